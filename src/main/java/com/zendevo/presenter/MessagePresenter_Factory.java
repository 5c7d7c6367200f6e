/*
 * Builds MessagePresenter for Dagger. get() constructs the presenter with the UI presenter from
 * its provider, then sets messageDao through MessagePresenter_MembersInjector, so the DAO exists
 * only after the constructor has returned. Each get() asks both providers again and returns a new
 * instance.
 */
package com.zendevo.presenter;

import com.zendevo.orm.MessageDao;
import com.zendevo.presenter.contract.IMessageContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<IMessageContract.IUiPresenter> uiPresenterProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private MessagePresenter_Factory(Provider<IMessageContract.IUiPresenter> uiPresenterProvider,
      Provider<MessageDao> messageDaoProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public MessagePresenter get() {
    // Constructor first and field second; the constructor shown does not read messageDao, so this
    // order is enough.
    MessagePresenter instance = newInstance(uiPresenterProvider.get());
    MessagePresenter_MembersInjector.injectMessageDao(instance, messageDaoProvider.get());
    return instance;
  }

  public static MessagePresenter_Factory create(
      Provider<IMessageContract.IUiPresenter> uiPresenterProvider,
      Provider<MessageDao> messageDaoProvider) {
    return new MessagePresenter_Factory(uiPresenterProvider, messageDaoProvider);
  }

  // A plain constructor call: messageDao stays null unless injectMessageDao is called afterwards.
  public static MessagePresenter newInstance(IMessageContract.IUiPresenter uiPresenter) {
    return new MessagePresenter(uiPresenter);
  }
}
