/*
 * Stores an IMessageContract.IUiPresenter at construction and hands that same reference out from
 * provideUiPresenter on every call.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IMessageContract;

import dagger.Provides;

@dagger.Module
public class MessageQueryPresenterModule {
    private IMessageContract.IUiPresenter uiPresenter;
    public MessageQueryPresenterModule(IMessageContract.IUiPresenter uiPresenter){
        this.uiPresenter = uiPresenter;
    }
    @Provides
    public IMessageContract.IUiPresenter provideUiPresenter(){
        return uiPresenter;
    }
}
