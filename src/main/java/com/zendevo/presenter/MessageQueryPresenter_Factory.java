/*
 * Builds MessageQueryPresenter for Dagger by passing the UI presenter from its provider to the
 * constructor. The class has no injected fields, so no members-injector step follows. Every get()
 * call returns a new instance.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.IMessageContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageQueryPresenter_Factory implements Factory<MessageQueryPresenter> {
  private final Provider<IMessageContract.IUiPresenter> uiPresenterProvider;

  private MessageQueryPresenter_Factory(
      Provider<IMessageContract.IUiPresenter> uiPresenterProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
  }

  @Override
  public MessageQueryPresenter get() {
    return newInstance(uiPresenterProvider.get());
  }

  public static MessageQueryPresenter_Factory create(
      Provider<IMessageContract.IUiPresenter> uiPresenterProvider) {
    return new MessageQueryPresenter_Factory(uiPresenterProvider);
  }

  // Same construction as get(), for callers that already hold the UI presenter.
  public static MessageQueryPresenter newInstance(IMessageContract.IUiPresenter uiPresenter) {
    return new MessageQueryPresenter(uiPresenter);
  }
}
