/*
 * Supplies a VmFollow tied to an injected ViewModelStoreOwner; provideVm asks that owner's store
 * on every call, so repeated calls with one owner return the same view model.
 */
package com.zendevo.presenter.module;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zendevo.model.VmFollow;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class FollowModule {
    private final ViewModelStoreOwner owner;

    @Inject
    public FollowModule(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Provides
    public VmFollow provideVm() {
        return new ViewModelProvider(owner).get(VmFollow.class);
    }
}
