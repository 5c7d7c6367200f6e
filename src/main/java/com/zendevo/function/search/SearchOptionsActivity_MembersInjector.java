/*
 * Sets the presenter field of a SearchOptionsActivity from a provider: injectMembers fetches one
 * presenter per call and hands it to injectPresenter, which writes the field directly.
 */
package com.zendevo.function.search;

import com.zendevo.presenter.SearchOptionsPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchOptionsActivity_MembersInjector implements MembersInjector<SearchOptionsActivity> {
  private final Provider<SearchOptionsPresenter> presenterProvider;

  private SearchOptionsActivity_MembersInjector(Provider<SearchOptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchOptionsActivity> create(
      Provider<SearchOptionsPresenter> presenterProvider) {
    return new SearchOptionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchOptionsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchOptionsActivity instance,
      SearchOptionsPresenter presenter) {
    // This requires the field to be non-private and in the same package.
    instance.presenter = presenter;
  }
}
