/*
 * getItemOffsets reserves dividerHeight below each row that hasDivider accepts, and onDraw paints
 * a band into that same space. Because both go through the one predicate, the space reserved and
 * the bands drawn always agree. A subclass changes which rows get a band by overriding hasDivider.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表分割线
 * A band of dividerHeight pixels in the given colour below every row except the last one.
 */
public class DividerLinerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final Paint paint;

    public DividerLinerItemDecoration(Context context, int dividerHeight, @ColorRes int colorRes) {
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (hasDivider(view, parent, state)) {
            // Space is added only below the row, never above, so the first row starts at the top
            // with no gap.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Bands span the list's content width between its paddings rather than the child's width,
        // so rows with side margins still get a full line.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY makes the band follow a row while it is animating, for example
            // during an item move.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }

    /** Whether the band is drawn below this row: here every row but the last. */
    protected boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position get no band. For an empty list getItemCount() - 1 is -1,
        // which no real position matches.
        return position != RecyclerView.NO_POSITION && position != state.getItemCount() - 1;
    }
}
