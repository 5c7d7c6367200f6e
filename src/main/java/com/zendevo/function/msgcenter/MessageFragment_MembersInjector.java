/*
 * Assigns the message presenter to a message fragment's field, taking it from a provider in
 * injectMembers or directly through the static injectMessagePresenter.
 */
package com.zendevo.function.msgcenter;

import com.zendevo.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessagePresenter> messagePresenterProvider) {
      return new MessageFragment_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The provider is asked for a presenter on every call, so whether fragments share one
    // presenter depends on that provider.
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  public static void injectMessagePresenter(MessageFragment instance, MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
