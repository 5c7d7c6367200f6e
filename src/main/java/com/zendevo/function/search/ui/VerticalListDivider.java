/*
 * Draws a one-dp line of a single colour under each visible RecyclerView child and reserves that
 * same height below every item, so the line sits in its own gap instead of over the next row. The
 * line height in pixels is the scale factor truncated to int, and the colour is read from the
 * application's resources.
 */
package com.zendevo.function.search.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;

/**
 * RecyclerView各项的分隔线。
 * 分隔线颜色可调，高度为 1dp。
 */
public class VerticalListDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    /**
     * Pixels per dp. The Context constructor reads it from the display density; the other two
     * constructors take it from the caller.
     */
    private float screenScale;

    public VerticalListDivider(float scale) {
        screenScale = scale;
        // Used when no colour is given: the divider_line resource, looked up through the
        // application instance rather than a caller's Context.
        mDivider = new ColorDrawable(EbnewApplication.getInstance().getResources().getColor(R.color.divider_line));
    }

    public VerticalListDivider(float scale, int color) {
        screenScale = scale;
        mDivider = new ColorDrawable(EbnewApplication.getInstance().getResources().getColor(color));
    }

    public VerticalListDivider(Context ctx, int color) {
        screenScale = ctx.getResources().getDisplayMetrics().density;
        mDivider = new ColorDrawable(EbnewApplication.getInstance().getResources().getColor(color));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVertical(c, parent);
    }

    /**
     * 绘制垂直分割线
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        // The line spans the list's width between its left and right padding, not each child's own
        // width.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, so it lands in the space that getItemOffsets
            // reserves.
            final int top = child.getBottom() + params.bottomMargin;
            // 1dp 高的分隔线
            final int bottom = (int) (top + screenScale * 1.0F);
            // With density 2.75 and top 100, bottom is (int) 102.75 = 102, so the line is 2 px
            // tall. getItemOffsets truncates the same way, so both use the same height.
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adds space only under each item, never above it or at the sides.
        outRect.set(0, 0, 0, (int) (screenScale * 1.0F));
    }

}
