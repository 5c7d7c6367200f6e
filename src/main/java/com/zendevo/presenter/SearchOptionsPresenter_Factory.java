/*
 * Builds SearchOptionsPresenter instances for dependency injection in two steps: it constructs the
 * presenter with the UI from its provider, then sets the ShareModule field through the members
 * injector, so get returns a presenter with both dependencies in place.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.ISearchBizContract;
import com.zendevo.presenter.module.ShareModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchOptionsPresenter_Factory implements Factory<SearchOptionsPresenter> {
  private final Provider<ISearchBizContract.ISearchBizFilterUIPresenter> uiPresenterProvider;

  private final Provider<ShareModule> shareModuleProvider;

  private SearchOptionsPresenter_Factory(
      Provider<ISearchBizContract.ISearchBizFilterUIPresenter> uiPresenterProvider,
      Provider<ShareModule> shareModuleProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.shareModuleProvider = shareModuleProvider;
  }

  /**
   * The order matters: the constructor runs first and shareModule stays null until the second step
   * fills it.
   */
  @Override
  public SearchOptionsPresenter get() {
    SearchOptionsPresenter instance = newInstance(uiPresenterProvider.get());
    SearchOptionsPresenter_MembersInjector.injectShareModule(instance, shareModuleProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers; nothing is resolved until get is called.
   */
  public static SearchOptionsPresenter_Factory create(
      Provider<ISearchBizContract.ISearchBizFilterUIPresenter> uiPresenterProvider,
      Provider<ShareModule> shareModuleProvider) {
    return new SearchOptionsPresenter_Factory(uiPresenterProvider, shareModuleProvider);
  }

  /**
   * Calls only the constructor, so the presenter it returns has no ShareModule until one is
   * injected.
   */
  public static SearchOptionsPresenter newInstance(ISearchBizContract.ISearchBizFilterUIPresenter uiPresenter) {
    return new SearchOptionsPresenter(uiPresenter);
  }
}
