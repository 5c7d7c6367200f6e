/*
 * Holds an IAppsContract.IShowUiPresenter from its constructor and hands the same object to the
 * Dagger graph on each request.
 */
package com.zendevo.presenter.module;

import com.zendevo.function.apps.IAppsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UiAppsSettingModule {
    private IAppsContract.IShowUiPresenter uiPresenter;

    public UiAppsSettingModule(IAppsContract.IShowUiPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public IAppsContract.IShowUiPresenter provideUiPresenter() {
        return uiPresenter;
    }
}
