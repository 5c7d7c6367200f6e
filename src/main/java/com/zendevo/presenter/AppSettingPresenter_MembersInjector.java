/*
 * Sets the three injected fields of an existing AppSettingPresenter. injectMembers asks each
 * provider once and writes the view presenter, API and AppManager in that order. It uses the same
 * static setters that AppSettingPresenter_Factory calls after construction. The fields have no
 * access modifier, so the setters work only from inside com.zendevo.presenter.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.function.apps.IAppsContract;
import com.zendevo.manager.AppManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppSettingPresenter_MembersInjector
    implements MembersInjector<AppSettingPresenter> {
  private final Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private final Provider<AppManager> appManagerProvider;

  private AppSettingPresenter_MembersInjector(
      Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider,
      Provider<AppManager> appManagerProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.ebNewApiProvider = ebNewApiProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AppSettingPresenter> create(
      Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppSettingPresenter_MembersInjector(uiPresenterProvider, ebNewApiProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AppSettingPresenter instance) {
    // Takes a value from each provider and overwrites whatever the fields held before.
    injectUiPresenter(instance, uiPresenterProvider.get());
    injectEbNewApi(instance, ebNewApiProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectUiPresenter(
      AppSettingPresenter instance, IAppsContract.IShowUiPresenter uiPresenter) {
    instance.uiPresenter = uiPresenter;
  }

  public static void injectEbNewApi(AppSettingPresenter instance, EbNewApi ebNewApi) {
    instance.ebNewApi = ebNewApi;
  }

  public static void injectAppManager(AppSettingPresenter instance, AppManager appManager) {
    // Replaces the AppManager used by every presenter method except requestData, which calls
    // AppManager.getInstance directly.
    instance.appManager = appManager;
  }
}
