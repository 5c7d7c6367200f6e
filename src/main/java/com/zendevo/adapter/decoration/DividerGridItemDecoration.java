/*
 * getItemOffsets reserves space for each cell from its adapter position and the grid's span count,
 * and onDraw paints gap bands around every visible child. Layout managers other than
 * GridLayoutManager are treated as a single column. Both methods use the same dividerSize and the
 * one paint built in the constructor.
 */
package com.zendevo.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线
 * Gaps of dividerSize pixels between columns and between rows of a GridLayoutManager, filled with
 * the given colour. The last column gets no right gap and the last row no bottom gap.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels, used as given. The colour resource is resolved once into paint.
     */
    private final int dividerSize;
    private final Paint paint;

    public DividerGridItemDecoration(Context context, int dividerSize, @ColorRes int colorRes) {
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        // Any other layout manager, or none, counts as one column, which also keeps the modulo and
        // divisions below off zero.
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed or are not yet bound have no position and get no gaps.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        // Every item is assumed to take exactly one span, so the column comes straight from the
        // position.
        int column = position % spanCount;
        // Each column gives up the same width, so the cells stay equally wide: with 4 columns and
        // a 14 px gap, column 0 keeps 0 left / 10.5 right, column 3 keeps 10.5 left / 0 right.
        int left = column * dividerSize / spanCount;
        // Integer division: with 3 columns and a 10 px gap, columns 0, 1 and 2 get left 0, 3, 6
        // and right 7, 4, 0, so they give up 7, 7 and 6 px in total.
        int right = dividerSize - (column + 1) * dividerSize / spanCount;
        // A cell is in the last row when it has the same row index as the last item. Example: with
        // 10 items in 4 columns, positions 8 and 9 are in row 2 and get no bottom gap.
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        outRect.set(left, 0, right, lastRow ? 0 : dividerSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Children of a RecyclerView carry its own LayoutParams, which provide the margins
            // used below.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Bottom gap under the cell, then the gap on its right, both as wide as the divider.
            int left = child.getLeft() - params.leftMargin;
            // The bottom band is widened by dividerSize so it also covers the corner where a row
            // gap and a column gap cross.
            int right = child.getRight() + params.rightMargin + dividerSize;
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + dividerSize, paint);
            top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            left = child.getRight() + params.rightMargin;
            c.drawRect(left, top, left + dividerSize, bottom, paint);
        }
    }
}
