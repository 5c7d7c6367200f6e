/*
 * Dagger factory for DiscoveryBuyerPresenter. Each get() routes through the module, which calls
 * DiscoveryBuyerPresenter.create with the view given to the module, so every request asks for a
 * presenter on that same view. A null result from create makes the check throw
 * NullPointerException.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.DiscoveryBuyerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryBuyerModules_ProvidesDiscoveryBuyerPresenterFactory
    implements Factory<DiscoveryBuyerPresenter> {
  private final DiscoveryBuyerModules module;

  private DiscoveryBuyerModules_ProvidesDiscoveryBuyerPresenterFactory(
      DiscoveryBuyerModules module) {
    this.module = module;
  }

  @Override
  public DiscoveryBuyerPresenter get() {
    return providesDiscoveryBuyerPresenter(module);
  }

  public static DiscoveryBuyerModules_ProvidesDiscoveryBuyerPresenterFactory create(
      DiscoveryBuyerModules module) {
    return new DiscoveryBuyerModules_ProvidesDiscoveryBuyerPresenterFactory(module);
  }

  public static DiscoveryBuyerPresenter providesDiscoveryBuyerPresenter(
      DiscoveryBuyerModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoveryBuyerPresenter());
  }
}
