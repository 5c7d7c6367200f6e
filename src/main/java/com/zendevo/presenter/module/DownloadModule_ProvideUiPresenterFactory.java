/*
 * Dagger factory for the DLManager binding. Its get() calls the static provideUiPresenter, which
 * returns the module's stored DLManager and throws NullPointerException if getInstance() returned
 * null. Because the module caches one manager, every get() returns the same object.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.DLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadModule_ProvideUiPresenterFactory implements Factory<DLManager> {
  private final DownloadModule module;

  private DownloadModule_ProvideUiPresenterFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public DLManager get() {
    return provideUiPresenter(module);
  }

  public static DownloadModule_ProvideUiPresenterFactory create(DownloadModule module) {
    return new DownloadModule_ProvideUiPresenterFactory(module);
  }

  public static DLManager provideUiPresenter(DownloadModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
