/*
 * Builds a three-page onboarding pager, two inflated layouts followed by the custom last page,
 * attaches them through the pager adapter and links the dot indicator to the pager with the page
 * count.
 */
package com.zendevo.function.guide;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.view.PointIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AbsBaseActivity {

    @BindView(R.id.guide_viewPager)
    ViewPager guide_viewPager;
    @BindView(R.id.guide_circleIndicator)
    PointIndicator guide_circleIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		// Binding has to follow setContentView so the pager and indicator can be found in the
		// inflated layout.
		ButterKnife.bind(this);
		final List<View> viewList = new ArrayList<>();
		viewList.add(View.inflate(this, R.layout.item_guide_page_one, null));
		viewList.add(View.inflate(this, R.layout.item_guide_page_two, null));
		viewList.add(new Guide3View(this));
		guide_viewPager.setAdapter(new GuidePagerAdapter(viewList));
        guide_circleIndicator.setViewPager(guide_viewPager, viewList.size());
		guide_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// The indicator is hidden only on the last page; with three pages that is position
				// 2, and any other selection shows it again.
				if (position == viewList.size() - 1)
					guide_circleIndicator.setVisibility(View.GONE);
				else
					guide_circleIndicator.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}
}
