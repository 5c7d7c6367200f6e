/*
 * Presenter for the home-action view that keeps the view it is given and the HomeActionManager
 * singleton. It has no behaviour of its own, and create is a static shortcut for the constructor.
 */
package com.zendevo.presenter;

import com.zendevo.manager.HomeActionManager;
import com.zendevo.presenter.contract.HomeActionContract;

public class HomeActionPresenter implements HomeActionContract.IHomeActionPresenter{
    HomeActionContract.IHomeActionView homeActionView;
    HomeActionManager homeActionManager;

    public HomeActionPresenter( HomeActionContract.IHomeActionView homeActionView){
        this.homeActionView = homeActionView;
        homeActionManager = HomeActionManager.getInstance();
    }

    public static HomeActionPresenter create(HomeActionContract.IHomeActionView homeActionView) {
        return new HomeActionPresenter(homeActionView);
    }

}
