/*
 * Dagger factory for the dialog list UI presenter. It holds one DialogListModule, and on each
 * get() it returns that module's presenter through the static provideUiPresenter. That method
 * throws NullPointerException if the constructor was given null, and create() builds a new factory
 * on every call.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IDialogListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogListModule_ProvideUiPresenterFactory
    implements Factory<IDialogListContract.IUiPresenter> {
  private final DialogListModule module;

  private DialogListModule_ProvideUiPresenterFactory(DialogListModule module) {
    this.module = module;
  }

  @Override
  public IDialogListContract.IUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static DialogListModule_ProvideUiPresenterFactory create(DialogListModule module) {
    return new DialogListModule_ProvideUiPresenterFactory(module);
  }

  public static IDialogListContract.IUiPresenter provideUiPresenter(DialogListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
