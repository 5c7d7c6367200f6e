/*
 * Sets AppVmFragment's presenter field from a Provider. create wraps the provider, and each
 * injectMembers call fetches one presenter and hands it to the static injectPresenter. That method
 * writes the package-private field directly, which is why this class shares the fragment's
 * package.
 */
package com.zendevo.function.main;

import com.zendevo.presenter.AppFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppVmFragment_MembersInjector implements MembersInjector<AppVmFragment> {
  private final Provider<AppFragmentPresenter> presenterProvider;

  private AppVmFragment_MembersInjector(Provider<AppFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppVmFragment> create(
      Provider<AppFragmentPresenter> presenterProvider) {
    return new AppVmFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppVmFragment instance) {
    // Whether provider.get() returns a new or a shared presenter depends on how the provider is
    // bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AppVmFragment instance, AppFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
