/*
 * Dagger factory for the EbNewApi binding. It keeps the module it was created with, and on each
 * get() it asks that module for the api. It throws NullPointerException if the module returns
 * null.
 */
package com.zendevo.presenter.module;

import com.zendevo.apiservice.EbNewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvideApiFactory implements Factory<EbNewApi> {
  private final ApiServiceModule module;

  private ApiServiceModule_ProvideApiFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public EbNewApi get() {
    return provideApi(module);
  }

  public static ApiServiceModule_ProvideApiFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideApiFactory(module);
  }

  public static EbNewApi provideApi(ApiServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
