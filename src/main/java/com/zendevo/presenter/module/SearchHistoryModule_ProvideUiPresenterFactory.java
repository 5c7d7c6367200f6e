/*
 * Factory over SearchHistoryModule.provideUiPresenter; get forwards to the static helper, which
 * returns the module's stored presenter.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISearchBizContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHistoryModule_ProvideUiPresenterFactory implements Factory<ISearchBizContract.ISearchHistoryUIPresenter> {
  private final SearchHistoryModule module;

  private SearchHistoryModule_ProvideUiPresenterFactory(SearchHistoryModule module) {
    this.module = module;
  }

  @Override
  public ISearchBizContract.ISearchHistoryUIPresenter get() {
    return provideUiPresenter(module);
  }

  public static SearchHistoryModule_ProvideUiPresenterFactory create(SearchHistoryModule module) {
    return new SearchHistoryModule_ProvideUiPresenterFactory(module);
  }

  public static ISearchBizContract.ISearchHistoryUIPresenter provideUiPresenter(
      SearchHistoryModule instance) {
    // A module from the no-argument constructor holds null, so this throws NullPointerException;
    // otherwise it returns the stored reference each time.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
