/*
 * Creates AppFragmentPresenter objects for the dependency injector. get calls the no-argument
 * constructor, then writes the view presenter and API fields through
 * AppFragmentPresenter_MembersInjector, asking each provider once per call. The appManager field
 * is left alone, so it keeps the singleton assigned in the presenter's constructor.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.function.apps.IAppsContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppFragmentPresenter_Factory implements Factory<AppFragmentPresenter> {
  private final Provider<IAppsContract.IAppUiPresenter> uiPresenterProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private AppFragmentPresenter_Factory(
      Provider<IAppsContract.IAppUiPresenter> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.ebNewApiProvider = ebNewApiProvider;
  }

  @Override
  public AppFragmentPresenter get() {
    AppFragmentPresenter instance = newInstance();
    AppFragmentPresenter_MembersInjector.injectUiPresenter(instance, uiPresenterProvider.get());
    AppFragmentPresenter_MembersInjector.injectEbNewApi(instance, ebNewApiProvider.get());
    return instance;
  }

  /**
   * The only way to obtain a factory, because the constructor is private.
   */
  public static AppFragmentPresenter_Factory create(
      Provider<IAppsContract.IAppUiPresenter> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider) {
    return new AppFragmentPresenter_Factory(uiPresenterProvider, ebNewApiProvider);
  }

  /**
   * Returns an instance with neither injected field set.
   */
  public static AppFragmentPresenter newInstance() {
    return new AppFragmentPresenter();
  }
}
