/*
 * Sets BidDetailPresenter's package-private ebNewApi and apiParamsHelper fields. injectMembers
 * pulls one value from each provider and passes it to the static setters, which the factory also
 * calls. The final uiPresenter field is not touched here because only the constructor can set it.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbnewApiParamsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BidDetailPresenter_MembersInjector implements MembersInjector<BidDetailPresenter> {
  private final Provider<EbNewApi> ebNewApiProvider;

  private final Provider<EbnewApiParamsHelper> apiParamsHelperProvider;

  private BidDetailPresenter_MembersInjector(
      Provider<EbNewApi> ebNewApiProvider,
      Provider<EbnewApiParamsHelper> apiParamsHelperProvider) {
    this.ebNewApiProvider = ebNewApiProvider;
    this.apiParamsHelperProvider = apiParamsHelperProvider;
  }

  public static MembersInjector<BidDetailPresenter> create(
      Provider<EbNewApi> ebNewApiProvider,
      Provider<EbnewApiParamsHelper> apiParamsHelperProvider) {
    return new BidDetailPresenter_MembersInjector(ebNewApiProvider, apiParamsHelperProvider);
  }

  @Override
  public void injectMembers(BidDetailPresenter instance) {
    // Plain field assignments, so the order of these calls does not matter.
    injectEbNewApi(instance, ebNewApiProvider.get());
    injectApiParamsHelper(instance, apiParamsHelperProvider.get());
  }

  public static void injectEbNewApi(BidDetailPresenter instance, EbNewApi ebNewApi) {
    instance.ebNewApi = ebNewApi;
  }

  public static void injectApiParamsHelper(
      BidDetailPresenter instance, EbnewApiParamsHelper apiParamsHelper) {
    instance.apiParamsHelper = apiParamsHelper;
  }
}
