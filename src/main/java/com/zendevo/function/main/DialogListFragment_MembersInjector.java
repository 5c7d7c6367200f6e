/*
 * Sets the dialog list fragment's presenter field from a provider; create builds the injector and
 * injectPresenter assigns a presenter directly.
 */
package com.zendevo.function.main;

import com.zendevo.presenter.DialogListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogListFragment_MembersInjector implements MembersInjector<DialogListFragment> {
  private final Provider<DialogListPresenter> presenterProvider;

  public DialogListFragment_MembersInjector(Provider<DialogListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogListFragment> create(Provider<DialogListPresenter> presenterProvider) {
      return new DialogListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogListFragment instance) {
    // A presenter is requested from the provider on every call, so each injected fragment gets
    // whatever that provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DialogListFragment instance, DialogListPresenter presenter) {
    instance.presenter = presenter;
  }
}
