/*
 * Generated Dagger injector: injectMembers takes a presenter from the provider and stores it in
 * the activity's discoveryBuyerPresenter field. create is the only way to build one, since the
 * constructor is private.
 */
package com.zendevo.activity;

import com.zendevo.presenter.DiscoveryBuyerPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DiscoveryBuyerActivity_MembersInjector implements MembersInjector<DiscoveryBuyerActivity> {
  private final Provider<DiscoveryBuyerPresenter> discoveryBuyerPresenterProvider;

  private DiscoveryBuyerActivity_MembersInjector(
      Provider<DiscoveryBuyerPresenter> discoveryBuyerPresenterProvider) {
    this.discoveryBuyerPresenterProvider = discoveryBuyerPresenterProvider;
  }

  public static MembersInjector<DiscoveryBuyerActivity> create(
      Provider<DiscoveryBuyerPresenter> discoveryBuyerPresenterProvider) {
    return new DiscoveryBuyerActivity_MembersInjector(discoveryBuyerPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryBuyerActivity instance) {
    injectDiscoveryBuyerPresenter(instance, discoveryBuyerPresenterProvider.get());
  }

  /**
   * Static, so a component can assign the presenter directly without an injector instance; it
   * overwrites any earlier value.
   */
  public static void injectDiscoveryBuyerPresenter(DiscoveryBuyerActivity instance,
      DiscoveryBuyerPresenter discoveryBuyerPresenter) {
    instance.discoveryBuyerPresenter = discoveryBuyerPresenter;
  }
}
