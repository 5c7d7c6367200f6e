/*
 * Declares the Dagger contract for SubsOptActivity. DaggerSubscriptionComponent implements it and
 * requires SubscriptionModule and SubscriptionUIModule, while ApiServiceModule may be omitted.
 */
package com.zendevo.component;

import com.zendevo.activity.SubsOptActivity;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.SubscriptionModule;
import com.zendevo.presenter.module.SubscriptionUIModule;

import dagger.Component;

@Component(
        modules = {ApiServiceModule.class, SubscriptionModule.class, SubscriptionUIModule.class}
)
/**
 * Page presenter component
 */
public interface SubscriptionComponent {
    void inject(SubsOptActivity activity);
}
