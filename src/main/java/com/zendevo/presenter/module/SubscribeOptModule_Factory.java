/*
 * Lets Dagger build a SubscribeOptModule through its @Inject constructor. create captures a
 * provider of ViewModelStoreOwner, and get pulls an owner from it and constructs a module.
 * newInstance is the static path for a caller that already holds an owner.
 */
package com.zendevo.presenter.module;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeOptModule_Factory implements Factory<SubscribeOptModule> {
  private final Provider<ViewModelStoreOwner> ownerProvider;

  private SubscribeOptModule_Factory(Provider<ViewModelStoreOwner> ownerProvider) {
    this.ownerProvider = ownerProvider;
  }

  @Override
  public SubscribeOptModule get() {
    // Nothing is cached here, so two get calls yield two distinct module instances.
    return newInstance(ownerProvider.get());
  }

  public static SubscribeOptModule_Factory create(Provider<ViewModelStoreOwner> ownerProvider) {
    return new SubscribeOptModule_Factory(ownerProvider);
  }

  public static SubscribeOptModule newInstance(ViewModelStoreOwner owner) {
    return new SubscribeOptModule(owner);
  }
}
