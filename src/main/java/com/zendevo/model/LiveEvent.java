/*
 * One LiveData for the whole process, holding the home tab index to switch to. Observers receive
 * the latest index set on it.
 */
package com.zendevo.model;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide page event: the index of the home tab to switch to.
 */
public class LiveEvent extends MutableLiveData<Integer> {
    private static final LiveEvent instance = new LiveEvent();

    private LiveEvent() {

    }

    public static LiveEvent getInstance() {
        return instance;
    }
}
