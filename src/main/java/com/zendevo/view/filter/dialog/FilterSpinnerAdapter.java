/*
 * Supplies rows for the filter spinners of SubscribeFilterDialog, one centred 16sp TextView per
 * FilterValue showing its string-resource title. The dialog calls setSelectedIndex from its
 * item-selected listener. getView then colours that row blue and every other row dark grey.
 * BaseAdapter's drop-down view defaults to getView, so the open list shows the same highlight.
 */
package com.zendevo.view.filter.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.zendevo.R;

import java.util.List;

/**
 * 过滤器部件的通用类<br>
 * 用在SubscribeFilterDialog
 */
public class FilterSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private final Context context;
    private final List<SubscribeFilterDialog.FilterValue> list;
    /**
     * Starts at 0, so the first row is highlighted until the dialog reports a selection.
     */
    private int mSelectedIndex;

    public FilterSpinnerAdapter(Context context, List<SubscribeFilterDialog.FilterValue> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SubscribeFilterDialog.FilterValue getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call builds a fresh row.
        TextView textView = new TextView(context);
        textView.setTextSize(16);
        textView.setText(list.get(position).getTitle());
        textView.setGravity(Gravity.CENTER);
        // 35dp is converted to pixels for the current screen, for example 70px at a density of
        // 2.0.
        int pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, context.getResources().getDisplayMetrics());
        textView.setHeight(pxHeight);
        if (mSelectedIndex == position) {
            textView.setTextColor(context.getResources().getColor(R.color.common_blue, null));
            return textView;
        }
        textView.setTextColor(context.getResources().getColor(R.color.color_333333, null));
        return textView;
    }

    public void setSelectedIndex(int position) {
        this.mSelectedIndex = position;
        notifyDataSetChanged();
    }
}
