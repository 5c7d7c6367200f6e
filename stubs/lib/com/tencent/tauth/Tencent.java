/*
 * Stand-in for the Tencent QQ Open SDK (com.tencent.tauth), which is not served to this build.
 * Only the members the app calls; QQ sign-in/share is not available through it.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Entry point of the QQ SDK. Without the SDK nothing can be shared to QQ: every share is answered
 * through the listener's onError, and nothing is sent anywhere.
 */
public class Tencent {
    /**
     * Error code reported when QQ cannot be reached.
     */
    private static final int ERROR_QQ_NOT_AVAILABLE = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /**
     * @param authorities the FileProvider authority QQ would read shared files through
     */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /**
     * The QQ SDK opens QQ from the activity to share what params describe; this stub reads neither
     * the activity nor params.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, "QQ is not available",
                    "QQ SDK not present; appId " + appId + ", nothing was shared"));
        }
    }
}
