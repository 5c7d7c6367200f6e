/*
 * Dagger factory for BidDetailPresenter. It passes the UI presenter to the constructor and then
 * sets ebNewApi and apiParamsHelper through BidDetailPresenter_MembersInjector's static setters.
 * Each get() creates a new presenter and takes a fresh value from every provider, so any sharing
 * of instances is decided by the providers.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbnewApiParamsHelper;
import com.zendevo.dao.entity.BidDetail;
import com.zendevo.presenter.contract.IBizDetailContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BidDetailPresenter_Factory implements Factory<BidDetailPresenter> {
  private final Provider<IBizDetailContract.IUiPresenter<BidDetail>> uiPresenterProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private final Provider<EbnewApiParamsHelper> apiParamsHelperProvider;

  private BidDetailPresenter_Factory(
      Provider<IBizDetailContract.IUiPresenter<BidDetail>> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider,
      Provider<EbnewApiParamsHelper> apiParamsHelperProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.ebNewApiProvider = ebNewApiProvider;
    this.apiParamsHelperProvider = apiParamsHelperProvider;
  }

  @Override
  public BidDetailPresenter get() {
    // uiPresenter is needed first because it is a constructor argument and a final field. The
    // other two are plain fields and can only be set once the object exists.
    BidDetailPresenter instance = newInstance(uiPresenterProvider.get());
    BidDetailPresenter_MembersInjector.injectEbNewApi(instance, ebNewApiProvider.get());
    BidDetailPresenter_MembersInjector.injectApiParamsHelper(instance, apiParamsHelperProvider.get());
    return instance;
  }

  public static BidDetailPresenter_Factory create(
      Provider<IBizDetailContract.IUiPresenter<BidDetail>> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider,
      Provider<EbnewApiParamsHelper> apiParamsHelperProvider) {
    return new BidDetailPresenter_Factory(uiPresenterProvider, ebNewApiProvider, apiParamsHelperProvider);
  }

  /**
   * Returns a presenter whose ebNewApi and apiParamsHelper are still null, so checkDetail cannot
   * run until they are set.
   */
  public static BidDetailPresenter newInstance(
      IBizDetailContract.IUiPresenter<BidDetail> uiPresenter) {
    return new BidDetailPresenter(uiPresenter);
  }
}
