/*
 * Holds an ISearchBizFilterUIPresenter and returns it from provideUiPresenter; either constructor
 * may be used.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISearchBizContract;

import dagger.Provides;

@dagger.Module
public class SearchBizFilterModule {

    private ISearchBizContract.ISearchBizFilterUIPresenter uiPresenter;

    public SearchBizFilterModule(ISearchBizContract.ISearchBizFilterUIPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
    }

    /**
     * Leaves uiPresenter null; requesting the presenter from a module built this way makes the
     * provider's null check throw.
     */
    public SearchBizFilterModule() {
    }

    @Provides
    public ISearchBizContract.ISearchBizFilterUIPresenter provideUiPresenter(){
        return uiPresenter;
    }
}
