/*
 * Exposes the ISubOpContract.IUi passed to its constructor as a Dagger binding. The @Inject
 * constructor also lets Dagger build the module itself.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISubOpContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class SubscriptionUIModule {
    private final ISubOpContract.IUi ui;

    @Inject
    public SubscriptionUIModule(ISubOpContract.IUi ui) {
        this.ui = ui;
    }


    @Provides
    public ISubOpContract.IUi provideUi() {
        return ui;
    }
}
