/*
 * Dagger factory for the IZendeVoBizContract UI presenter. It keeps one ZendeVoPresenterModule,
 * and get() delegates to the static provideUiPresenter, which returns the module's stored
 * presenter and throws NullPointerException if that is null. The field is set only in the
 * constructor, so every get() returns the same presenter.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IZendeVoBizContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendeVoPresenterModule_ProvideUiPresenterFactory
    implements Factory<IZendeVoBizContract.IUiPresenter> {
  private final ZendeVoPresenterModule module;

  private ZendeVoPresenterModule_ProvideUiPresenterFactory(ZendeVoPresenterModule module) {
    this.module = module;
  }

  @Override
  public IZendeVoBizContract.IUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static ZendeVoPresenterModule_ProvideUiPresenterFactory create(
      ZendeVoPresenterModule module) {
    return new ZendeVoPresenterModule_ProvideUiPresenterFactory(module);
  }

  public static IZendeVoBizContract.IUiPresenter provideUiPresenter(ZendeVoPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
