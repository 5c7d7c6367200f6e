/*
 * A TabLayout with inline labels that builds its tabs from ITabCategory entries and draws thin
 * blue vertical dividers between them. onMeasure and dispatchDraw both reach into the tab strip,
 * which is child 0 of the TabLayout. onMeasure re-measures the first tab's height, and
 * dispatchDraw paints over the children after they are drawn.
 */
package com.zendevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevo.R;
import com.zendevo.constants.ITabCategory;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ViewSubscribeTab extends TabLayout {

    private Paint dividerPaint;
    private Paint rectPaint;

    public ViewSubscribeTab(@NonNull Context context) {
        super(context);
        init();
    }

    public ViewSubscribeTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewSubscribeTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dividerPaint = new Paint();
        dividerPaint.setColor(getResources().getColor(R.color.common_blue, null));
        dividerPaint.setStrokeWidth(2);

        setInlineLabel(true);

        rectPaint = new Paint();
        rectPaint.setColor(getResources().getColor(R.color.common_blue, null));
        rectPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Each entry becomes a tab with tab_item_layout as its custom view, the category description
     * as its text and the category code as its tag, so a selected tab can be identified through
     * getTag.
     */
    public void addTabs(List<ITabCategory> tabCategories) {
        for (int i = 0; i < tabCategories.size(); i++) {
            Tab tab = newTab();
            ITabCategory iTabCategory = tabCategories.get(i);
            View view = View.inflate(getContext(), R.layout.tab_item_layout, null);
            tab.setCustomView(view);
            // Only the tab at position 1 gets its icon view forced visible; at every other
            // position the layout's own visibility applies.
            if (i == 1) {
                view.findViewById(android.R.id.icon).setVisibility(View.VISIBLE);
            }
            tab.setText(iTabCategory.getCategoryDesc(getContext()));
            tab.setTag(iTabCategory.getCode());
            // An icon id of 0 means no icon, and the tab's icon is left unset.
            if (iTabCategory.getIcon() != 0) {
                tab.setIcon(iTabCategory.getIcon());
            }
            addTab(tab);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int tabCount = getTabCount();
        // With no tabs the strip has no first child to re-measure, so the pass stops after the
        // normal measurement.
        if (tabCount == 0) {
            return;
        }

        // Child 0 of a TabLayout is its tab strip. After the normal pass, the first tab view is
        // measured again with this view's height spec, keeping the width the strip gave it.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        View itemView = linearLayout.getChildAt(0);
        itemView.measure(MeasureSpec.makeMeasureSpec(itemView.getMeasuredWidth(), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // draw a divider line between adjacent tabs
        super.dispatchDraw(canvas);
        // Drawing after super.dispatchDraw puts the dividers on top of the tabs.
        if(getChildCount()==0){
            return;
        }
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        int childCount = linearLayout.getChildCount();
        // Stopping at childCount - 1 draws a line at the right edge of every tab except the last.
        for (int i = 0; i < childCount - 1; i++) {
            View view = linearLayout.getChildAt(i);
            // Lines are inset 30 pixels at both ends, so a tab spanning 0 to 100 vertically gets a
            // line from 30 to 70.
            int top = view.getTop() + 30;
            int bottom = view.getBottom() - 30;
            float rightX = view.getRight();
            canvas.drawLine(rightX, top, rightX, bottom, dividerPaint);
        }
    }

}
