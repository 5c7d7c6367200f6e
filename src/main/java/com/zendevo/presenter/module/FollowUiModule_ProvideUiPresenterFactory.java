/*
 * Wraps one FollowUiModule so get returns its stored IUi, routed through the static
 * provideUiPresenter for the null check.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IFollowedPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowUiModule_ProvideUiPresenterFactory implements Factory<IFollowedPageContract.IUi> {
  private final FollowUiModule module;

  private FollowUiModule_ProvideUiPresenterFactory(FollowUiModule module) {
    this.module = module;
  }

  @Override
  public IFollowedPageContract.IUi get() {
    return provideUiPresenter(module);
  }

  public static FollowUiModule_ProvideUiPresenterFactory create(FollowUiModule module) {
    return new FollowUiModule_ProvideUiPresenterFactory(module);
  }

  public static IFollowedPageContract.IUi provideUiPresenter(FollowUiModule instance) {
    // Throws NullPointerException if the module was built with null; otherwise every call yields
    // the same stored reference.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
