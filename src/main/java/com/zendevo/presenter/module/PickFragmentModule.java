/*
 * Holds the IDetailPageContract.IUiPresenter supplied to its constructor and returns it unchanged
 * from provideUiPresenter as one shared reference.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IDetailPageContract;

import dagger.Provides;

@dagger.Module
public class PickFragmentModule {
    private IDetailPageContract.IUiPresenter uiPresenter;

    public PickFragmentModule(IDetailPageContract.IUiPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public IDetailPageContract.IUiPresenter provideUiPresenter(){
        return uiPresenter;
    }
}
