/*
 * Factory over ReaderModule.provideUiPresenter; get returns the ReaderManager captured when the
 * module was built, through a null check.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.ReaderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideUiPresenterFactory implements Factory<ReaderManager> {
  private final ReaderModule module;

  private ReaderModule_ProvideUiPresenterFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public ReaderManager get() {
    return provideUiPresenter(module);
  }

  public static ReaderModule_ProvideUiPresenterFactory create(ReaderModule module) {
    return new ReaderModule_ProvideUiPresenterFactory(module);
  }

  public static ReaderManager provideUiPresenter(ReaderModule instance) {
    // Throws NullPointerException if ReaderManager.getInstance() returned null during module
    // construction.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
