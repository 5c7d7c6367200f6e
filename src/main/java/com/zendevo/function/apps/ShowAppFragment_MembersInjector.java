/*
 * Fills the presenter field of a ShowAppFragment. Each injectMembers call gets a value from the
 * given Provider and assigns it directly to the fragment's field.
 */
package com.zendevo.function.apps;

import com.zendevo.presenter.AppShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowAppFragment_MembersInjector implements MembersInjector<ShowAppFragment> {
  private final Provider<AppShowPresenter> presenterProvider;

  public ShowAppFragment_MembersInjector(Provider<AppShowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowAppFragment> create(
      Provider<AppShowPresenter> presenterProvider) {
    return new ShowAppFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowAppFragment instance) {
    // The Provider is asked again on every call, so whether fragments share one presenter depends
    // on how that Provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShowAppFragment instance,
      AppShowPresenter presenter) {
    instance.presenter = presenter;
  }
}
