/*
 * Holds the ISplashContact.IUiPresenter passed to its constructor and exposes it to the Dagger
 * graph, returning that same object on every request.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISplashContact;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private ISplashContact.IUiPresenter uiPresenter;

    public SplashModule(ISplashContact.IUiPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public ISplashContact.IUiPresenter provideUiPresenter() {
        return uiPresenter;
    }
}
