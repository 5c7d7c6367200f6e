/*
 * Process-wide single holder of search options shared between screens: one side stores a list with
 * setContent and calls makeChange, and every registered listener receives that same list
 * reference. Listeners stay held until released, so each registrant must call release to drop its
 * reference.
 */
package com.zendevo.function.search;

import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.util.EbNewUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchMediator implements IMediator<Option> {
    private static SearchMediator instance;
    /**
     * register refuses duplicates, so each listener is called once per makeChange.
     */
    private List<IMediator.OnchangeListener<List<Option>>> listeners = new ArrayList<>();
    private List<Option> searchOptions;

    private SearchMediator() {
    }

    /**
     * synchronized makes lazy creation produce one instance even when called from several threads.
     */
    public static synchronized SearchMediator get() {
        if (instance == null) {
            instance = new SearchMediator();
        }
        return instance;
    }

    @Override
    public void setContent(List<Option> content) {
        this.searchOptions = content;
    }

    @Override
    public void register(OnchangeListener<List<Option>> searchOnchangeListener) {
        if (!listeners.contains(searchOnchangeListener)) {
            listeners.add(searchOnchangeListener);
        }
    }

    @Override
    public void release(OnchangeListener<List<Option>> searchOnchangeListener) {
        listeners.remove(searchOnchangeListener);
    }

    @Override
    public void makeChange() {
        if (EbNewUtils.isEmpty(listeners)) {
            return;
        }
        for (OnchangeListener<List<Option>> listener : listeners) {
            // Listeners receive the stored list itself, which is null if setContent was never
            // called or was given null.
            listener.onChange(searchOptions);
        }
    }

    @Override
    public List<Option> getContent() {
        return searchOptions;
    }
}
