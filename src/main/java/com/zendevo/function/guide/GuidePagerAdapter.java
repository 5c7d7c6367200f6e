/*
 * Hands the given page views unchanged to the shared base pager adapter.
 */
package com.zendevo.function.guide;

import android.view.View;

import com.zendevo.base.AbsBasePagerAdapter;

import java.util.List;

public class GuidePagerAdapter extends AbsBasePagerAdapter {

	public GuidePagerAdapter(List<View> viewList) {
		super(viewList);
	}
}
