/*
 * Dagger factory for the BidDetail UI presenter binding. It keeps one BidUiModule, and get() calls
 * the static provideUiPresenter, which returns the presenter given to that module's constructor.
 * If the module was built with null, the check throws NullPointerException on get(), not at
 * construction.
 */
package com.zendevo.presenter.module;

import com.zendevo.dao.entity.BidDetail;
import com.zendevo.presenter.contract.IBizDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BidUiModule_ProvideUiPresenterFactory
    implements Factory<IBizDetailContract.IUiPresenter<BidDetail>> {
  private final BidUiModule module;

  private BidUiModule_ProvideUiPresenterFactory(BidUiModule module) {
    this.module = module;
  }

  @Override
  public IBizDetailContract.IUiPresenter<BidDetail> get() {
    return provideUiPresenter(module);
  }

  public static BidUiModule_ProvideUiPresenterFactory create(BidUiModule module) {
    return new BidUiModule_ProvideUiPresenterFactory(module);
  }

  public static IBizDetailContract.IUiPresenter<BidDetail> provideUiPresenter(BidUiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
