/*
 * Adapts SubscriptionUIModule.provideUi to Dagger's Factory interface. get delegates to the static
 * provideUi with the module captured by create.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISubOpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionUIModule_ProvideUiFactory implements Factory<ISubOpContract.IUi> {
  private final SubscriptionUIModule module;

  private SubscriptionUIModule_ProvideUiFactory(SubscriptionUIModule module) {
    this.module = module;
  }

  @Override
  public ISubOpContract.IUi get() {
    return provideUi(module);
  }

  public static SubscriptionUIModule_ProvideUiFactory create(SubscriptionUIModule module) {
    return new SubscriptionUIModule_ProvideUiFactory(module);
  }

  public static ISubOpContract.IUi provideUi(SubscriptionUIModule instance) {
    // A module built with a null UI causes a NullPointerException here when the binding is
    // requested, not when the module is constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideUi());
  }
}
