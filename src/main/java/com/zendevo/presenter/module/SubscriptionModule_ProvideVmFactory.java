/*
 * Exposes SubscriptionModule.provideVm as a Dagger Factory. The module fixed by create is used for
 * every get, which delegates to the static provideVm.
 */
package com.zendevo.presenter.module;

import com.zendevo.model.VmSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_ProvideVmFactory implements Factory<VmSubscription> {
  private final SubscriptionModule module;

  private SubscriptionModule_ProvideVmFactory(SubscriptionModule module) {
    this.module = module;
  }

  @Override
  public VmSubscription get() {
    return provideVm(module);
  }

  public static SubscriptionModule_ProvideVmFactory create(SubscriptionModule module) {
    return new SubscriptionModule_ProvideVmFactory(module);
  }

  public static VmSubscription provideVm(SubscriptionModule instance) {
    // Fails with NullPointerException instead of returning a null VmSubscription from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideVm());
  }
}
