/*
 * Fills the field-injected ShareModule of an existing SearchOptionsPresenter from a provider, for
 * both the factory and any direct injection request.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.module.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchOptionsPresenter_MembersInjector
    implements MembersInjector<SearchOptionsPresenter> {
  private final Provider<ShareModule> shareModuleProvider;

  private SearchOptionsPresenter_MembersInjector(Provider<ShareModule> shareModuleProvider) {
    this.shareModuleProvider = shareModuleProvider;
  }

  public static MembersInjector<SearchOptionsPresenter> create(
      Provider<ShareModule> shareModuleProvider) {
    return new SearchOptionsPresenter_MembersInjector(shareModuleProvider);
  }

  @Override
  public void injectMembers(SearchOptionsPresenter instance) {
    injectShareModule(instance, shareModuleProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class lives in the same
   * package as the presenter.
   */
  public static void injectShareModule(SearchOptionsPresenter instance, ShareModule shareModule) {
    instance.shareModule = shareModule;
  }
}
