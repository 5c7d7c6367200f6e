/*
 * Fills PurchaseDetailFragment2's package-visible bidPresenter field from a Provider. create wraps
 * the provider. injectMembers asks the provider for a presenter on each call and hands it to the
 * static injectBidPresenter, which can also be called directly with any presenter.
 */
package com.zendevo.function.bizdetail;

import com.zendevo.presenter.PurchaseDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PurchaseDetailFragment2_MembersInjector implements MembersInjector<PurchaseDetailFragment2> {
  private final Provider<PurchaseDetailPresenter> bidPresenterProvider;

  private PurchaseDetailFragment2_MembersInjector(
      Provider<PurchaseDetailPresenter> bidPresenterProvider) {
    this.bidPresenterProvider = bidPresenterProvider;
  }

  public static MembersInjector<PurchaseDetailFragment2> create(
      Provider<PurchaseDetailPresenter> bidPresenterProvider) {
    return new PurchaseDetailFragment2_MembersInjector(bidPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseDetailFragment2 instance) {
    injectBidPresenter(instance, bidPresenterProvider.get());
  }

  public static void injectBidPresenter(
      PurchaseDetailFragment2 instance, PurchaseDetailPresenter bidPresenter) {
    instance.bidPresenter = bidPresenter;
  }
}
