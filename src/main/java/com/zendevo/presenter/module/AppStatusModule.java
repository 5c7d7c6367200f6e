/*
 * Dagger module for app-wide state. It caches the ApplicationManager singleton when constructed
 * and returns it from provideUiPresenter.
 */
package com.zendevo.presenter.module;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.base.EbnewApplication;
import com.zendevo.manager.ApplicationManager;

import dagger.Module;
import dagger.Provides;

/**
 * app 的基本状态
 */
@Module
public class AppStatusModule {

    private final ApplicationManager applicationManager;

    public AppStatusModule() {
        applicationManager = ApplicationManager.getInstance();
    }

    @Provides
    public ApplicationManager provideUiPresenter() {
        return applicationManager;
    }

    @Provides
    public EbNewApi provideEbnewApi() {
        // Unlike the manager, the api is read from the application on every call rather than
        // cached.
        return EbnewApplication.getInstance().api;
    }

}
