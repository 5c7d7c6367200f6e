/*
 * Factory over SearchBizFilterModule.provideUiPresenter; get forwards to the static helper, which
 * returns the module's stored presenter.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.ISearchBizContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchBizFilterModule_ProvideUiPresenterFactory implements Factory<ISearchBizContract.ISearchBizFilterUIPresenter> {
  private final SearchBizFilterModule module;

  private SearchBizFilterModule_ProvideUiPresenterFactory(SearchBizFilterModule module) {
    this.module = module;
  }

  @Override
  public ISearchBizContract.ISearchBizFilterUIPresenter get() {
    return provideUiPresenter(module);
  }

  public static SearchBizFilterModule_ProvideUiPresenterFactory create(SearchBizFilterModule module) {
    return new SearchBizFilterModule_ProvideUiPresenterFactory(module);
  }

  public static ISearchBizContract.ISearchBizFilterUIPresenter provideUiPresenter(
      SearchBizFilterModule instance) {
    // With a module from the no-argument constructor the field is null, so this throws
    // NullPointerException; with a presenter it returns that same reference each time.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
