/*
 * Fills WorkMsgFrag's package-visible messagePresenter field from a Provider. injectMembers
 * fetches one instance per call and passes it to the static injectMessagePresenter.
 */
package com.zendevo.function.msgcenter;

import com.zendevo.presenter.MessagePresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkMsgFrag_MembersInjector implements MembersInjector<WorkMsgFrag> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  private WorkMsgFrag_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<WorkMsgFrag> create(
      Provider<MessagePresenter> messagePresenterProvider) {
    return new WorkMsgFrag_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(WorkMsgFrag instance) {
    // The provider is asked again on each call, so the provider alone decides whether instances
    // are shared.
    injectMessagePresenter(instance, messagePresenterProvider.get());
  }

  public static void injectMessagePresenter(WorkMsgFrag instance,
      MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
