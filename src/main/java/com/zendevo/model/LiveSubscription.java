/*
 * One LiveData for the user's saved subscription, created when the class loads. Every observer
 * sees the same latest BizSubscription.
 */
package com.zendevo.model;

import androidx.lifecycle.MutableLiveData;

import com.zendevo.vo.BizSubscription;

/**
 * App-wide subscription (keywords and areas) last saved by the user.
 */
public class LiveSubscription extends MutableLiveData<BizSubscription> {
    private static final LiveSubscription instance = new LiveSubscription();

    private LiveSubscription() {

    }

    public static LiveSubscription getInstance() {
        return instance;
    }
}
