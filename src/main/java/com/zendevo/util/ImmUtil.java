/*
 * Keyboard and notch helpers built on system services. Both hide methods ask the
 * InputMethodManager to hide the keyboard for the given view's window token. They differ only in
 * whether the service comes from the view's context or from an activity. The notch check reads the
 * cutout from the decor view's insets.
 */
package com.zendevo.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

public class ImmUtil {

    private ImmUtil() {
    }

    /**
     * Hides the soft keyboard opened for view's window.
     */
    public static void hiddenKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard whether it was opened explicitly or implicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard of activity's window that view belongs to.
     */
    public static void hideImm(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the window reports a display cutout (notch). Before Android 9 there is no cutout
     * API, so the answer is false.
     */
    public static boolean hasNotchInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        // getRootWindowInsets is null until the decor view is attached, so a call made too early
        // returns false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
