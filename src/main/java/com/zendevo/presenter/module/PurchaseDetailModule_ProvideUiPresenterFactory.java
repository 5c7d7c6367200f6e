/*
 * Factory for the PurchaseDetail-typed IUiPresenter held by PurchaseDetailModule; get forwards to
 * the static provideUiPresenter, which returns the module's reference after a null check.
 */
package com.zendevo.presenter.module;

import com.zendevo.dao.entity.PurchaseDetail;
import com.zendevo.presenter.contract.IBizDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseDetailModule_ProvideUiPresenterFactory implements Factory<IBizDetailContract.IUiPresenter<PurchaseDetail>> {
  private final PurchaseDetailModule module;

  private PurchaseDetailModule_ProvideUiPresenterFactory(PurchaseDetailModule module) {
    this.module = module;
  }

  @Override
  public IBizDetailContract.IUiPresenter<PurchaseDetail> get() {
    return provideUiPresenter(module);
  }

  public static PurchaseDetailModule_ProvideUiPresenterFactory create(PurchaseDetailModule module) {
    return new PurchaseDetailModule_ProvideUiPresenterFactory(module);
  }

  public static IBizDetailContract.IUiPresenter<PurchaseDetail> provideUiPresenter(
      PurchaseDetailModule instance) {
    // Throws NullPointerException when the module was given null; otherwise every call returns the
    // same presenter object.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
