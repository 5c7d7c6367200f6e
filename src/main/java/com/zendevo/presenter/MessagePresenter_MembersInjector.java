/*
 * Sets the package-private messageDao field of an existing MessagePresenter, either through
 * injectMembers with the stored provider or through the static injectMessageDao, which the factory
 * calls directly.
 */
package com.zendevo.presenter;

import com.zendevo.orm.MessageDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<MessageDao> messageDaoProvider;

  private MessagePresenter_MembersInjector(Provider<MessageDao> messageDaoProvider) {
    this.messageDaoProvider = messageDaoProvider;
  }

  public static MembersInjector<MessagePresenter> create(
      Provider<MessageDao> messageDaoProvider) {
    return new MessagePresenter_MembersInjector(messageDaoProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    injectMessageDao(instance, messageDaoProvider.get());
  }

  public static void injectMessageDao(MessagePresenter instance, MessageDao messageDao) {
    // A direct field write, which needs messageDao in MessagePresenter to be visible within the
    // package rather than private.
    instance.messageDao = messageDao;
  }
}
