/*
 * Sets the uiPresenter field on an existing DialogDetailPresenter. The instance form holds a
 * Provider and takes a fresh value from it on each injectMembers call. The static
 * injectUiPresenter does the actual write and is also called by DialogDetailPresenter_Factory
 * right after construction.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.IDialogDetailContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DialogDetailPresenter_MembersInjector implements MembersInjector<DialogDetailPresenter> {
  private final Provider<IDialogDetailContract.IUiPresenter> uiPresenterProvider;

  private DialogDetailPresenter_MembersInjector(
      Provider<IDialogDetailContract.IUiPresenter> uiPresenterProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
  }

  public static MembersInjector<DialogDetailPresenter> create(
      Provider<IDialogDetailContract.IUiPresenter> uiPresenterProvider) {
    return new DialogDetailPresenter_MembersInjector(uiPresenterProvider);
  }

  @Override
  public void injectMembers(DialogDetailPresenter instance) {
    injectUiPresenter(instance, uiPresenterProvider.get());
  }

  public static void injectUiPresenter(DialogDetailPresenter instance,
      IDialogDetailContract.IUiPresenter uiPresenter) {
    // Plain field assignment with no null check; calling it again replaces the earlier presenter.
    instance.uiPresenter = uiPresenter;
  }
}
