/*
 * Injects BizDetailActivity's members: injectMembers takes a DetailPagePresenter from the provider
 * on each call and assigns it straight to the activity's presenter field, so that field must be
 * non-private and this class must share its package.
 */
package com.zendevo.function.bizdetail;

import com.zendevo.presenter.DetailPagePresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BizDetailActivity_MembersInjector implements MembersInjector<BizDetailActivity> {
  private final Provider<DetailPagePresenter> presenterProvider;

  private BizDetailActivity_MembersInjector(Provider<DetailPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BizDetailActivity> create(
      Provider<DetailPagePresenter> presenterProvider) {
    return new BizDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BizDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BizDetailActivity instance, DetailPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
