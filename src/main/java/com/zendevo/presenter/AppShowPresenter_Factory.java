/*
 * Dagger factory for AppShowPresenter. It calls the no-argument constructor and then sets both
 * dependencies through AppShowPresenter_MembersInjector's static setters. Each get() builds a new
 * presenter and pulls one value from each provider.
 */
package com.zendevo.presenter;

import com.zendevo.function.apps.IAppsContract;
import com.zendevo.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppShowPresenter_Factory implements Factory<AppShowPresenter> {
  private final Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  private AppShowPresenter_Factory(
      Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AppShowPresenter get() {
    // The constructor takes nothing, so both dependencies can only be assigned after the object
    // exists.
    AppShowPresenter instance = newInstance();
    AppShowPresenter_MembersInjector.injectUiPresenter(instance, uiPresenterProvider.get());
    AppShowPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AppShowPresenter_Factory create(
      Provider<IAppsContract.IShowUiPresenter> uiPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppShowPresenter_Factory(uiPresenterProvider, appManagerProvider);
  }

  /**
   * Skips injection, so the returned presenter still has null uiPresenter and appManager.
   */
  public static AppShowPresenter newInstance() {
    return new AppShowPresenter();
  }
}
