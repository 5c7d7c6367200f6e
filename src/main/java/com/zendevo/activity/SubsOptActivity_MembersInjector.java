package com.zendevo.activity;

import com.zendevo.presenter.SubsOptPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger members injector that sets SubsOptActivity's package-private presenter field from a
 * Provider. It takes one instance per injectMembers call and passes it to the static
 * injectPresenter.
 */
public final class SubsOptActivity_MembersInjector implements MembersInjector<SubsOptActivity> {
  private final Provider<SubsOptPresenter> presenterProvider;

  private SubsOptActivity_MembersInjector(Provider<SubsOptPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubsOptActivity> create(
      Provider<SubsOptPresenter> presenterProvider) {
    return new SubsOptActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(SubsOptActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SubsOptActivity instance, SubsOptPresenter presenter) {
    instance.presenter = presenter;
  }
}
