/*
 * Exposes the two views of the activity_guide layout, a ViewPager and a PointIndicator, as typed
 * fields of one binding object. The inflate methods build the hierarchy and then defer to bind,
 * which does all lookups and validation. bind searches for the indicator before the pager, so when
 * both are missing the error names the indicator. The top-level view is cast to RelativeLayout and
 * kept as the value that getRoot returns.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zendevo.R;
import com.zendevo.view.PointIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PointIndicator guideCircleIndicator;

  @NonNull
  public final ViewPager guideViewPager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull PointIndicator guideCircleIndicator, @NonNull ViewPager guideViewPager) {
    this.rootView = rootView;
    this.guideCircleIndicator = guideCircleIndicator;
    this.guideViewPager = guideViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new view rather than the parent; the optional
    // attach follows and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each null result breaks here, so no binding is built unless both lookups succeed.
    missingId: {
      id = R.id.guide_circleIndicator;
      PointIndicator guideCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideCircleIndicator == null) {
        break missingId;
      }

      id = R.id.guide_viewPager;
      ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level element is not a
      // RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, guideCircleIndicator,
          guideViewPager);
    }
    // Reached only through a break; the numeric id becomes a readable resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
