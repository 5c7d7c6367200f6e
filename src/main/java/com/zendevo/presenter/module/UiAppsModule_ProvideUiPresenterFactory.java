/*
 * Wraps UiAppsModule.provideUiPresenter as a Dagger Factory. create fixes the module, and get
 * delegates to the static provideUiPresenter.
 */
package com.zendevo.presenter.module;

import com.zendevo.function.apps.IAppsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiAppsModule_ProvideUiPresenterFactory implements Factory<IAppsContract.IAppUiPresenter> {
  private final UiAppsModule module;

  private UiAppsModule_ProvideUiPresenterFactory(UiAppsModule module) {
    this.module = module;
  }

  @Override
  public IAppsContract.IAppUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static UiAppsModule_ProvideUiPresenterFactory create(UiAppsModule module) {
    return new UiAppsModule_ProvideUiPresenterFactory(module);
  }

  public static IAppsContract.IAppUiPresenter provideUiPresenter(UiAppsModule instance) {
    // This throws NullPointerException when the module came from the IShowUiPresenter constructor,
    // because provideUiPresenter then returns the unset field.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
