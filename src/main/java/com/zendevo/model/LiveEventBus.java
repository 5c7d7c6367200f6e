/*
 * Global LiveData channels looked up by a string key. A channel is created the first time its key
 * is requested and is never removed, so the map only grows.
 */
package com.zendevo.model;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 以名称区分的全局事件
 * Each key has one MutableLiveData for the whole app; the same key always returns the same
 * instance, so a value posted under a key reaches every observer of that key.
 */
public class LiveEventBus {

    private static final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveEventBus() {

    }

    /**
     * The type only fixes the generic type for the caller; a key must always be used with the same
     * type.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> MutableLiveData<T> getDefault(String key, Class<T> type) {
        // The lookup and the insert both run under the class lock, so two threads asking for a new
        // key at once still get the same instance.
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        // The double cast changes only the static type. The object stored in the map is the one
        // returned.
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }
}
