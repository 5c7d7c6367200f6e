/*
 * Sets the presenter of a ZendeVoFragment from a provider. create wraps the provider, and
 * injectMembers takes one presenter from it and passes it to the static injectPresenter, which
 * writes the field directly. Because injectPresenter is static, the presenter can also be set
 * without going through a provider.
 */
package com.zendevo.function.main;

import com.zendevo.presenter.ZendeVoPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ZendeVoFragment_MembersInjector implements MembersInjector<ZendeVoFragment> {
  private final Provider<ZendeVoPresenter> presenterProvider;

  private ZendeVoFragment_MembersInjector(Provider<ZendeVoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZendeVoFragment> create(
      Provider<ZendeVoPresenter> presenterProvider) {
    return new ZendeVoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZendeVoFragment instance) {
    // Calls get() once per injection, so each injected fragment receives whatever instance the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ZendeVoFragment instance, ZendeVoPresenter presenter) {
    instance.presenter = presenter;
  }
}
