/*
 * Factory around MessageDetailModule.provideUiPresenter; get returns the presenter stored in the
 * module, the same reference each time.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideUiPresenterFactory implements Factory<IMessageContract.IUiPresenter> {
  private final MessageDetailModule module;

  private MessageDetailModule_ProvideUiPresenterFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public IMessageContract.IUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static MessageDetailModule_ProvideUiPresenterFactory create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideUiPresenterFactory(module);
  }

  public static IMessageContract.IUiPresenter provideUiPresenter(MessageDetailModule instance) {
    // checkNotNullFromProvides throws NullPointerException instead of handing a null presenter to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
