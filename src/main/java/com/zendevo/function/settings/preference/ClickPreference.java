/*
 * A preference that only handles clicks and also remembers the row view it was last bound to, so
 * other code can find that row on screen. The stored row is replaced on every bind, because the
 * list recycles its rows.
 */
package com.zendevo.function.settings.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

/**
 * 只响应点击的设置项（如切换身份），点击交给 PreferenceFragment 的 onPreferenceTreeClick 处理
 */
public class ClickPreference extends Preference {

    private View rowView;

    public ClickPreference(Context context) {
        super(context);
    }

    public ClickPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClickPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Set after the superclass has bound the row, so it always refers to the row this item was
        // bound to most recently.
        rowView = holder.itemView;
    }

    /**
     * 该设置项在列表中的行（引导高亮用），展示之前为 null
     */
    public View getRowView() {
        return rowView;
    }
}
