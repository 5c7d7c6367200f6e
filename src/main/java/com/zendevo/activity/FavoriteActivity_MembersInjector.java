/*
 * Dagger members injector for FavoriteActivity: create stores a provider of FavoritePresenter, and
 * each injectMembers call takes one instance from it and assigns it through
 * injectFavoritePresenter. That direct field write only compiles while favoritePresenter stays
 * non-private and in this package.
 */
package com.zendevo.activity;

import com.zendevo.presenter.FavoritePresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<FavoritePresenter> favoritePresenterProvider;

  private FavoriteActivity_MembersInjector(Provider<FavoritePresenter> favoritePresenterProvider) {
    this.favoritePresenterProvider = favoritePresenterProvider;
  }

  public static MembersInjector<FavoriteActivity> create(
      Provider<FavoritePresenter> favoritePresenterProvider) {
    return new FavoriteActivity_MembersInjector(favoritePresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    injectFavoritePresenter(instance, favoritePresenterProvider.get());
  }

  public static void injectFavoritePresenter(FavoriteActivity instance,
      FavoritePresenter favoritePresenter) {
    instance.favoritePresenter = favoritePresenter;
  }
}
