/*
 * Builds MyFollowPresenter for Dagger. get() constructs the presenter with the UI from uiProvider,
 * then sets ebNewApi and vmFollows through MyFollowPresenter_MembersInjector. Until those two
 * field writes run, both fields are null, and newInstance leaves them that way. Each get() asks
 * every provider again and returns a new presenter.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.model.VmFollow;
import com.zendevo.presenter.contract.IFollowedPageContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFollowPresenter_Factory implements Factory<MyFollowPresenter> {
  private final Provider<IFollowedPageContract.IUi> uiProvider;

  private final Provider<EbNewApi> ebNewApiProvider;

  private final Provider<VmFollow> vmFollowsProvider;

  private MyFollowPresenter_Factory(Provider<IFollowedPageContract.IUi> uiProvider,
      Provider<EbNewApi> ebNewApiProvider, Provider<VmFollow> vmFollowsProvider) {
    this.uiProvider = uiProvider;
    this.ebNewApiProvider = ebNewApiProvider;
    this.vmFollowsProvider = vmFollowsProvider;
  }

  @Override
  public MyFollowPresenter get() {
    // Constructor first, then the two field injections; the constructor shown only stores the weak
    // UI reference, so it needs neither field.
    MyFollowPresenter instance = newInstance(uiProvider.get());
    MyFollowPresenter_MembersInjector.injectEbNewApi(instance, ebNewApiProvider.get());
    MyFollowPresenter_MembersInjector.injectVmFollows(instance, vmFollowsProvider.get());
    return instance;
  }

  public static MyFollowPresenter_Factory create(Provider<IFollowedPageContract.IUi> uiProvider,
      Provider<EbNewApi> ebNewApiProvider, Provider<VmFollow> vmFollowsProvider) {
    return new MyFollowPresenter_Factory(uiProvider, ebNewApiProvider, vmFollowsProvider);
  }

  // A plain constructor call: ebNewApi and vmFollows stay null until they are injected or, for
  // vmFollows, until syncFollows sets it.
  public static MyFollowPresenter newInstance(IFollowedPageContract.IUi ui) {
    return new MyFollowPresenter(ui);
  }
}
