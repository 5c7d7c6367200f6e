/*
 * A layout holding a content view and a draggable floating child that snaps to the nearer side
 * edge when released. ViewDragHelper receives touch events through onInterceptTouchEvent and
 * onTouchEvent, and asks the inner callback which child may move and how far. Every move is added
 * to mCurrentLeft and mCurrentTop, so onLayout places the child where it was dragged. After
 * release, settleCapturedViewAt starts an animation that computeScroll advances frame by frame
 * until it ends.
 */
package com.zendevo.view.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

public class DragRelativeLayout extends RelativeLayout {

    public ViewDragHelper mViewDragHelper;
    private View mWrapView;
    private View mDragLayout;
    // 表示是否打开了悬浮按钮
    private boolean isOpen = true;
    /**
     * The drag child's position in this layout's coordinates; onLayout reads only these, so they
     * are the sole record of its place across layout passes.
     */
    private int mCurrentTop = 0;
    private int mCurrentLeft = 0;

    public DragRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DragRelativeLayout(Context context) {
        this(context, null);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // 创建一个ViewDragHelper来进行拖拽管理
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelperCallBack());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // 第一个子控件是底层内容
        mWrapView = getChildAt(0);

        // 第二个子控件是要拖拽的View
        mDragLayout = getChildAt(1);

        // Requires at least two children in a fixed order: child 0 is the content and child 1 is
        // draggable. The starting left assumes an exact pixel width: width 150 on a 1080-pixel
        // screen gives 930, flush with the right edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mDragLayout.getLayoutParams();
        mCurrentTop = layoutParams.topMargin;

        layoutParams = (ViewGroup.MarginLayoutParams) mDragLayout.getLayoutParams();
        mCurrentLeft = getScreenWidth() - layoutParams.width;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settling child one step; invalidate schedules the next call until
        // continueSettling returns false.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }


    private class ViewDragHelperCallBack extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the drag child can be captured, so touches on the content never start a drag.
            return child == mDragLayout;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps left within 0 to parentWidth minus childWidth: with 1080 and 150, a left of
            // 1000 becomes 930 and -20 becomes 0. If the child is wider than the parent, the max
            // makes it 0.
            int newLeft = Math.min(left, getWidth() - mDragLayout.getWidth());
            newLeft = Math.max(newLeft, 0);
            return newLeft;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The same clamp applied vertically, keeping the child fully inside the layout's
            // height.
            int newTop = Math.min(top, getHeight() - mDragLayout.getHeight());
            newTop = Math.max(newTop, 0);
            return newTop;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // middlePos is the largest allowed left, and the threshold is half of it. With 930 the
            // threshold is 465: 300 snaps to 0 and 600 to 930. At exactly 465, a leftward or still
            // release goes to 930, a rightward one to 0. Top stays unchanged.
            int middlePos = getWidth() - mDragLayout.getWidth();
            int left;
            if (xvel <= 0.0f) {
                if (releasedChild.getLeft() < middlePos / 2) {
                    left = 0;
                } else {
                    left = middlePos;
                }
            } else {
                if (releasedChild.getLeft() <= middlePos / 2) {
                    left = 0;
                } else {
                    left = middlePos;
                }
            }
            mViewDragHelper.settleCapturedViewAt(left, releasedChild.getTop());
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mWrapView.setVisibility((changedView.getHeight() - top == getHeight()) ? GONE : VISIBLE);
            // Accumulating the deltas keeps onLayout, triggered by requestLayout, from moving the
            // child back to its earlier position.
            mCurrentTop += dy;
            mCurrentLeft += dx;
            requestLayout();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // ViewDragHelper only checks touch slop on an axis whose range is above zero.
            // Returning the content's size lets drags be intercepted even over clickable children;
            // the range is 0 before inflation finishes.
            if (mWrapView == null) {
                return 0;
            }
            return mDragLayout == child ? mWrapView.getHeight() : 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            if (mWrapView == null) {
                return 0;
            }
            return mDragLayout == child ? mWrapView.getWidth() : 0;
        }

        //拖拽状态变化时回调
        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            //静止状态

            if (state == ViewDragHelper.STATE_IDLE) {
                // Only settled positions update the flag: it is open when the child's top equals
                // the content's height.
                if ((mDragLayout.getTop() == mWrapView.getHeight())) {
                    isOpen = true;
                } else {
                    isOpen = false;
                }
            }
        }
    }

    public boolean isDrawerOpened() {
        return isOpen;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mViewDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of each gesture flowing here, so the helper sees its move
        // and up events.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //将mWrapView放在左上角
        mWrapView.layout(0, 0, mWrapView.getMeasuredWidth(), mWrapView.getMeasuredHeight());
        // RelativeLayout's rules are bypassed: the content is pinned at the top-left, and the drag
        // child goes to the tracked position at its measured size.
        mDragLayout.layout(mCurrentLeft, mCurrentTop, mCurrentLeft + mDragLayout.getMeasuredWidth(), mCurrentTop + mDragLayout.getMeasuredHeight());
    }

    private int getScreenWidth() {
        // Uses the whole default display's pixel width, not this view's width.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
