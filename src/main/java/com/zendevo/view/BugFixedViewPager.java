/*
 * ViewPager that wraps both touch entry points in a catch for IllegalArgumentException. A caught
 * event is logged and reported as not handled, so the pager neither intercepts nor consumes it.
 */
package com.zendevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 修复多指缩放图片时 ViewPager 抛出 "pointerIndex out of range" 的问题
 * The pager's own touch handling throws IllegalArgumentException when a pointer goes away during
 * a multi-touch gesture; such an event is dropped instead of crashing the screen.
 */
public class BugFixedViewPager extends ViewPager {

    public BugFixedViewPager(Context context) {
        super(context);
    }

    public BugFixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false leaves the event with the child, such as the image being zoomed,
            // instead of letting the pager take it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
