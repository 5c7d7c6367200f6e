/*
 * Adds nothing to AbsBasePagerAdapter; it only passes its list of page views to the base
 * constructor.
 */
package com.zendevo.adapter;

import android.view.View;

import com.zendevo.base.AbsBasePagerAdapter;

import java.util.List;

/**
 * 图片浏览页的适配器，每一页是列表中同一位置的View
 */
public class MyPagerAdapter extends AbsBasePagerAdapter {

    public MyPagerAdapter(List<View> views) {
        super(views);
    }
}
