/*
 * Wraps UiAppsModule.provideUiSimplePresenter as a Dagger Factory. create fixes the module, and
 * get delegates to the static provideUiSimplePresenter.
 */
package com.zendevo.presenter.module;

import com.zendevo.function.apps.IAppsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiAppsModule_ProvideUiSimplePresenterFactory implements Factory<IAppsContract.IShowUiPresenter> {
  private final UiAppsModule module;

  private UiAppsModule_ProvideUiSimplePresenterFactory(UiAppsModule module) {
    this.module = module;
  }

  @Override
  public IAppsContract.IShowUiPresenter get() {
    return provideUiSimplePresenter(module);
  }

  public static UiAppsModule_ProvideUiSimplePresenterFactory create(UiAppsModule module) {
    return new UiAppsModule_ProvideUiSimplePresenterFactory(module);
  }

  public static IAppsContract.IShowUiPresenter provideUiSimplePresenter(UiAppsModule instance) {
    // The null check makes this binding usable only with a module built from the IShowUiPresenter
    // constructor; the other constructor leaves the field null, and this call throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUiSimplePresenter());
  }
}
