/*
 * Fills the uiPresenter field of a DetailPagePresenter that already exists. create wraps a
 * Provider, and injectMembers takes a value from it on every call and hands it to the static
 * injectUiPresenter. Code that already holds a presenter value can call injectUiPresenter
 * directly.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.IDetailPageContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DetailPagePresenter_MembersInjector implements MembersInjector<DetailPagePresenter> {
  private final Provider<IDetailPageContract.IUiPresenter> uiPresenterProvider;

  private DetailPagePresenter_MembersInjector(
      Provider<IDetailPageContract.IUiPresenter> uiPresenterProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
  }

  public static MembersInjector<DetailPagePresenter> create(
      Provider<IDetailPageContract.IUiPresenter> uiPresenterProvider) {
    return new DetailPagePresenter_MembersInjector(uiPresenterProvider);
  }

  @Override
  public void injectMembers(DetailPagePresenter instance) {
    injectUiPresenter(instance, uiPresenterProvider.get());
  }

  public static void injectUiPresenter(DetailPagePresenter instance,
      IDetailPageContract.IUiPresenter uiPresenter) {
    // Plain field assignment with no null check; a second call replaces the earlier value.
    instance.uiPresenter = uiPresenter;
  }
}
