/*
 * Dagger factory for DiscoveryBuyerManager. It keeps the module only to call through it: get()
 * delegates to the static providesDiscoveryBuyerManager, which asks the module for
 * DiscoveryBuyerManager.getInstance(). It throws NullPointerException if that is null, and the
 * module's view plays no part in this binding.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.DiscoveryBuyerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryBuyerModules_ProvidesDiscoveryBuyerManagerFactory
    implements Factory<DiscoveryBuyerManager> {
  private final DiscoveryBuyerModules module;

  private DiscoveryBuyerModules_ProvidesDiscoveryBuyerManagerFactory(
      DiscoveryBuyerModules module) {
    this.module = module;
  }

  @Override
  public DiscoveryBuyerManager get() {
    return providesDiscoveryBuyerManager(module);
  }

  public static DiscoveryBuyerModules_ProvidesDiscoveryBuyerManagerFactory create(
      DiscoveryBuyerModules module) {
    return new DiscoveryBuyerModules_ProvidesDiscoveryBuyerManagerFactory(module);
  }

  public static DiscoveryBuyerManager providesDiscoveryBuyerManager(DiscoveryBuyerModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoveryBuyerManager());
  }
}
