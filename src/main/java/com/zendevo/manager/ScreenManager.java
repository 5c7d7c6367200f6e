/*
 * Collects notch-screen helpers. fitNotchScreen lets an activity draw into the display cutout and
 * pads its root view by the cutout's safe insets. The static vendor checks probe device-specific
 * notch APIs through reflection or system features, and fall back to false or zero sizes on any
 * failure. getBand maps the device brand to one of the BAND_* markers, and getStatusBarHeight
 * reads the platform's status bar dimension.
 */
package com.zendevo.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.zendevo.otherutils.L;

import java.lang.reflect.Method;
import java.util.List;

public class ScreenManager {

    /**
     * Substrings that getBand matches against Build.BRAND, tested in declaration order.
     */
    public static final String BAND_HUAWEI = "huawei";
    public static final String BAND_XIAOMI = "miui";
    public static final String BAND_VIVO = "vivo";
    public static final String BAND_OPPO = "oppo";

    private static ScreenManager instance = new ScreenManager();

    /**
     * fitNotchScreen checks this first and returns a non-null array at once, skipping all window
     * setup.
     */
    private int[] mNotchHeight = null;

    private ScreenManager() {

    }

    public static ScreenManager getInstance() {
        synchronized (ScreenManager.class) {
            if (instance == null) {
                instance = new ScreenManager();
            }
        }

        return instance;
    }

    private String getBand() {
        String band = Build.BRAND;
        // Matching uses case-sensitive contains on Build.BRAND. The first matching branch wins,
        // and brands that match nothing yield other.
        if (band.contains(BAND_HUAWEI)) {
            return BAND_HUAWEI;
        } else if (band.contains(BAND_XIAOMI)) {
            return BAND_XIAOMI;
        } else if (band.contains(BAND_XIAOMI)) {
            return BAND_XIAOMI;
        } else if (band.contains(BAND_VIVO)) {
            return BAND_VIVO;
        } else if (band.contains(BAND_OPPO)) {
            return BAND_OPPO;
        }
        return "other";
    }

    public int[] fitNotchScreen(Activity activity, final View rootview) {
        if (mNotchHeight != null) {
            return mNotchHeight;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Short-edges mode lets the window lay out into the cutout area, which is why the root
        // view then needs explicit padding.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);


        // The listener runs when insets are dispatched, after this method has returned. Padding is
        // therefore applied later, and again on each new inset pass.
        rootview.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                DisplayCutout cutout = insets.getDisplayCutout();

                if (cutout == null) {
                    L.e("notch", "cutout==null, is not notch screen");
                    return insets;
                }
                List<Rect> rects = cutout.getBoundingRects();
                if (null == rects || 0 == rects.size()) {
                    L.e("notch", "rects==null || rects.size()==0, is not notch screen");
                    return insets;
                }
                //如果有刘海的情况下 就进行安全的边距设置
                rootview.setPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                return insets;
            }
        });
        return mNotchHeight;
    }

    public static boolean hasNotchAtHuawei(Context context) {

        boolean ret = false;

        try {

            ClassLoader cl = context.getClassLoader();

            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");

            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");

            // hasNotchInScreen is invoked as a static method, so the class object passed as
            // receiver is ignored. Any lookup or invoke failure leaves ret false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);

        } catch (ClassNotFoundException e) {

            L.e("Notch", "hasNotchAtHuawei ClassNotFoundException");

        } catch (NoSuchMethodException e) {

            L.e("Notch", "hasNotchAtHuawei NoSuchMethodException");

        } catch (Exception e) {

            L.e("Notch", "hasNotchAtHuawei Exception");

        }

        return ret;
    }

    public static int[] getNotchSizeAtHuawei(Context context) {

        // Starts as {0, 0}, so callers get zero sizes when the class or method is absent or the
        // call fails.
        int[] ret = new int[]{0, 0};

        try {

            ClassLoader cl = context.getClassLoader();

            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");

            Method get = HwNotchSizeUtil.getMethod("getNotchSize");

            ret = (int[]) get.invoke(HwNotchSizeUtil);

        } catch (ClassNotFoundException e) {

            L.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");

        } catch (NoSuchMethodException e) {

            L.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");

        } catch (Exception e) {

            L.e("Notch", "getNotchSizeAtHuawei Exception");

        }

        return ret;

    }

    public static boolean hasNotchAtVivo(Context context) {
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            // Every failure, including Errors caught by the last clause, falls through to return
            // false.
            return (boolean) (get.invoke(ftFeature, VIVO_NOTCH));
        } catch (ClassNotFoundException e) {
            L.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            L.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            L.e("Notch", "hasNotchAtVivo Exception");
        } catch (Throwable e) {
            // any other failure means no notch
        }
        return false;
    }


    public static final int VIVO_NOTCH = 0x00000020;//是否有刘海
    public static final int VIVO_FILLET = 0x00000008;//是否有圆角

    public static boolean hasNotchAtOPPO(Context context) {
        // Notch support is read as a system feature flag from the package manager, so no
        // reflection is needed.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the dimension is missing, which leaves the result at 0
        // pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


}
