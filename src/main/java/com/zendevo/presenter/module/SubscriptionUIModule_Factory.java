/*
 * Lets Dagger create SubscriptionUIModule through its @Inject constructor. create keeps a provider
 * of ISubOpContract.IUi, and get obtains a UI from it and wraps it in a new module. newInstance
 * serves callers that already hold the UI.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISubOpContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionUIModule_Factory implements Factory<SubscriptionUIModule> {
  private final Provider<ISubOpContract.IUi> uiProvider;

  private SubscriptionUIModule_Factory(Provider<ISubOpContract.IUi> uiProvider) {
    this.uiProvider = uiProvider;
  }

  @Override
  public SubscriptionUIModule get() {
    // Nothing is cached, so each call produces a separate module around whatever UI the provider
    // returns.
    return newInstance(uiProvider.get());
  }

  public static SubscriptionUIModule_Factory create(Provider<ISubOpContract.IUi> uiProvider) {
    return new SubscriptionUIModule_Factory(uiProvider);
  }

  public static SubscriptionUIModule newInstance(ISubOpContract.IUi ui) {
    return new SubscriptionUIModule(ui);
  }
}
