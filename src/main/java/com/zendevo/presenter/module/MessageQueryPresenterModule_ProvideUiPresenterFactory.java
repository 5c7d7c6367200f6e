/*
 * Binds MessageQueryPresenterModule.provideUiPresenter to a factory: create wraps the module, and
 * get forwards to the static helper that checks the result.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageQueryPresenterModule_ProvideUiPresenterFactory implements Factory<IMessageContract.IUiPresenter> {
  private final MessageQueryPresenterModule module;

  private MessageQueryPresenterModule_ProvideUiPresenterFactory(MessageQueryPresenterModule module) {
    this.module = module;
  }

  @Override
  public IMessageContract.IUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static MessageQueryPresenterModule_ProvideUiPresenterFactory create(
      MessageQueryPresenterModule module) {
    return new MessageQueryPresenterModule_ProvideUiPresenterFactory(module);
  }

  public static IMessageContract.IUiPresenter provideUiPresenter(MessageQueryPresenterModule instance) {
    // Throws NullPointerException when the module was constructed with a null presenter; otherwise
    // returns the stored reference unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
