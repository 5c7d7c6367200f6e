/*
 * Fills the guide activity's pager and indicator fields from a view tree and clears them again on
 * unbind.
 */
package com.zendevo.function.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendevo.R;
import com.zendevo.view.PointIndicator;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.guide_viewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'guide_viewPager'", ViewPager.class);
    target.guide_circleIndicator = Utils.findRequiredViewAsType(source, R.id.guide_circleIndicator, "field 'guide_circleIndicator'", PointIndicator.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_viewPager = null;
    target.guide_circleIndicator = null;
  }
}
