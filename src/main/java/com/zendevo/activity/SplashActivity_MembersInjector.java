/*
 * Dagger members injector that sets SplashActivity's package-private splashPresenter field. The
 * static create method wraps a Provider, and injectMembers takes one presenter from it per call
 * and hands it to the static injectSplashPresenter.
 */
package com.zendevo.activity;

import com.zendevo.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> splashPresenterProvider;

  private SplashActivity_MembersInjector(Provider<SplashPresenter> splashPresenterProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> splashPresenterProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider);}

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls get() on every injection; whether that gives a new presenter depends on how the
    // provider is bound.
    injectSplashPresenter(instance, splashPresenterProvider.get());
  }

  public static void injectSplashPresenter(SplashActivity instance,
      SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }
}
