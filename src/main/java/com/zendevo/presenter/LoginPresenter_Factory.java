/*
 * Dagger factory for LoginPresenter. Each get call takes a LoginFragment from the provider and
 * passes it to the constructor. No fields are injected afterwards, so every call returns a new
 * presenter that holds only its view.
 */
package com.zendevo.presenter;

import com.zendevo.function.login.LoginFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginFragment> loginViewProvider;

  private LoginPresenter_Factory(Provider<LoginFragment> loginViewProvider) {
    this.loginViewProvider = loginViewProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(loginViewProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginFragment> loginViewProvider) {
    return new LoginPresenter_Factory(loginViewProvider);
  }

  public static LoginPresenter newInstance(LoginFragment view) {
    return new LoginPresenter(view);
  }
}
