/*
 * Turns HomeActionModules.providesHomeActionPresenter into a factory: create wraps a module, and
 * each get calls the module method through the static helper.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.HomeActionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActionModules_ProvidesHomeActionPresenterFactory implements Factory<HomeActionPresenter> {
  private final HomeActionModules module;

  private HomeActionModules_ProvidesHomeActionPresenterFactory(HomeActionModules module) {
    this.module = module;
  }

  @Override
  public HomeActionPresenter get() {
    return providesHomeActionPresenter(module);
  }

  public static HomeActionModules_ProvidesHomeActionPresenterFactory create(HomeActionModules module) {
    return new HomeActionModules_ProvidesHomeActionPresenterFactory(module);
  }

  public static HomeActionPresenter providesHomeActionPresenter(HomeActionModules instance) {
    // A null presenter from the module triggers NullPointerException here; whether repeated gets
    // share one presenter depends on HomeActionPresenter.create.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeActionPresenter());
  }
}
