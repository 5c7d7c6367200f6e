/*
 * Supplies SearchBizHistoryPresenter instances for Dagger. create wraps a provider of the UI
 * presenter, and each get call takes a UI presenter from that provider and builds a new presenter
 * through newInstance.
 */
package com.zendevo.presenter;

import com.zendevo.presenter.contract.ISearchBizContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchBizHistoryPresenter_Factory implements Factory<SearchBizHistoryPresenter> {
  private final Provider<ISearchBizContract.ISearchHistoryUIPresenter> uiPresenterProvider;

  private SearchBizHistoryPresenter_Factory(
      Provider<ISearchBizContract.ISearchHistoryUIPresenter> uiPresenterProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
  }

  @Override
  public SearchBizHistoryPresenter get() {
    return newInstance(uiPresenterProvider.get());
  }

  public static SearchBizHistoryPresenter_Factory create(
      Provider<ISearchBizContract.ISearchHistoryUIPresenter> uiPresenterProvider) {
    return new SearchBizHistoryPresenter_Factory(uiPresenterProvider);
  }

  /**
   * Calls the injected constructor directly, so a caller that already has a UI presenter can skip
   * the provider.
   */
  public static SearchBizHistoryPresenter newInstance(
      ISearchBizContract.ISearchHistoryUIPresenter uiPresenter) {
    return new SearchBizHistoryPresenter(uiPresenter);
  }
}
