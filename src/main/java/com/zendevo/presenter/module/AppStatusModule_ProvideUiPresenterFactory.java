/*
 * Dagger factory that supplies the ApplicationManager held by one AppStatusModule. Each get()
 * passes through the static provideUiPresenter, which returns that same cached manager every time
 * and throws NullPointerException when it is null. The static form accepts any module instance.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.ApplicationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStatusModule_ProvideUiPresenterFactory implements Factory<ApplicationManager> {
  private final AppStatusModule module;

  private AppStatusModule_ProvideUiPresenterFactory(AppStatusModule module) {
    this.module = module;
  }

  @Override
  public ApplicationManager get() {
    return provideUiPresenter(module);
  }

  public static AppStatusModule_ProvideUiPresenterFactory create(AppStatusModule module) {
    return new AppStatusModule_ProvideUiPresenterFactory(module);
  }

  public static ApplicationManager provideUiPresenter(AppStatusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
