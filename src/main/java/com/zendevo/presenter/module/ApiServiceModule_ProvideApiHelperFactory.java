/*
 * Dagger factory for the params helper binding. It wraps one ApiServiceModule, and each get() goes
 * through the static provideApiHelper. That method returns the module's single helper and throws
 * NullPointerException if the helper is null, and callers can reach it without a factory.
 */
package com.zendevo.presenter.module;

import com.zendevo.apiservice.EbnewApiParamsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvideApiHelperFactory
    implements Factory<EbnewApiParamsHelper> {
  private final ApiServiceModule module;

  private ApiServiceModule_ProvideApiHelperFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public EbnewApiParamsHelper get() {
    return provideApiHelper(module);
  }

  public static ApiServiceModule_ProvideApiHelperFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideApiHelperFactory(module);
  }

  public static EbnewApiParamsHelper provideApiHelper(ApiServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper());
  }
}
