/*
 * Supplies DialogDetailPresenter instances for injection. Each get call makes a new presenter,
 * with no caching, and takes one value from uiPresenterProvider for it. The field write goes
 * through DialogDetailPresenter_MembersInjector, so the presenter is complete before get returns.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.IDialogDetailContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds with the no-arg constructor, then field-injects uiPresenter.
 */
public final class DialogDetailPresenter_Factory implements Factory<DialogDetailPresenter> {
  private final Provider<IDialogDetailContract.IUiPresenter> uiPresenterProvider;

  private DialogDetailPresenter_Factory(
      Provider<IDialogDetailContract.IUiPresenter> uiPresenterProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
  }

  @Override
  public DialogDetailPresenter get() {
    DialogDetailPresenter instance = newInstance();
    DialogDetailPresenter_MembersInjector.injectUiPresenter(instance, uiPresenterProvider.get());
    return instance;
  }

  public static DialogDetailPresenter_Factory create(
      Provider<IDialogDetailContract.IUiPresenter> uiPresenterProvider) {
    return new DialogDetailPresenter_Factory(uiPresenterProvider);
  }

  /**
   * Returns a presenter whose uiPresenter is still null. Any caller that uses this path must
   * inject the field itself before calling getDialogByDialogId.
   */
  public static DialogDetailPresenter newInstance() {
    return new DialogDetailPresenter();
  }
}
