/*
 * Dagger module for the favourites screen. It keeps the view passed in, and for each presenter
 * request it asks FavoritePresenter.create for a presenter built on that view.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.FavoritePresenter;
import com.zendevo.presenter.contract.FavoriteContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoriteModules {

    FavoriteContract.IFavoriteView favoriteView;

    public FavoriteModules(FavoriteContract.IFavoriteView favoriteView) {
        this.favoriteView = favoriteView;
    }

    @Provides
    public FavoritePresenter providesFavoritePresenter() {
        return FavoritePresenter.create(favoriteView);
    }

}
