/*
 * Fills the injected fields of an existing AppFragmentPresenter. injectMembers asks each provider
 * once and writes the view presenter, then the API, using the static setters that the factory also
 * calls directly. The setters assign fields with no access modifier, so this class has to live in
 * the presenter's package.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.function.apps.IAppsContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppFragmentPresenter_MembersInjector
    implements MembersInjector<AppFragmentPresenter> {
  private final Provider<IAppsContract.IAppUiPresenter> uiPresenterProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private AppFragmentPresenter_MembersInjector(
      Provider<IAppsContract.IAppUiPresenter> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.ebNewApiProvider = ebNewApiProvider;
  }

  public static MembersInjector<AppFragmentPresenter> create(
      Provider<IAppsContract.IAppUiPresenter> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider) {
    return new AppFragmentPresenter_MembersInjector(uiPresenterProvider, ebNewApiProvider);
  }

  @Override
  public void injectMembers(AppFragmentPresenter instance) {
    injectUiPresenter(instance, uiPresenterProvider.get());
    injectEbNewApi(instance, ebNewApiProvider.get());
  }

  public static void injectUiPresenter(
      AppFragmentPresenter instance, IAppsContract.IAppUiPresenter uiPresenter) {
    // Plain assignment, so it overwrites any value given earlier through setUiPresenter.
    instance.uiPresenter = uiPresenter;
  }

  public static void injectEbNewApi(AppFragmentPresenter instance, EbNewApi ebNewApi) {
    instance.ebNewApi = ebNewApi;
  }
}
