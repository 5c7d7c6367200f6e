/*
 * Dagger factory for FavoritePresenter. It holds one FavoriteModules, and each get() runs the
 * static providesFavoritePresenter, which calls FavoritePresenter.create with the module's view.
 * That method throws NullPointerException if create returns null, and create() here makes a new
 * factory on every call.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.FavoritePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteModules_ProvidesFavoritePresenterFactory
    implements Factory<FavoritePresenter> {
  private final FavoriteModules module;

  private FavoriteModules_ProvidesFavoritePresenterFactory(FavoriteModules module) {
    this.module = module;
  }

  @Override
  public FavoritePresenter get() {
    return providesFavoritePresenter(module);
  }

  public static FavoriteModules_ProvidesFavoritePresenterFactory create(FavoriteModules module) {
    return new FavoriteModules_ProvidesFavoritePresenterFactory(module);
  }

  public static FavoritePresenter providesFavoritePresenter(FavoriteModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFavoritePresenter());
  }
}
