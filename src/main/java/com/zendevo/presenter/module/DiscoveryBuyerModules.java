/*
 * Dagger module for the buyer discovery screen, built around one view. On each request it asks
 * DiscoveryBuyerPresenter.create for a presenter bound to that view. For the manager binding it
 * returns DiscoveryBuyerManager.getInstance().
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.DiscoveryBuyerManager;
import com.zendevo.presenter.DiscoveryBuyerPresenter;
import com.zendevo.presenter.contract.DiscoveryBuyerContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscoveryBuyerModules {

    DiscoveryBuyerContract.IDiscoveryBuyerView discoveryBuyerView;

    public DiscoveryBuyerModules(DiscoveryBuyerContract.IDiscoveryBuyerView discoveryBuyerView) {
        this.discoveryBuyerView = discoveryBuyerView;
    }


    @Provides
    public DiscoveryBuyerPresenter providesDiscoveryBuyerPresenter() {
        return DiscoveryBuyerPresenter.create(discoveryBuyerView);
    }

    @Provides
    public DiscoveryBuyerManager providesDiscoveryBuyerManager() {
        return DiscoveryBuyerManager.getInstance();
    }
}
