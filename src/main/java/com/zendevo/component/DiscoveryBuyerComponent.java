/*
 * Declares the Dagger component that injects DiscoveryBuyerActivity from the bindings in
 * DiscoveryBuyerModules.
 */
package com.zendevo.component;

import com.zendevo.activity.DiscoveryBuyerActivity;
import com.zendevo.presenter.module.DiscoveryBuyerModules;

import dagger.Component;

@Component(
        modules = {DiscoveryBuyerModules.class}
)
public interface DiscoveryBuyerComponent {
    void inject(DiscoveryBuyerActivity activity);
}
