/*
 * Static checks used around runtime permission requests: whether request results are all granted,
 * whether a context already holds the permissions, and whether a rationale applies. The first two
 * need every entry to pass and stop at the first failure. The rationale check needs only one
 * permission to qualify.
 */
package com.zendevo.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when every result is PERMISSION_GRANTED. An empty result, as from an interrupted
     * request, is false.
     */
    public static boolean verifyPermissions(int... grantResults) {
        // Without this check an empty array would skip the loop and count as granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when context holds every permission. Without a context (a detached fragment) nothing
     * counts as held.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        // With no permissions passed, the loop is skipped and any non-null context counts as
        // holding them all.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the system would still show a rationale for at least one of permissions, i.e.
     * the user denied it without choosing "never ask again".
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        // Stops at the first permission that qualifies; with no permissions passed, the answer is
        // false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
