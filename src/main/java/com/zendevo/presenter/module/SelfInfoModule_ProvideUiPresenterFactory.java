/*
 * Factory over SelfInfoModule.provideUiPresenter; get forwards to the static helper so every
 * request passes the same null check.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISelfInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfInfoModule_ProvideUiPresenterFactory implements Factory<ISelfInfoContract.IUiPresenter> {
  private final SelfInfoModule module;

  private SelfInfoModule_ProvideUiPresenterFactory(SelfInfoModule module) {
    this.module = module;
  }

  @Override
  public ISelfInfoContract.IUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static SelfInfoModule_ProvideUiPresenterFactory create(SelfInfoModule module) {
    return new SelfInfoModule_ProvideUiPresenterFactory(module);
  }

  public static ISelfInfoContract.IUiPresenter provideUiPresenter(SelfInfoModule instance) {
    // Throws NullPointerException when the module was built with null; otherwise returns the
    // module's presenter unchanged on each call.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
