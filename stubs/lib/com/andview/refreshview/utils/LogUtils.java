/*
 * Stand-in for XRefreshView (com.huxq17.xrefreshview:xrefreshview, package com.andview.refreshview),
 * which is not served to this build. Only the members the app calls.
 */
package com.andview.refreshview.utils;

import android.util.Log;

/**
 * Log helper under one fixed tag.
 */
public class LogUtils {
    private static final String TAG = "XRefreshView";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
