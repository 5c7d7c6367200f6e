package com.zendevo.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that holds its activity weakly and only dispatches while the activity is alive.
 */
public abstract class EbnewHandler extends Handler {
    /**
     * Held weakly so queued messages do not keep a finished activity alive.
     */
    private final WeakReference<AbsBaseActivity> mActivity;

    public EbnewHandler(AbsBaseActivity activity){
        mActivity = new WeakReference<AbsBaseActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        AbsBaseActivity  activity = mActivity.get();
        // Messages that arrive after the activity is collected are dropped without notice.
        if (activity != null) {
            handleMessage(msg, activity);
        }
    }
    /**
     * Package-private, so subclasses must live in com.zendevo.base.
     */
    abstract void handleMessage(Message msg, AbsBaseActivity activity);
}
