/*
 * Declares the Dagger component that injects EbnewFileReaderActivity, drawing its bindings from
 * FileModule, ReaderModule, DownloadModule and FileReaderUiModule.
 */
package com.zendevo.component;

import com.zendevo.function.filereader.EbnewFileReaderActivity;
import com.zendevo.presenter.module.DownloadModule;
import com.zendevo.presenter.module.FileModule;
import com.zendevo.presenter.module.FileReaderUiModule;
import com.zendevo.presenter.module.ReaderModule;

import dagger.Component;

/**
 * All four modules feed one binding graph, so a type provided by two of them is a duplicate
 * binding that Dagger rejects.
 */
@Component(
        modules = {
                FileModule.class,
                ReaderModule.class,
                DownloadModule.class,
                FileReaderUiModule.class
        }
)
/**
 * Page presenter component
 */
public interface FileReaderComponent {
    /**
     * 向activity注入组件
     *
     * @param activity 注入目标对象
     */
    void inject(EbnewFileReaderActivity activity);
}
