/*
 * One LiveData for the current role across the whole process. Every getInstance call returns the
 * same object, so one posted value reaches all observers.
 */
package com.zendevo.model;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide current role (user type, 12 or 13). It holds no value until a role is posted.
 */
public class LiveRole extends MutableLiveData<Integer> {
    private static final LiveRole instance = new LiveRole();

    private LiveRole() {

    }

    public static LiveRole getInstance() {
        return instance;
    }
}
