/*
 * Field-injects a MyFollowPresenter: injectMembers asks each of its two providers for a value and
 * writes it straight into the presenter's ebNewApi and vmFollows fields, which must therefore be
 * visible within this package. Other generated code can use the static inject methods to set one
 * field at a time.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.model.VmFollow;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyFollowPresenter_MembersInjector implements MembersInjector<MyFollowPresenter> {
  private final Provider<EbNewApi> ebNewApiProvider;

  private final Provider<VmFollow> vmFollowsProvider;

  private MyFollowPresenter_MembersInjector(Provider<EbNewApi> ebNewApiProvider,
      Provider<VmFollow> vmFollowsProvider) {
    this.ebNewApiProvider = ebNewApiProvider;
    this.vmFollowsProvider = vmFollowsProvider;
  }

  public static MembersInjector<MyFollowPresenter> create(Provider<EbNewApi> ebNewApiProvider,
      Provider<VmFollow> vmFollowsProvider) {
    return new MyFollowPresenter_MembersInjector(ebNewApiProvider, vmFollowsProvider);
  }

  @Override
  public void injectMembers(MyFollowPresenter instance) {
    // The providers are queried on every call, so each injected instance gets whatever the
    // provider hands out at that moment.
    injectEbNewApi(instance, ebNewApiProvider.get());
    injectVmFollows(instance, vmFollowsProvider.get());
  }

  public static void injectEbNewApi(MyFollowPresenter instance, EbNewApi ebNewApi) {
    instance.ebNewApi = ebNewApi;
  }

  public static void injectVmFollows(MyFollowPresenter instance, VmFollow vmFollows) {
    instance.vmFollows = vmFollows;
  }
}
