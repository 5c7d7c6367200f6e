/*
 * Dagger module that keeps the BidDetail UI presenter passed to its constructor. It returns that
 * presenter unchanged wherever the component injects it.
 */
package com.zendevo.presenter.module;

import com.zendevo.dao.entity.BidDetail;
import com.zendevo.presenter.contract.IBizDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BidUiModule {

    private IBizDetailContract.IUiPresenter<BidDetail> uiPresenter;

    public BidUiModule(IBizDetailContract.IUiPresenter<BidDetail> uiPresenter){
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public IBizDetailContract.IUiPresenter<BidDetail> provideUiPresenter(){
        return  uiPresenter;
    }

}
