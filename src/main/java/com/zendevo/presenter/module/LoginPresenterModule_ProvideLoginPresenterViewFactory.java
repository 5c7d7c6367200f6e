/*
 * Exposes the module's stored LoginFragment as a factory; get forwards to the static
 * provideLoginPresenterView, which guards against null.
 */
package com.zendevo.presenter.module;

import com.zendevo.function.login.LoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPresenterModule_ProvideLoginPresenterViewFactory implements Factory<LoginFragment> {
  private final LoginPresenterModule module;

  private LoginPresenterModule_ProvideLoginPresenterViewFactory(LoginPresenterModule module) {
    this.module = module;
  }

  @Override
  public LoginFragment get() {
    return provideLoginPresenterView(module);
  }

  public static LoginPresenterModule_ProvideLoginPresenterViewFactory create(LoginPresenterModule module) {
    return new LoginPresenterModule_ProvideLoginPresenterViewFactory(module);
  }

  public static LoginFragment provideLoginPresenterView(LoginPresenterModule instance) {
    // Throws NullPointerException when the module holds null; otherwise each get returns the
    // identical fragment instance held by the module.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenterView());
  }
}
