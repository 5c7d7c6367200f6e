/*
 * Wraps SubscribeOptModule.provideVm as a Dagger Factory. get forwards to the static provideVm,
 * using the module captured by create.
 */
package com.zendevo.presenter.module;

import com.zendevo.model.VmSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeOptModule_ProvideVmFactory implements Factory<VmSubscription> {
  private final SubscribeOptModule module;

  private SubscribeOptModule_ProvideVmFactory(SubscribeOptModule module) {
    this.module = module;
  }

  @Override
  public VmSubscription get() {
    return provideVm(module);
  }

  public static SubscribeOptModule_ProvideVmFactory create(SubscribeOptModule module) {
    return new SubscribeOptModule_ProvideVmFactory(module);
  }

  public static VmSubscription provideVm(SubscribeOptModule instance) {
    // A null VmSubscription from the module is turned into a NullPointerException here rather than
    // being handed to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVm());
  }
}
