/*
 * Assigns the injected presenter to a MyFollowActivity. create wraps a provider, and each
 * injectMembers call takes one presenter from it. That presenter is written straight into the
 * activity's package-visible myFollowPresenter field through the static injectMyFollowPresenter,
 * which can also be called on its own.
 */
package com.zendevo.activity;

import com.zendevo.presenter.MyFollowPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyFollowActivity_MembersInjector implements MembersInjector<MyFollowActivity> {
  private final Provider<MyFollowPresenter> myFollowPresenterProvider;

  private MyFollowActivity_MembersInjector(Provider<MyFollowPresenter> myFollowPresenterProvider) {
    this.myFollowPresenterProvider = myFollowPresenterProvider;
  }

  public static MembersInjector<MyFollowActivity> create(
      Provider<MyFollowPresenter> myFollowPresenterProvider) {
    return new MyFollowActivity_MembersInjector(myFollowPresenterProvider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {
    injectMyFollowPresenter(instance, myFollowPresenterProvider.get());
  }

  public static void injectMyFollowPresenter(MyFollowActivity instance,
      MyFollowPresenter myFollowPresenter) {
    instance.myFollowPresenter = myFollowPresenter;
  }
}
