/*
 * Carries one of two IAppsContract presenter types into the Dagger graph. Which one is set depends
 * on the constructor chosen.
 */
package com.zendevo.presenter.module;

import com.zendevo.function.apps.IAppsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UiAppsModule {
    private IAppsContract.IAppUiPresenter uiPresenter;
    private IAppsContract.IShowUiPresenter simplePresenter;

    /**
     * Only uiPresenter is set, so simplePresenter stays null and a request for IShowUiPresenter
     * from this module fails its factory's null check.
     */
    public UiAppsModule(IAppsContract.IAppUiPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
    }

    /**
     * Only simplePresenter is set, so uiPresenter stays null and requesting IAppUiPresenter from
     * this module throws in its factory.
     */
    public UiAppsModule(IAppsContract.IShowUiPresenter simplePresenter) {
        this.simplePresenter = simplePresenter;
    }

    @Provides
    public IAppsContract.IAppUiPresenter provideUiPresenter() {
        return uiPresenter;
    }

    @Provides
    public IAppsContract.IShowUiPresenter provideUiSimplePresenter() {
        return simplePresenter;
    }
}
