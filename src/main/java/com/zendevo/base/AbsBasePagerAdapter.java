/*
 * Serves pre-built views to a ViewPager: instantiateItem adds the view at the position to the
 * container and returns the view itself as the page key, and destroyItem removes it again.
 */
package com.zendevo.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以View列表为页面的PagerAdapter基类
 * Each page is the view at the same index of the list given to the constructor.
 */
public abstract class AbsBasePagerAdapter extends PagerAdapter {

    protected final List<View> viewList;

    public AbsBasePagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is then never asked for one.
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works here because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view may have only one parent, so the same view cannot appear twice in the list or sit
        // in another layout.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
