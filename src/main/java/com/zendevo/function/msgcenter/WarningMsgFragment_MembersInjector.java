/*
 * Fills a WarningMsgFragment's messagePresenter field. create wraps a provider, and injectMembers
 * takes one presenter from that provider on each call. It then assigns it through the static
 * injectMessagePresenter, which callers that already hold a presenter can also use directly.
 */
package com.zendevo.function.msgcenter;

import com.zendevo.presenter.MessagePresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WarningMsgFragment_MembersInjector implements MembersInjector<WarningMsgFragment> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  private WarningMsgFragment_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<WarningMsgFragment> create(
      Provider<MessagePresenter> messagePresenterProvider) {
    return new WarningMsgFragment_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(WarningMsgFragment instance) {
    // The provider is asked again on every injection, so the fragment gets whatever instance the
    // provider gives at that moment.
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  public static void injectMessagePresenter(WarningMsgFragment instance,
      MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
