/*
 * Builds SubsOptPresenter instances for dependency injection. get constructs the presenter from
 * the UI provider, then fills ebNewApi, vmSubscription and userDataDao through
 * SubsOptPresenter_MembersInjector.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.model.VmSubscription;
import com.zendevo.orm.UserDataDao;
import com.zendevo.presenter.contract.ISubOpContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubsOptPresenter_Factory implements Factory<SubsOptPresenter> {
  private final Provider<ISubOpContract.IUi> uiPresenterProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private final Provider<VmSubscription> vmSubscriptionProvider;

  private final Provider<UserDataDao> userDataDaoProvider;

  private SubsOptPresenter_Factory(Provider<ISubOpContract.IUi> uiPresenterProvider,
      Provider<EbNewApi> ebNewApiProvider, Provider<VmSubscription> vmSubscriptionProvider,
      Provider<UserDataDao> userDataDaoProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.ebNewApiProvider = ebNewApiProvider;
    this.vmSubscriptionProvider = vmSubscriptionProvider;
    this.userDataDaoProvider = userDataDaoProvider;
  }

  @Override
  public SubsOptPresenter get() {
    // Field injection runs after construction, so the presenter's constructor cannot use the three
    // injected fields. Each get fetches new values from every provider.
    SubsOptPresenter instance = newInstance(uiPresenterProvider.get());
    SubsOptPresenter_MembersInjector.injectEbNewApi(instance, ebNewApiProvider.get());
    SubsOptPresenter_MembersInjector.injectVmSubscription(instance, vmSubscriptionProvider.get());
    SubsOptPresenter_MembersInjector.injectUserDataDao(instance, userDataDaoProvider.get());
    return instance;
  }

  public static SubsOptPresenter_Factory create(
      Provider<ISubOpContract.IUi> uiPresenterProvider, Provider<EbNewApi> ebNewApiProvider,
      Provider<VmSubscription> vmSubscriptionProvider,
      Provider<UserDataDao> userDataDaoProvider) {
    // The constructor is private, so create is the only way to obtain this factory from outside.
    return new SubsOptPresenter_Factory(uiPresenterProvider, ebNewApiProvider, vmSubscriptionProvider, userDataDaoProvider);
  }

  public static SubsOptPresenter newInstance(ISubOpContract.IUi ui) {
    // Returns a presenter with none of its fields injected; they must be set before loadFromFile
    // or subscribe uses ebNewApi.
    return new SubsOptPresenter(ui);
  }
}
