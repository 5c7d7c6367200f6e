/*
 * Binds two objects for injection: a VmSubscription tied to the ViewModelStoreOwner passed in, and
 * a UserDataDao reached through DbManager's Room database.
 */
package com.zendevo.presenter.module;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zendevo.manager.DbManager;
import com.zendevo.model.VmSubscription;
import com.zendevo.orm.UserDataDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class SubscriptionModule {
    private final ViewModelStoreOwner owner;

    @Inject
    public SubscriptionModule(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Provides
    public VmSubscription provideVm() {
        // Calls for the same owner share one VmSubscription, because the owner's ViewModelStore
        // caches it by class.
        return new ViewModelProvider(owner).get(VmSubscription.class);
    }


    @Provides
    public UserDataDao provideUserDataDao() {
        // Resolved through DbManager on every call; the module keeps no reference to the database
        // or the DAO.
        return DbManager.getInstances().roomDb().userDataDao();
    }
}
