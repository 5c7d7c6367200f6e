/*
 * Stores an IBizDetailContract.IUiPresenter typed to PurchaseDetail and returns that same instance
 * from provideUiPresenter, keeping the type argument so the binding matches only that
 * parameterization.
 */
package com.zendevo.presenter.module;

import com.zendevo.dao.entity.PurchaseDetail;
import com.zendevo.presenter.contract.IBizDetailContract;

import dagger.Provides;

@dagger.Module
public class PurchaseDetailModule {

    private IBizDetailContract.IUiPresenter<PurchaseDetail> uiPresenter;

    public PurchaseDetailModule(IBizDetailContract.IUiPresenter<PurchaseDetail> uiPresenter) {
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public IBizDetailContract.IUiPresenter<PurchaseDetail> provideUiPresenter(){
        return uiPresenter;
    }
}
