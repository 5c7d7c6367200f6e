/*
 * Base ListView adapter over a list: getCount, getItem and getItemId read the list directly, so
 * subclasses only build rows.
 */
package com.zendevo.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView通用适配器，子类只需实现getView
 */
public abstract class AbsCommonAdapter<T> extends BaseAdapter {

    protected List<T> list;

    public AbsCommonAdapter(List<T> list) {
        // A null list is kept as an empty one, so getCount never reads null.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }
}
