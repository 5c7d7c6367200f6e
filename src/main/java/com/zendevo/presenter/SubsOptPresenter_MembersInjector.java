/*
 * Implements Dagger's MembersInjector for SubsOptPresenter. It holds one Provider for each of
 * three dependencies. When injectMembers runs, it asks each Provider for a value and writes that
 * value into the matching presenter field. The public static inject methods do the single field
 * writes, so injectMembers and any outside caller set the fields the same way.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.model.VmSubscription;
import com.zendevo.orm.UserDataDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubsOptPresenter_MembersInjector implements MembersInjector<SubsOptPresenter> {
    private final Provider<EbNewApi> ebNewApiProvider;
    private final Provider<VmSubscription> vmSubscriptionProvider;

    private final Provider<UserDataDao> userDataDaoProvider;

    /**
     * Private, so instances are made only through create.
     */
    private SubsOptPresenter_MembersInjector(Provider<EbNewApi> ebNewApiProvider,
            Provider<VmSubscription> vmSubscriptionProvider,
            Provider<UserDataDao> userDataDaoProvider) {

        this.ebNewApiProvider = ebNewApiProvider;
        this.vmSubscriptionProvider = vmSubscriptionProvider;
        this.userDataDaoProvider = userDataDaoProvider;
    }

    public static MembersInjector<SubsOptPresenter> create(Provider<EbNewApi> ebNewApiProvider,
            Provider<VmSubscription> vmSubscriptionProvider,
            Provider<UserDataDao> userDataDaoProvider) {
        return new SubsOptPresenter_MembersInjector(
                ebNewApiProvider, vmSubscriptionProvider, userDataDaoProvider);
    }

    /**
     * Sets the fields in a fixed order: API, subscription model, then DAO. Each Provider's get()
     * is called again on every injectMembers call.
     */
    @Override
    public void injectMembers(SubsOptPresenter instance) {
        injectEbNewApi(instance, ebNewApiProvider.get());
        injectVmSubscription(instance, vmSubscriptionProvider.get());
        injectUserDataDao(instance, userDataDaoProvider.get());
    }

    /**
     * Writes the field directly with no null check, so the presenter's field must not be private.
     */
    public static void injectEbNewApi(SubsOptPresenter instance, EbNewApi ebNewApi) {
        instance.ebNewApi = ebNewApi;
    }

    public static void injectVmSubscription(
            SubsOptPresenter instance, VmSubscription vmSubscription) {
        instance.vmSubscription = vmSubscription;
    }

    public static void injectUserDataDao(
            SubsOptPresenter instance, UserDataDao userDataDao) {
        instance.userDataDao = userDataDao;
    }
}
