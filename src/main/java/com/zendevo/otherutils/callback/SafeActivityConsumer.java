/*
 * Consumer tied weakly to an Activity: values reach onAccept only while the activity is still
 * referenced and not finishing.
 */
package com.zendevo.otherutils.callback;

import android.app.Activity;

public abstract class SafeActivityConsumer<T> extends SafeConsumer<Activity, T> {


    public SafeActivityConsumer(Activity handler) {
        super(handler);
    }

    @Override
    protected boolean didAccept(Activity activity) {
        return super.didAccept(activity) && !activity.isFinishing();
    }
}
