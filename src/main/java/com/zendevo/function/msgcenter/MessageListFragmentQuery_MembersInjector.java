/*
 * Puts a MessageQueryPresenter into MessageListFragmentQuery's messagePresenter field. create
 * wraps a Provider, and injectMembers takes one instance from it per call and passes it to
 * injectMessagePresenter.
 */
package com.zendevo.function.msgcenter;

import com.zendevo.presenter.MessageQueryPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageListFragmentQuery_MembersInjector implements MembersInjector<MessageListFragmentQuery> {
  private final Provider<MessageQueryPresenter> messagePresenterProvider;

  private MessageListFragmentQuery_MembersInjector(
      Provider<MessageQueryPresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<MessageListFragmentQuery> create(
      Provider<MessageQueryPresenter> messagePresenterProvider) {
    return new MessageListFragmentQuery_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragmentQuery instance) {
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field has to stay visible within this package, and the
   * fragment must not use the presenter before this runs.
   */
  public static void injectMessagePresenter(MessageListFragmentQuery instance,
      MessageQueryPresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
