/*
 * A Dagger members injector that fills ShowAppActivity's presenter field. injectMembers asks the
 * provider for a presenter on every call, and the static injectPresenter lets a component assign
 * one directly.
 */
package com.zendevo.function.apps;

import com.zendevo.presenter.AppShowPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShowAppActivity_MembersInjector implements MembersInjector<ShowAppActivity> {
  private final Provider<AppShowPresenter> presenterProvider;

  private ShowAppActivity_MembersInjector(Provider<AppShowPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowAppActivity> create(
      Provider<AppShowPresenter> presenterProvider) {
    return new ShowAppActivity_MembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(ShowAppActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShowAppActivity instance, AppShowPresenter presenter) {
    // A direct field assignment from this class, so the activity's field cannot be private.
    instance.presenter = presenter;
  }
}
