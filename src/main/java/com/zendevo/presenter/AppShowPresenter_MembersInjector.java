/*
 * Fills AppShowPresenter's package-private uiPresenter and appManager fields. injectMembers pulls
 * one value from each provider and hands it to a static setter. AppShowPresenter_Factory calls the
 * same setters directly.
 */
package com.zendevo.presenter;

import com.zendevo.function.apps.IAppsContract;
import com.zendevo.manager.AppManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppShowPresenter_MembersInjector implements MembersInjector<AppShowPresenter> {
  private final Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  private AppShowPresenter_MembersInjector(
      Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AppShowPresenter> create(
      Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppShowPresenter_MembersInjector(uiPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AppShowPresenter instance) {
    // The setters only assign fields, so the order of these two calls has no effect.
    injectUiPresenter(instance, uiPresenterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field assignment works because the field is package-private and this class is in the
   * same package.
   */
  public static void injectUiPresenter(
      AppShowPresenter instance, IAppsContract.IShowUiPresenter uiPresenter) {
    instance.uiPresenter = uiPresenter;
  }

  public static void injectAppManager(AppShowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
