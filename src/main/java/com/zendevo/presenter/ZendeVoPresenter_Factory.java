/*
 * Dagger factory for ZendeVoPresenter. It passes the UI presenter from fragmentProvider to the
 * constructor and then sets shareModule through ZendeVoPresenter_MembersInjector's static setter.
 * Each get() creates a new presenter and pulls a fresh value from both providers, so any sharing
 * of instances is decided by the providers.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.IZendeVoBizContract;
import com.zendevo.presenter.module.ShareModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZendeVoPresenter_Factory implements Factory<ZendeVoPresenter> {
  private final Provider<IZendeVoBizContract.IUiPresenter> fragmentProvider;

  private final Provider<ShareModule> shareModuleProvider;

  private ZendeVoPresenter_Factory(
      Provider<IZendeVoBizContract.IUiPresenter> fragmentProvider,
      Provider<ShareModule> shareModuleProvider) {
    this.fragmentProvider = fragmentProvider;
    this.shareModuleProvider = shareModuleProvider;
  }

  @Override
  public ZendeVoPresenter get() {
    // The constructor argument has to be supplied first. shareModule is a field and can only be
    // set once the instance exists.
    ZendeVoPresenter instance = newInstance(fragmentProvider.get());
    ZendeVoPresenter_MembersInjector.injectShareModule(instance, shareModuleProvider.get());
    return instance;
  }

  public static ZendeVoPresenter_Factory create(
      Provider<IZendeVoBizContract.IUiPresenter> fragmentProvider,
      Provider<ShareModule> shareModuleProvider) {
    return new ZendeVoPresenter_Factory(fragmentProvider, shareModuleProvider);
  }

  /**
   * Returns a presenter whose shareModule field is still unset.
   */
  public static ZendeVoPresenter newInstance(IZendeVoBizContract.IUiPresenter fragment) {
    return new ZendeVoPresenter(fragment);
  }
}
