/*
 * Covers file preview. The business presenter downloads a named file from a URL when needed. The
 * UI presenter, which also takes the base, loading and permission roles, hears of the download by
 * URI and then previews a local file path.
 */
package com.zendevo.presenter.contract;

import android.content.Context;

import com.zendevo.presenter.uipresenter.BaseUiPresenter;
import com.zendevo.presenter.uipresenter.INeedPermissionUi;
import com.zendevo.presenter.uipresenter.IUiLoadingPresenter;

/**
 * 预览presenter
 */
public interface IFileReaderContact {
    //ui层presenter
    interface IUiPresenter extends BaseUiPresenter, IUiLoadingPresenter, INeedPermissionUi {
        //显示控件
        void onDownloading(String uri);

        void preview(String filePath);
    }

    //base presenter
    interface IFileReaderPresenter {
        void downloadIfNeed(Context context, String fileName, String url);
    }
}
