/*
 * Dagger factory wrapping one AppManagerModule. Its get() delegates to the static
 * provideAppManager, which returns the module's stored AppManager and throws NullPointerException
 * if that is null. Two factories over one module therefore yield the same AppManager.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagerModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final AppManagerModule module;

  private AppManagerModule_ProvideAppManagerFactory(AppManagerModule module) {
    this.module = module;
  }

  @Override
  public AppManager get() {
    return provideAppManager(module);
  }

  public static AppManagerModule_ProvideAppManagerFactory create(AppManagerModule module) {
    return new AppManagerModule_ProvideAppManagerFactory(module);
  }

  public static AppManager provideAppManager(AppManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppManager());
  }
}
