/*
 * Dagger factory for UiPolicy, bound to one UserRoleFacade instance. Each get reads that module's
 * current policy through providePolicy, which throws instead of returning null. Injecting UiPolicy
 * before initRole or switchRole has set a policy therefore fails.
 */
package com.zendevo.base;

import com.zendevo.presenter.policy.UiPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRoleFacade_ProvidePolicyFactory implements Factory<UiPolicy> {
  private final UserRoleFacade module;

  private UserRoleFacade_ProvidePolicyFactory(UserRoleFacade module) {
    this.module = module;
  }

  @Override
  public UiPolicy get() {
    return providePolicy(module);
  }

  public static UserRoleFacade_ProvidePolicyFactory create(UserRoleFacade module) {
    return new UserRoleFacade_ProvidePolicyFactory(module);
  }

  public static UiPolicy providePolicy(UserRoleFacade instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePolicy());
  }
}
