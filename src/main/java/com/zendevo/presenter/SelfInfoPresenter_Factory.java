/*
 * Creates SelfInfoPresenter instances for dependency injection by passing the UI from its provider
 * to the constructor; the presenter has no field injection, so no members injector is involved.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.ISelfInfoContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelfInfoPresenter_Factory implements Factory<SelfInfoPresenter> {
  private final Provider<ISelfInfoContract.IUiPresenter> uiPresenterProvider;

  private SelfInfoPresenter_Factory(Provider<ISelfInfoContract.IUiPresenter> uiPresenterProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
  }

  /**
   * Asks the provider for the UI on each call, so every presenter gets whatever instance the
   * provider returns at that moment.
   */
  @Override
  public SelfInfoPresenter get() {
    return newInstance(uiPresenterProvider.get());
  }

  public static SelfInfoPresenter_Factory create(Provider<ISelfInfoContract.IUiPresenter> uiPresenterProvider) {
    return new SelfInfoPresenter_Factory(uiPresenterProvider);
  }

  public static SelfInfoPresenter newInstance(ISelfInfoContract.IUiPresenter uiPresenter) {
    return new SelfInfoPresenter(uiPresenter);
  }
}
