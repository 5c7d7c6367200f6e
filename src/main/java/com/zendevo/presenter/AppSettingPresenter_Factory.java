/*
 * Creates AppSettingPresenter objects for the dependency injector. get builds one through
 * newInstance, then sets the view presenter, API and AppManager fields through
 * AppSettingPresenter_MembersInjector, asking each of the three providers once per call. create is
 * the only way to obtain a factory, because its constructor is private.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.function.apps.IAppsContract;
import com.zendevo.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The presenter's constructor is package-private, so this factory must stay in
 * com.zendevo.presenter.
 */
public final class AppSettingPresenter_Factory implements Factory<AppSettingPresenter> {
  private final Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private final Provider<AppManager> appManagerProvider;

  private AppSettingPresenter_Factory(
      Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider,
      Provider<AppManager> appManagerProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.ebNewApiProvider = ebNewApiProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AppSettingPresenter get() {
    // Fields are set only after construction, so the presenter's constructor cannot use them.
    AppSettingPresenter instance = newInstance();
    AppSettingPresenter_MembersInjector.injectUiPresenter(instance, uiPresenterProvider.get());
    AppSettingPresenter_MembersInjector.injectEbNewApi(instance, ebNewApiProvider.get());
    AppSettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AppSettingPresenter_Factory create(
      Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppSettingPresenter_Factory(uiPresenterProvider, ebNewApiProvider, appManagerProvider);
  }

  /**
   * Returns an instance whose three injected fields are still null.
   */
  public static AppSettingPresenter newInstance() {
    return new AppSettingPresenter();
  }
}
