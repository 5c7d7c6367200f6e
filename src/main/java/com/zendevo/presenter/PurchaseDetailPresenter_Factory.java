/*
 * Creates PurchaseDetailPresenter instances for Dagger. get builds each presenter through its
 * constructor with the UI presenter, then fills the ebNewApi and apiParamsHelper fields through
 * PurchaseDetailPresenter_MembersInjector's static methods. Each get call makes a new presenter
 * and queries all three providers again.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbnewApiParamsHelper;
import com.zendevo.dao.entity.PurchaseDetail;
import com.zendevo.presenter.contract.IBizDetailContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseDetailPresenter_Factory implements Factory<PurchaseDetailPresenter> {
  private final Provider<IBizDetailContract.IUiPresenter<PurchaseDetail>> uiPresenterProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private final Provider<EbnewApiParamsHelper> apiParamsHelperProvider;

  private PurchaseDetailPresenter_Factory(
      Provider<IBizDetailContract.IUiPresenter<PurchaseDetail>> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider,
      Provider<EbnewApiParamsHelper> apiParamsHelperProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.ebNewApiProvider = ebNewApiProvider;
    this.apiParamsHelperProvider = apiParamsHelperProvider;
  }

  @Override
  public PurchaseDetailPresenter get() {
    // Field injection comes after construction, so the presenter constructor cannot use ebNewApi
    // or apiParamsHelper. Callers receive the presenter only after both fields are set.
    PurchaseDetailPresenter instance = newInstance(uiPresenterProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectEbNewApi(instance, ebNewApiProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectApiParamsHelper(instance, apiParamsHelperProvider.get());
    return instance;
  }

  public static PurchaseDetailPresenter_Factory create(
      Provider<IBizDetailContract.IUiPresenter<PurchaseDetail>> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider,
      Provider<EbnewApiParamsHelper> apiParamsHelperProvider) {
    return new PurchaseDetailPresenter_Factory(uiPresenterProvider, ebNewApiProvider, apiParamsHelperProvider);
  }

  /**
   * Builds a presenter without injecting its fields; they stay null until set separately.
   */
  public static PurchaseDetailPresenter newInstance(
      IBizDetailContract.IUiPresenter<PurchaseDetail> uiPresenter) {
    return new PurchaseDetailPresenter(uiPresenter);
  }
}
