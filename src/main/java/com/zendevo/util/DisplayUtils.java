/*
 * Stateless display helpers: dp to pixel conversion, turning any Drawable into a Bitmap, and
 * rewriting a date string from one SimpleDateFormat to another. The caller passes in and owns both
 * date formats, so the class keeps no state of its own.
 */
package com.zendevo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * dp to px with the context's density, rounded: at density 3.0, 160dp gives 480px.
     */
    public static int dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 1dp at
        // density 2.75 is 3.25, which gives 3, where plain truncation would give 2.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * A BitmapDrawable gives its own bitmap; any other drawable is drawn into a new bitmap of its
     * intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The bitmap returned is the drawable's own, not a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A drawable that is not opaque gets ARGB_8888 to keep its transparency; an opaque one
        // uses RGB_565, which takes half the bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap before draw; otherwise the drawable paints at whatever
        // bounds it had before.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Reads date with from and writes it with to, e.g. "2020-12-09 10:00:00:000" becomes
     * "2020-12-09 10:00:00". An empty date gives ""; a date from cannot read is returned as is.
     */
    public static String getDateFromEbnewFormat(SimpleDateFormat from, SimpleDateFormat to, String date) {
        if (TextUtils.isEmpty(date)) return "";
        try {
            Date parsed = from.parse(date);
            return to.format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
