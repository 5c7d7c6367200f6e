/*
 * Converts dp to screen pixels for a given Context; the class holds no state and cannot be
 * instantiated.
 */
package com.zendevo.otherutils;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * dp to px with the context's density, rounded: at density 3.0, 150dp gives 450px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10.4 becomes
        // 10 and 10.5 becomes 11.
        return (int) (dpValue * scale + 0.5f);
    }
}
