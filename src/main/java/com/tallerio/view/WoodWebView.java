/*
 * A WebView that decides during each gesture whether its parent may take over the touch. A clearly
 * horizontal drag lets the parent intercept, while any other movement asks the parent to stay out
 * so the page can scroll itself. Every event is still passed on to WebView's own handling.
 */
package com.tallerio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class WoodWebView extends WebView {
    public WoodWebView(Context context) {
        super(context);
    }

    public WoodWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WoodWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float startX, startY;
    /**
     * Minimum horizontal travel, in pixels, before a drag counts as a sideways swipe.
     */
    private final int threshold = 250;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //这里决定滑动问题,区别左右滑与普通滑动
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point recorded on ACTION_DOWN is the reference for every later move in
                // the gesture.
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                //如果x的移动量大于y的移动量，且大于阈值，则认为是x轴的移动事件
                if (dx > dy && dx > threshold) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Vertical or short moves ask the parent not to intercept, so the WebView
                    // keeps scrolling.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing the hold on ACTION_UP or ACTION_CANCEL lets the next gesture start
                // with the parent free to intercept again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // The super call always runs, so the WebView still handles the event whatever the parent
        // was told.
        return super.onTouchEvent(event);
    }
}
