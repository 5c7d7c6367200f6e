/*
 * Fills the injected presenter field of SearchHistoryActivity from a provider: create wraps the
 * provider, and injectMembers takes one presenter from it and assigns it through the static
 * helper. The helper writes the package-private field directly, which works only because it sits
 * in the activity's package.
 */
package com.zendevo.function.search;

import com.zendevo.presenter.SearchBizHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class SearchHistoryActivity_MembersInjector implements MembersInjector<SearchHistoryActivity> {
  private final Provider<SearchBizHistoryPresenter> searchBizHistoryPresenterProvider;

  private SearchHistoryActivity_MembersInjector(
      Provider<SearchBizHistoryPresenter> searchBizHistoryPresenterProvider) {
    this.searchBizHistoryPresenterProvider = searchBizHistoryPresenterProvider;
  }

  public static MembersInjector<SearchHistoryActivity> create(
      Provider<SearchBizHistoryPresenter> searchBizHistoryPresenterProvider) {
    return new SearchHistoryActivity_MembersInjector(searchBizHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on the
    // provider.
    injectSearchBizHistoryPresenter(instance, searchBizHistoryPresenterProvider.get());
  }

  public static void injectSearchBizHistoryPresenter(SearchHistoryActivity instance,
      SearchBizHistoryPresenter searchBizHistoryPresenter) {
    instance.searchBizHistoryPresenter = searchBizHistoryPresenter;
  }
}
