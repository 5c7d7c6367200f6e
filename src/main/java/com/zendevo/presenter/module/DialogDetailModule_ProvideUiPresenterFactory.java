/*
 * Dagger factory for the dialog detail UI presenter. Its get() calls the static
 * provideUiPresenter, which returns the module's stored presenter. A module built with the message
 * presenter constructor holds null here, so the check throws NullPointerException when this
 * binding is requested.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IDialogDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogDetailModule_ProvideUiPresenterFactory
    implements Factory<IDialogDetailContract.IUiPresenter> {
  private final DialogDetailModule module;

  private DialogDetailModule_ProvideUiPresenterFactory(DialogDetailModule module) {
    this.module = module;
  }

  @Override
  public IDialogDetailContract.IUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static DialogDetailModule_ProvideUiPresenterFactory create(DialogDetailModule module) {
    return new DialogDetailModule_ProvideUiPresenterFactory(module);
  }

  public static IDialogDetailContract.IUiPresenter provideUiPresenter(
      DialogDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
