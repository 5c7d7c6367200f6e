/*
 * Adapts SplashModule.provideUiPresenter to Dagger's Factory interface. create wraps one module
 * for the factory's whole lifetime, and get forwards to the static provideUiPresenter, which calls
 * the module method.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISplashContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideUiPresenterFactory implements Factory<ISplashContact.IUiPresenter> {
  private final SplashModule module;

  private SplashModule_ProvideUiPresenterFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public ISplashContact.IUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static SplashModule_ProvideUiPresenterFactory create(SplashModule module) {
    return new SplashModule_ProvideUiPresenterFactory(module);
  }

  public static ISplashContact.IUiPresenter provideUiPresenter(SplashModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module holds a null presenter,
    // so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
