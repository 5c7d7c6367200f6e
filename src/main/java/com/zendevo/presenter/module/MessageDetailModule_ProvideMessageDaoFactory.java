/*
 * Factory around MessageDetailModule.provideMessageDao; get returns the DAO cached in the module,
 * passing it through the null check.
 */
package com.zendevo.presenter.module;

import com.zendevo.orm.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final MessageDetailModule module;

  private MessageDetailModule_ProvideMessageDaoFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageDao get() {
    return provideMessageDao(module);
  }

  public static MessageDetailModule_ProvideMessageDaoFactory create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideMessageDaoFactory(module);
  }

  public static MessageDao provideMessageDao(MessageDetailModule instance) {
    // Throws NullPointerException here if the DAO lookup in the module constructor yielded null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDao());
  }
}
