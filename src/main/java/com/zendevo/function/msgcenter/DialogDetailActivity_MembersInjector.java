/*
 * Puts a DialogDetailPresenter into DialogDetailActivity's presenter field. create wraps a
 * Provider, and injectMembers asks it for an instance on every call, then hands that instance to
 * injectPresenter. The field is written directly, so it must stay visible within this package.
 */
package com.zendevo.function.msgcenter;

import com.zendevo.presenter.DialogDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DialogDetailActivity_MembersInjector implements MembersInjector<DialogDetailActivity> {
  private final Provider<DialogDetailPresenter> presenterProvider;

  private DialogDetailActivity_MembersInjector(Provider<DialogDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogDetailActivity> create(
      Provider<DialogDetailPresenter> presenterProvider) {
    return new DialogDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without a null check, so whatever the provider returned ends up in the field.
   */
  public static void injectPresenter(DialogDetailActivity instance, DialogDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
