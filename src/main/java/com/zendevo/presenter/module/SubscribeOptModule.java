/*
 * Supplies a VmSubscription bound to the ViewModelStoreOwner given at construction.
 */
package com.zendevo.presenter.module;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zendevo.model.VmSubscription;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class SubscribeOptModule {
    private final ViewModelStoreOwner owner;

    @Inject
    public SubscribeOptModule(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Provides
    public VmSubscription provideVm() {
        // A new ViewModelProvider is built on each call, but the owner's ViewModelStore caches by
        // class. Repeated calls for one owner therefore return the same VmSubscription until that
        // store is cleared.
        return new ViewModelProvider(owner).get(VmSubscription.class);
    }

}
