/*
 * Sets SplashPresenter's package-private injected fields. injectMembers does it from stored
 * providers, and the static inject methods do it directly; SplashPresenter_Factory calls the
 * static methods after construction.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.manager.ApplicationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private SplashPresenter_MembersInjector(Provider<ApplicationManager> applicationManagerProvider,
      Provider<EbNewApi> ebNewApiProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
    this.ebNewApiProvider = ebNewApiProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<EbNewApi> ebNewApiProvider) {
    return new SplashPresenter_MembersInjector(applicationManagerProvider, ebNewApiProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Each call fetches values from both providers and overwrites any earlier ones.
    injectApplicationManager(instance, applicationManagerProvider.get());
    injectEbNewApi(instance, ebNewApiProvider.get());
  }

  public static void injectApplicationManager(SplashPresenter instance,
      ApplicationManager applicationManager) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.applicationManager = applicationManager;
  }

  public static void injectEbNewApi(SplashPresenter instance, EbNewApi ebNewApi) {
    instance.ebNewApi = ebNewApi;
  }
}
