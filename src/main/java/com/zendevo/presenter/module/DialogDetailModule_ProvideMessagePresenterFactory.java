/*
 * Dagger factory for MessagePresenter. Each get() goes through the module, so every call yields a
 * new MessagePresenter wrapping the module's message UI presenter. The null check guards only the
 * returned object, which comes from a constructor and so is never null.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogDetailModule_ProvideMessagePresenterFactory
    implements Factory<MessagePresenter> {
  private final DialogDetailModule module;

  private DialogDetailModule_ProvideMessagePresenterFactory(DialogDetailModule module) {
    this.module = module;
  }

  @Override
  public MessagePresenter get() {
    return provideMessagePresenter(module);
  }

  public static DialogDetailModule_ProvideMessagePresenterFactory create(
      DialogDetailModule module) {
    return new DialogDetailModule_ProvideMessagePresenterFactory(module);
  }

  public static MessagePresenter provideMessagePresenter(DialogDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagePresenter());
  }
}
