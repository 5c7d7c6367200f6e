/*
 * Sets the two injected fields of a PurchaseDetailPresenter. injectMembers draws an EbNewApi and
 * an EbnewApiParamsHelper from its providers and assigns them directly, since the fields are
 * visible within the package. PurchaseDetailPresenter_Factory also calls the static inject methods
 * after it constructs a presenter.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbnewApiParamsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PurchaseDetailPresenter_MembersInjector implements MembersInjector<PurchaseDetailPresenter> {
  private final Provider<EbNewApi> ebNewApiProvider;

  private final Provider<EbnewApiParamsHelper> apiParamsHelperProvider;

  private PurchaseDetailPresenter_MembersInjector(Provider<EbNewApi> ebNewApiProvider,
      Provider<EbnewApiParamsHelper> apiParamsHelperProvider) {
    this.ebNewApiProvider = ebNewApiProvider;
    this.apiParamsHelperProvider = apiParamsHelperProvider;
  }

  public static MembersInjector<PurchaseDetailPresenter> create(Provider<EbNewApi> ebNewApiProvider,
      Provider<EbnewApiParamsHelper> apiParamsHelperProvider) {
    return new PurchaseDetailPresenter_MembersInjector(ebNewApiProvider, apiParamsHelperProvider);
  }

  @Override
  public void injectMembers(PurchaseDetailPresenter instance) {
    // Both fields must be set before checkDetail runs, because checkDetail uses both of them.
    injectEbNewApi(instance, ebNewApiProvider.get());
    injectApiParamsHelper(instance, apiParamsHelperProvider.get());
  }

  public static void injectEbNewApi(PurchaseDetailPresenter instance, EbNewApi ebNewApi) {
    instance.ebNewApi = ebNewApi;
  }

  public static void injectApiParamsHelper(PurchaseDetailPresenter instance,
      EbnewApiParamsHelper apiParamsHelper) {
    instance.apiParamsHelper = apiParamsHelper;
  }
}
