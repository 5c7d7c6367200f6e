/*
 * Dagger module that looks up the FileManager singleton once when built and supplies that same
 * instance for each request.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.FileManager;

import dagger.Module;
import dagger.Provides;

@Module
public class FileModule {

    private FileManager fileManager;

    public FileModule(){
        fileManager = FileManager.getInstance();
    }


    @Provides
    public FileManager provideUiPresenter(){
        return  fileManager;
    }

}
