/*
 * Fills SelfInfoFragment's presenter field. create wraps a presenter provider. injectMembers asks
 * the provider for a presenter on every call and hands it to injectSelfInfoPresenter. That static
 * method writes the package-private field directly and can also be called on its own.
 */
package com.zendevo.fragment.info;

import com.zendevo.presenter.SelfInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SelfInfoFragment_MembersInjector implements MembersInjector<SelfInfoFragment> {
  private final Provider<SelfInfoPresenter> selfInfoPresenterProvider;

  private SelfInfoFragment_MembersInjector(Provider<SelfInfoPresenter> selfInfoPresenterProvider) {
    this.selfInfoPresenterProvider = selfInfoPresenterProvider;
  }

  public static MembersInjector<SelfInfoFragment> create(
      Provider<SelfInfoPresenter> selfInfoPresenterProvider) {
    return new SelfInfoFragment_MembersInjector(selfInfoPresenterProvider);
  }

  @Override
  public void injectMembers(SelfInfoFragment instance) {
    injectSelfInfoPresenter(instance, selfInfoPresenterProvider.get());
  }

  public static void injectSelfInfoPresenter(
      SelfInfoFragment instance, SelfInfoPresenter selfInfoPresenter) {
    instance.selfInfoPresenter = selfInfoPresenter;
  }
}
