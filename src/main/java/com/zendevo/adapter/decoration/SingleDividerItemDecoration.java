/*
 * Overrides the parent's hasDivider hook so that only the child whose adapter position equals the
 * index fixed at construction answers yes.
 */
package com.zendevo.adapter.decoration;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只在一个位置下方绘制的分割线
 * One band of dividerHeight pixels below the row at adapter position dividerPosition, e.g. 5
 * separates the first six rows from the rest.
 */
public class SingleDividerItemDecoration extends DividerLinerItemDecoration {

    private final int dividerPosition;

    public SingleDividerItemDecoration(Context context, int dividerHeight, @ColorRes int colorRes, int dividerPosition) {
        super(context, dividerHeight, colorRes);
        this.dividerPosition = dividerPosition;
    }

    @Override
    protected boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view being removed,
        // so such a view never matches a non-negative dividerPosition.
        return parent.getChildAdapterPosition(view) == dividerPosition;
    }
}
