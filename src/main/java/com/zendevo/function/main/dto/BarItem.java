/*
 * Describes one row of the "Me" list: icon, label, whether a gap sits above it, a row type, and
 * the click action. The type and the listener are set after construction, so they keep their
 * defaults until a caller changes them.
 */
package com.zendevo.function.main.dto;

import android.view.View;

/**
 * 我的页面中的一行
 */
public class BarItem {
    /**
     * Drawable or mipmap resource.
     */
    private int icon;
    private String barName;
    /**
     * True puts a gap above the row.
     */
    private boolean hasDivider;
    /**
     * 0 for an icon row, 100 for the credit points card.
     */
    private int type;
    /**
     * Null until setListener is called, so a row without a listener has no click action.
     */
    private View.OnClickListener listener;

    /**
     * Type is not set here, so a new row starts as an icon row with type 0 until setType changes
     * it.
     */
    public BarItem(int icon, String barName, boolean hasDivider) {
        this.icon = icon;
        this.barName = barName;
        this.hasDivider = hasDivider;
    }

    public int getIcon() {
        return icon;
    }

    public String getBarName() {
        return barName;
    }

    public boolean isHasDivider() {
        return hasDivider;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
