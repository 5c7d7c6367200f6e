/*
 * Dagger factory for the FileManager binding. Its get() calls the static provideUiPresenter, which
 * returns the module's stored FileManager and throws NullPointerException if it is null. Because
 * the module caches the manager, every get() yields the same one.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideUiPresenterFactory implements Factory<FileManager> {
  private final FileModule module;

  private FileModule_ProvideUiPresenterFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public FileManager get() {
    return provideUiPresenter(module);
  }

  public static FileModule_ProvideUiPresenterFactory create(FileModule module) {
    return new FileModule_ProvideUiPresenterFactory(module);
  }

  public static FileManager provideUiPresenter(FileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
