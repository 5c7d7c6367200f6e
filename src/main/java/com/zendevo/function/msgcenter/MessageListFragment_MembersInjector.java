/*
 * Fills the injected messagePresenter field of MessageListFragment. injectMembers takes a value
 * from the provider on every call and hands it to the static injectMessagePresenter, which assigns
 * the package-visible field directly; the fragment starts this through its component in onCreate.
 */
package com.zendevo.function.msgcenter;

import com.zendevo.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  public MessageListFragment_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<MessagePresenter> messagePresenterProvider) {
    return new MessageListFragment_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  public static void injectMessagePresenter(MessageListFragment instance,
      MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
