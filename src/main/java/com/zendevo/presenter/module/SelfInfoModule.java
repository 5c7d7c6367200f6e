/*
 * Stores the ISelfInfoContract.IUiPresenter given to its constructor and returns that single
 * reference from provideUiPresenter every time.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISelfInfoContract;

import dagger.Provides;

@dagger.Module
public class SelfInfoModule {

    private ISelfInfoContract.IUiPresenter uiPresenter;

    public SelfInfoModule(ISelfInfoContract.IUiPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public ISelfInfoContract.IUiPresenter provideUiPresenter(){
        return uiPresenter;
    }
}
