/*
 * Declares one Dagger component serving both SearchHistoryActivity and SearchOptionsActivity.
 * DaggerSearchBizComponent implements it, and both modules listed here may be left unset when
 * building.
 */
package com.zendevo.component;

import com.zendevo.function.search.SearchHistoryActivity;
import com.zendevo.function.search.SearchOptionsActivity;
import com.zendevo.presenter.module.SearchBizFilterModule;
import com.zendevo.presenter.module.SearchHistoryModule;

import dagger.Component;

@Component(
        modules = {SearchHistoryModule.class, SearchBizFilterModule.class}
)
/**
 * Page presenter component
 */
public interface SearchBizComponent {
    void inject(SearchHistoryActivity activity);

    void inject(SearchOptionsActivity activity);

}
