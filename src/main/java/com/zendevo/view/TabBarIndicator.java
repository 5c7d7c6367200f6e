/*
 * Builds a row of equal-width text tabs with a sliding indicator bar underneath. addTabs takes the
 * tab categories and inflates one item per category into the container. The indicator is sized
 * from the screen width divided by the tab count. A tap on a tab, or a direct call to
 * selectChange, recolours the labels, slides the indicator to the chosen cell and reports the
 * category to ITabChange. redPointEnable must be set before addTabs, because red dots are hidden
 * while items are built.
 */
package com.zendevo.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendevo.R;
import com.zendevo.constants.ITabCategory;
import com.zendevo.databinding.ViewTabsBarBinding;
import com.zendevo.util.EbNewUtils;

import java.util.ArrayList;
import java.util.List;

public class TabBarIndicator extends RelativeLayout implements View.OnClickListener {

    /**
     * Starts empty, so getTabCount returns 0 before addTabs.
     */
    List<ITabCategory> tabsTypes = new ArrayList<>();  // 标题

    List<TabHolder> holders;

    LinearLayout container;  // tabs 容器

    View indicator;  // 选中指示点

    private ITabChange selectChangeListener;
    /**
     * Width of one tab cell in pixels; the indicator moves by whole multiples of it.
     */
    private int cellWidth;
    private int indicatorMargin;
    /**
     * Index of the highlighted tab. It starts at 0 to match the first tab being coloured blue.
     */
    private int currIndex;
    private int textColorBlue;
    private int textColorBlack;
    private boolean redPointEnable = false;


    public TabBarIndicator(Context context) {
        super(context);
        init(context);
    }

    public TabBarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabBarIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        textColorBlue = ContextCompat.getColor(context.getApplicationContext(), R.color.common_blue);
        textColorBlack = Color.BLACK;

        ViewTabsBarBinding tabsBarBinding = ViewTabsBarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        indicator = tabsBarBinding.indicator;
        container = tabsBarBinding.tabsContainer;
    }

    public void addTabs(List<ITabCategory> tabsTypes) {
        this.tabsTypes = tabsTypes;
        // Items are built at once, reading redPointEnable at this moment.
        holders = prepareItems(getContext());
    }

    public int getTabCount() {
        return this.tabsTypes.size();
    }


    public void redPointEnable(boolean redPointEnable) {
        this.redPointEnable = redPointEnable;
    }

    private List<TabHolder> prepareItems(Context context) {
        if (!EbNewUtils.isEmpty(tabsTypes)) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Uses the full screen width, not this view's width. For example, 1080 pixels over 4
            // tabs gives 270-pixel cells and a 45-pixel margin.
            cellWidth = screenWidth / tabsTypes.size();
            indicatorMargin = cellWidth / 6;
        }
        List<TabHolder> holders = new ArrayList<>();
        // Width 0 with weight 1 makes the tabs share the container width equally.
        LinearLayout.LayoutParams proParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        proParams.weight = 1;
        for (int i = 0; i < tabsTypes.size(); i++) {
            View item = View.inflate(getContext(), R.layout.view_tabs_bar_item, null);
            TextView itemName = item.findViewById(R.id.tab_name);
            ImageView redPoint = item.findViewById(R.id.iv_red_point);
            item.setBackgroundResource(android.R.color.white);

            ITabCategory type = tabsTypes.get(i);
            TabHolder holder = new TabHolder(item, itemName, redPoint, type);
            holders.add(holder);
            item.setLayoutParams(proParams);
            container.addView(item);

            itemName.setText(type.getCategoryDesc(context));
            // The tab's position is stored as its tag so onClick can recover the index.
            itemName.setTag(i);
            itemName.setGravity(Gravity.CENTER);
            itemName.setTextColor(Color.BLACK);
            itemName.setOnClickListener(this);

            if (!redPointEnable) redPoint.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        // The indicator is one cell minus both margins, so 270 - 2*45 = 180 pixels, centred in the
        // first cell.
        llParams.width = cellWidth - indicatorMargin * 2;
        llParams.setMargins(indicatorMargin, 0, indicatorMargin, 0);
        indicator.setLayoutParams(llParams);
        holders.get(0).itemName.setTextColor(textColorBlue);
        return holders;
    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();
        // Taps on the tab already selected are ignored, so the listener fires only on a real
        // change.
        if (currIndex != index) {
            currIndex = index;
            selectChange(index);
        }
    }

    public void selectChange(int index) {
        for (int i = 0; i < holders.size(); i++) {
            TextView itemName = holders.get(i).itemName;
            if (i == index) {
                itemName.setTextColor(textColorBlue);
            } else {
                itemName.setTextColor(textColorBlack);
            }
        }
        // The margin already centres the indicator in cell 0, so shifting it by index*cellWidth
        // keeps it centred. For example, index 2 moves it 540 pixels over 300 ms.
        ObjectAnimator shiftAni = ObjectAnimator.ofFloat(indicator, "translationX", index * cellWidth);
        shiftAni.setDuration(300);
        shiftAni.start();
        // Keeps currIndex in step when selectChange is called directly rather than from onClick.
        if (currIndex != index) {
            currIndex = index;
        }
        if (selectChangeListener != null) {
            // Fires even when the index equals the current one, if selectChange is called
            // directly.
            selectChangeListener.onChange(tabsTypes.get(index));
        }
    }

    public void tabChangeListener(ITabChange changeListener) {
        this.selectChangeListener = changeListener;
    }

    public View getChild(int index) {
        // An index at or past the child count gets a new detached View, so callers never receive
        // null.
        if (index < container.getChildCount()) {
            return container.getChildAt(index);
        } else {
            return new View(getContext()); // 一个空的View, 防止数组越界
        }
    }

    private static class TabHolder {
        View item;
        TextView itemName;
        ImageView redPoint;
        ITabCategory category;

        private TabHolder(View item, TextView itemName, ImageView redPoint, ITabCategory category) {
            this.item = item;
            this.itemName = itemName;
            this.redPoint = redPoint;
            this.category = category;
        }
    }

    public interface ITabChange {
        void onChange(ITabCategory itemValue);
    }
}
