/*
 * Builds FollowModule instances on demand: get pulls a ViewModelStoreOwner from the wrapped
 * provider and passes it to the constructor, so each get yields a new module.
 */
package com.zendevo.presenter.module;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowModule_Factory implements Factory<FollowModule> {
  private final Provider<ViewModelStoreOwner> ownerProvider;

  private FollowModule_Factory(Provider<ViewModelStoreOwner> ownerProvider) {
    this.ownerProvider = ownerProvider;
  }

  @Override
  public FollowModule get() {
    // The owner is fetched at each get, not when the factory is created.
    return newInstance(ownerProvider.get());
  }

  public static FollowModule_Factory create(Provider<ViewModelStoreOwner> ownerProvider) {
    return new FollowModule_Factory(ownerProvider);
  }

  public static FollowModule newInstance(ViewModelStoreOwner owner) {
    return new FollowModule(owner);
  }
}
