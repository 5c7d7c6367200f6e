/*
 * Dagger factory for the EbNewApi binding of AppStatusModule. Each get() re-reads the
 * application's api through the module, so the value follows the application's current field. A
 * null result makes the check throw NullPointerException.
 */
package com.zendevo.presenter.module;

import com.zendevo.apiservice.EbNewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStatusModule_ProvideEbnewApiFactory implements Factory<EbNewApi> {
  private final AppStatusModule module;

  private AppStatusModule_ProvideEbnewApiFactory(AppStatusModule module) {
    this.module = module;
  }

  @Override
  public EbNewApi get() {
    return provideEbnewApi(module);
  }

  public static AppStatusModule_ProvideEbnewApiFactory create(AppStatusModule module) {
    return new AppStatusModule_ProvideEbnewApiFactory(module);
  }

  public static EbNewApi provideEbnewApi(AppStatusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEbnewApi());
  }
}
