/*
 * Thin static wrappers that forward a message to android.util.Log at debug, info or error level.
 * Each level logs either under the fixed TAG or under a tag the caller passes, and the private
 * constructor keeps the class from being instantiated.
 */
package com.zendevo.otherutils;

import android.util.Log;

/**
 * Static log helpers over android.util.Log. The one-argument forms log under TAG; nothing is
 * filtered here, so callers that log only in debug builds check that themselves.
 */
public class L {
    private static final String TAG = "zendevo";

    private L() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * The two message parts are joined with nothing in between.
     */
    public static void i(String tag, String msg, String msg2) {
        Log.i(tag, msg + msg2);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, Throwable tr) {
        // The message is the throwable's toString, or the text null when tr is null, and tr itself
        // is passed on so Log prints its stack trace.
        Log.e(tag, String.valueOf(tr), tr);
    }
}
