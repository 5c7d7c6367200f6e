/*
 * Dagger factory for DetailPagePresenter. It calls the no-argument constructor and then sets
 * uiPresenter through DetailPagePresenter_MembersInjector. Each get() creates a new presenter.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.IDetailPageContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailPagePresenter_Factory implements Factory<DetailPagePresenter> {
  private final Provider<IDetailPageContract.IUiPresenter> uiPresenterProvider;

  private DetailPagePresenter_Factory(
      Provider<IDetailPageContract.IUiPresenter> uiPresenterProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
  }

  @Override
  public DetailPagePresenter get() {
    DetailPagePresenter instance = newInstance();
    DetailPagePresenter_MembersInjector.injectUiPresenter(instance, uiPresenterProvider.get());
    return instance;
  }

  public static DetailPagePresenter_Factory create(
      Provider<IDetailPageContract.IUiPresenter> uiPresenterProvider) {
    return new DetailPagePresenter_Factory(uiPresenterProvider);
  }

  /**
   * Returns a presenter whose uiPresenter field is still null.
   */
  public static DetailPagePresenter newInstance() {
    return new DetailPagePresenter();
  }
}
