/*
 * Binds the app_list_ad_header layout: a LinearLayout root containing a PointIndicator, a
 * ViewPager and a TextView. Callers get the view tree either by inflating through this class or by
 * binding an existing view. In both cases bind validates the three children in declaration order
 * and fails on the first absent one.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zendevo.R;
import com.zendevo.view.PointIndicator;

/**
 * A view Binding utility class that can be used to bind, inflate a {@link LinearLayout}.
 */
public final class AppListAdHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PointIndicator adCircleIndicator;

  @NonNull
  public final ViewPager adPage;

  @NonNull
  public final TextView goSetting;

  private AppListAdHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PointIndicator adCircleIndicator, @NonNull ViewPager adPage,
      @NonNull TextView goSetting) {
    this.rootView = rootView;
    this.adCircleIndicator = adCircleIndicator;
    this.adPage = adPage;
    this.goSetting = goSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListAdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout attributes be resolved for that
    // parent. addView below then attaches it only if requested.
    View root = inflater.inflate(R.layout.app_list_ad_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListAdHeaderBinding bind(@NonNull View rootView) {
    // Lookups run in the order ad_circleIndicator, ad_page, go_setting, and only the first missing
    // ID is reported. A layout lacking both ad_page and go_setting yields a message naming
    // ad_page.
    int id;
    missingId: {
      id = R.id.ad_circleIndicator;
      PointIndicator adCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adCircleIndicator == null) {
        break missingId;
      }

      id = R.id.ad_page;
      ViewPager adPage = ViewBindings.findChildViewById(rootView, id);
      if (adPage == null) {
        break missingId;
      }

      id = R.id.go_setting;
      TextView goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
        break missingId;
      }

      return new AppListAdHeaderBinding((LinearLayout) rootView, adCircleIndicator, adPage,
          goSetting);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
