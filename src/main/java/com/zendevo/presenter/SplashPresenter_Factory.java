/*
 * Builds SplashPresenter instances for dependency injection. get constructs the presenter with the
 * UI from its provider, then sets applicationManager and ebNewApi through
 * SplashPresenter_MembersInjector.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.presenter.contract.ISplashContact;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<ISplashContact.IUiPresenter> uiPresenterProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private SplashPresenter_Factory(Provider<ISplashContact.IUiPresenter> uiPresenterProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<EbNewApi> ebNewApiProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.applicationManagerProvider = applicationManagerProvider;
    this.ebNewApiProvider = ebNewApiProvider;
  }

  @Override
  public SplashPresenter get() {
    // Constructor injection comes first and field injection after, so both fields are set before
    // the instance is returned. Each get asks every provider again.
    SplashPresenter instance = newInstance(uiPresenterProvider.get());
    SplashPresenter_MembersInjector.injectApplicationManager(instance, applicationManagerProvider.get());
    SplashPresenter_MembersInjector.injectEbNewApi(instance, ebNewApiProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<ISplashContact.IUiPresenter> uiPresenterProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<EbNewApi> ebNewApiProvider) {
    return new SplashPresenter_Factory(uiPresenterProvider, applicationManagerProvider, ebNewApiProvider);
  }

  /**
   * Builds a presenter from the UI alone; its two injected fields stay unset.
   */
  public static SplashPresenter newInstance(ISplashContact.IUiPresenter iu) {
    return new SplashPresenter(iu);
  }
}
