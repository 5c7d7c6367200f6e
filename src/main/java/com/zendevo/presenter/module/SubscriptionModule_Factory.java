/*
 * Lets Dagger construct SubscriptionModule via its @Inject constructor. create stores a provider
 * of ViewModelStoreOwner, get asks it for an owner each time and builds a new module, and
 * newInstance does the same from an owner already in hand.
 */
package com.zendevo.presenter.module;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionModule_Factory implements Factory<SubscriptionModule> {
  private final Provider<ViewModelStoreOwner> ownerProvider;

  private SubscriptionModule_Factory(Provider<ViewModelStoreOwner> ownerProvider) {
    this.ownerProvider = ownerProvider;
  }

  @Override
  public SubscriptionModule get() {
    // The owner provider is queried on every call, so each get may bind a different owner.
    return newInstance(ownerProvider.get());
  }

  public static SubscriptionModule_Factory create(Provider<ViewModelStoreOwner> ownerProvider) {
    return new SubscriptionModule_Factory(ownerProvider);
  }

  public static SubscriptionModule newInstance(ViewModelStoreOwner owner) {
    return new SubscriptionModule(owner);
  }
}
