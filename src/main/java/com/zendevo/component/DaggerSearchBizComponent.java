/*
 * Implements SearchBizComponent with Dagger for two screens. SearchHistoryActivity receives a
 * SearchBizHistoryPresenter built from SearchHistoryModule's UI presenter. SearchOptionsActivity
 * receives a SearchOptionsPresenter built from SearchBizFilterModule's UI presenter. Both modules
 * are optional, so create() and builder().build() give the same result when nothing is set. The
 * two screens share the module instances held by one component, but each inject builds a new
 * presenter.
 */
package com.zendevo.component;

import com.zendevo.function.search.SearchHistoryActivity;
import com.zendevo.function.search.SearchHistoryActivity_MembersInjector;
import com.zendevo.function.search.SearchOptionsActivity;
import com.zendevo.function.search.SearchOptionsActivity_MembersInjector;
import com.zendevo.presenter.SearchBizHistoryPresenter;
import com.zendevo.presenter.SearchOptionsPresenter;
import com.zendevo.presenter.SearchOptionsPresenter_Factory;
import com.zendevo.presenter.SearchOptionsPresenter_MembersInjector;
import com.zendevo.presenter.module.SearchBizFilterModule;
import com.zendevo.presenter.module.SearchBizFilterModule_ProvideUiPresenterFactory;
import com.zendevo.presenter.module.SearchHistoryModule;
import com.zendevo.presenter.module.SearchHistoryModule_ProvideUiPresenterFactory;
import com.zendevo.presenter.module.ShareModule;

import dagger.internal.Preconditions;

public final class DaggerSearchBizComponent {
  private DaggerSearchBizComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(). It works because build() substitutes new instances for any
   * module left unset.
   */
  public static SearchBizComponent create() {
    return new Builder().build();
  }

  private static final class SearchBizComponentImpl implements SearchBizComponent {
    private final SearchHistoryModule searchHistoryModule;

    private final SearchBizFilterModule searchBizFilterModule;

    private final SearchBizComponentImpl searchBizComponentImpl = this;

    SearchBizComponentImpl(SearchHistoryModule searchHistoryModuleParam,
        SearchBizFilterModule searchBizFilterModuleParam) {
      this.searchHistoryModule = searchHistoryModuleParam;
      this.searchBizFilterModule = searchBizFilterModuleParam;
    }

    SearchBizHistoryPresenter searchBizHistoryPresenter() {
      // This presenter is made by its constructor alone and gets no field injection, unlike
      // SearchOptionsPresenter below.
      return new SearchBizHistoryPresenter(SearchHistoryModule_ProvideUiPresenterFactory.provideUiPresenter(searchHistoryModule));
    }

    SearchOptionsPresenter searchOptionsPresenter() {
      // The presenter is constructed with the filter module's UI presenter, then passed to
      // injectSearchOptionsPresenter for its fields.
      return injectSearchOptionsPresenter(SearchOptionsPresenter_Factory.newInstance(SearchBizFilterModule_ProvideUiPresenterFactory.provideUiPresenter(searchBizFilterModule)));
    }

    @Override
    public void inject(SearchHistoryActivity activity) {
      injectSearchHistoryActivity(activity);
    }

    @Override
    public void inject(SearchOptionsActivity activity) {
      injectSearchOptionsActivity(activity);
    }

    private SearchHistoryActivity injectSearchHistoryActivity(SearchHistoryActivity instance) {
      // Each call passes a newly built presenter, so a second injection replaces the earlier one.
      SearchHistoryActivity_MembersInjector.injectSearchBizHistoryPresenter(instance, searchBizHistoryPresenter());
      return instance;
    }

    private SearchOptionsPresenter injectSearchOptionsPresenter(SearchOptionsPresenter instance) {
      // A ShareModule is created here for each presenter rather than taken from the builder, so it
      // cannot be swapped through the builder.
      SearchOptionsPresenter_MembersInjector.injectShareModule(instance, new ShareModule());
      return instance;
    }

    private SearchOptionsActivity injectSearchOptionsActivity(SearchOptionsActivity instance) {
      SearchOptionsActivity_MembersInjector.injectPresenter(instance, searchOptionsPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private SearchHistoryModule searchHistoryModule;

    private SearchBizFilterModule searchBizFilterModule;

    private Builder() {
    }

    public Builder searchHistoryModule(SearchHistoryModule searchHistoryModule) {
      // A null argument throws NullPointerException instead of clearing the module.
      this.searchHistoryModule = Preconditions.checkNotNull(searchHistoryModule);
      return this;
    }

    public Builder searchBizFilterModule(SearchBizFilterModule searchBizFilterModule) {
      this.searchBizFilterModule = Preconditions.checkNotNull(searchBizFilterModule);
      return this;
    }

    public SearchBizComponent build() {
      // Each missing module is replaced with a fresh no-argument instance, so build() never fails
      // for lack of a module.
      if (searchHistoryModule == null) {
        this.searchHistoryModule = new SearchHistoryModule();
      }
      if (searchBizFilterModule == null) {
        this.searchBizFilterModule = new SearchBizFilterModule();
      }
      return new SearchBizComponentImpl(searchHistoryModule, searchBizFilterModule);
    }
  }
}
