/*
 * Supplies DialogListPresenter with its UI callback object. injectMembers asks the provider for an
 * IDialogListContract.IUiPresenter on each call and passes it to the static injectUiPresenter,
 * which writes it straight into the presenter's package-visible uiPresenter field, so the
 * presenter's later calls through uiPresenter reach that object.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.IDialogListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogListPresenter_MembersInjector implements MembersInjector<DialogListPresenter> {
  private final Provider<IDialogListContract.IUiPresenter> uiPresenterProvider;

  public DialogListPresenter_MembersInjector(
      Provider<IDialogListContract.IUiPresenter> uiPresenterProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
  }

  public static MembersInjector<DialogListPresenter> create(
      Provider<IDialogListContract.IUiPresenter> uiPresenterProvider) {
    return new DialogListPresenter_MembersInjector(uiPresenterProvider);
  }

  @Override
  public void injectMembers(DialogListPresenter instance) {
    injectUiPresenter(instance, uiPresenterProvider.get());
  }

  public static void injectUiPresenter(DialogListPresenter instance,
      IDialogListContract.IUiPresenter uiPresenter) {
    instance.uiPresenter = uiPresenter;
  }
}
