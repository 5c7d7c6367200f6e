/*
 * Keeps the view given at construction and produces a HomeActionPresenter by calling
 * HomeActionPresenter.create with it.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.HomeActionPresenter;
import com.zendevo.presenter.contract.HomeActionContract;

import dagger.Provides;

@dagger.Module
public class HomeActionModules {
    HomeActionContract.IHomeActionView homeActionView;

    public HomeActionModules(HomeActionContract.IHomeActionView homeActionView){
        this.homeActionView = homeActionView;
    }

    @Provides
    public HomeActionPresenter providesHomeActionPresenter(){
        // The module caches nothing, so each call runs create again with the same view.
        return HomeActionPresenter.create(homeActionView);
    }
}
