/*
 * Adapts UiAppsSettingModule.provideUiPresenter to Dagger's Factory interface. create binds one
 * module for the factory's lifetime, and get forwards to the static provideUiPresenter.
 */
package com.zendevo.presenter.module;

import com.zendevo.function.apps.IAppsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiAppsSettingModule_ProvideUiPresenterFactory implements Factory<IAppsContract.IShowUiPresenter> {
  private final UiAppsSettingModule module;

  private UiAppsSettingModule_ProvideUiPresenterFactory(UiAppsSettingModule module) {
    this.module = module;
  }

  @Override
  public IAppsContract.IShowUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static UiAppsSettingModule_ProvideUiPresenterFactory create(UiAppsSettingModule module) {
    return new UiAppsSettingModule_ProvideUiPresenterFactory(module);
  }

  public static IAppsContract.IShowUiPresenter provideUiPresenter(UiAppsSettingModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module was given a null
    // presenter, so the failure surfaces at injection time instead of at a later call on the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
