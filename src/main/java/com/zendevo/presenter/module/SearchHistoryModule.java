/*
 * Holds an ISearchHistoryUIPresenter and returns it from provideUiPresenter; either constructor
 * may be used.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISearchBizContract;

import dagger.Provides;

@dagger.Module
public class SearchHistoryModule {

    private ISearchBizContract.ISearchHistoryUIPresenter uiPresenter;
    public SearchHistoryModule(ISearchBizContract.ISearchHistoryUIPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
    }
    /**
     * Leaves uiPresenter null, so requesting the presenter from a module built this way fails the
     * provider's null check.
     */
    public SearchHistoryModule() {
    }

    @Provides
    public ISearchBizContract.ISearchHistoryUIPresenter provideUiPresenter(){
        return uiPresenter;
    }
}
