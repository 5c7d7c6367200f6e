/*
 * Dagger module that supplies the DLManager singleton, which it fetches once at construction and
 * returns on every request.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.DLManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadModule {

    private DLManager downLoadManager;

    public DownloadModule(){
        downLoadManager = DLManager.getInstance();
    }

    @Provides
    public DLManager provideUiPresenter(){
        return downLoadManager;
    }

}
