/*
 * Factory over PickFragmentModule.provideUiPresenter; get delegates to the static method so both
 * call paths share the null check.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IDetailPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickFragmentModule_ProvideUiPresenterFactory implements Factory<IDetailPageContract.IUiPresenter> {
  private final PickFragmentModule module;

  private PickFragmentModule_ProvideUiPresenterFactory(PickFragmentModule module) {
    this.module = module;
  }

  @Override
  public IDetailPageContract.IUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static PickFragmentModule_ProvideUiPresenterFactory create(PickFragmentModule module) {
    return new PickFragmentModule_ProvideUiPresenterFactory(module);
  }

  public static IDetailPageContract.IUiPresenter provideUiPresenter(PickFragmentModule instance) {
    // A null presenter in the module surfaces as NullPointerException here; this factory never
    // creates a presenter of its own.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
