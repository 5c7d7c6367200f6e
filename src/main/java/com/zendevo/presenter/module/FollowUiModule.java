/*
 * Holds the IFollowedPageContract.IUi passed to the constructor and returns that same reference
 * from provideUiPresenter on every call.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IFollowedPageContract;

import dagger.Provides;

@dagger.Module
public class FollowUiModule {

    private IFollowedPageContract.IUi uiPresenter;
    public FollowUiModule(IFollowedPageContract.IUi uiPresenter){
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public IFollowedPageContract.IUi provideUiPresenter(){
        return uiPresenter;
    }

}
