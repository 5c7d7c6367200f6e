/*
 * The caller keeps no reference to the instance. The global layout listener it registers holds it
 * for as long as the content view's tree observer keeps that listener. On every layout pass it
 * measures the visible window frame. When that height changes, it sets the content child's height
 * either to the visible height or to the full root height, and then requests layout.
 */
package com.zendevo.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 修复全屏/沉浸式页面中软键盘遮挡输入框的问题（Android issue 5497）
 * adjustResize does not work in such windows, so the content view is resized by hand to the part
 * of the window the keyboard leaves visible. Call after setContentView.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // The new instance is not returned; the listener registered in the constructor is the only
        // thing that keeps it.
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the activity's own root view, so
        // setContentView must already have run; otherwise getChildAt returns null and the next
        // line throws.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        // The same params object is changed in place on every resize; the cast relies on the
        // content view being a FrameLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always sets a height.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A difference above a quarter of the window is taken as the keyboard being shown.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // This equals usableHeightNow. Example: with a 2000 px root and 1200 px visible,
                // the difference of 800 is more than 500, so the height becomes 1200; with 1950
                // visible, the difference of 50 resets the height to 2000.
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the visible part of the window, which excludes the area covered by the
        // keyboard and system bars.
        return r.bottom - r.top;
    }
}
