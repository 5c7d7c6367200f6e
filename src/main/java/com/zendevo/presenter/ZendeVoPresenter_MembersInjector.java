/*
 * Sets ZendeVoPresenter's package-private shareModule field. injectMembers pulls one value from
 * the provider and delegates to the static setter, which ZendeVoPresenter_Factory also calls
 * directly after construction.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.module.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ZendeVoPresenter_MembersInjector implements MembersInjector<ZendeVoPresenter> {
  private final Provider<ShareModule> shareModuleProvider;

  private ZendeVoPresenter_MembersInjector(Provider<ShareModule> shareModuleProvider) {
    this.shareModuleProvider = shareModuleProvider;
  }

  public static MembersInjector<ZendeVoPresenter> create(
      Provider<ShareModule> shareModuleProvider) {
    return new ZendeVoPresenter_MembersInjector(shareModuleProvider);
  }

  @Override
  public void injectMembers(ZendeVoPresenter instance) {
    injectShareModule(instance, shareModuleProvider.get());
  }

  public static void injectShareModule(ZendeVoPresenter instance, ShareModule shareModule) {
    instance.shareModule = shareModule;
  }
}
