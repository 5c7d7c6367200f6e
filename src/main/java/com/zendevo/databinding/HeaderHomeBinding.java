/*
 * Inflates or binds header_home into a holder whose public final fields give typed access to its
 * views. Both inflate overloads create the view tree and delegate to bind, which can also be used
 * on a root inflated elsewhere. bind searches for the eight IDs in a fixed order and builds the
 * instance through the private constructor only if every search succeeds. Otherwise it throws a
 * NullPointerException with the resource name of the first missing ID.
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
import com.zendevo.view.TabBarIndicator;
import com.zendevo.view.ViewFollows;
import com.zendevo.view.ViewSubscribeTab;
import com.zendevo.view.notice.NoticeBar;

/**
 * Holds the LinearLayout root of header_home and eight required descendants, five of them custom
 * view types from com.zendevo.view and its notice package.
 */
public final class HeaderHomeBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PointIndicator adCircleIndicator;

  @NonNull
  public final ViewPager adPage;

  @NonNull
  public final LinearLayout llSubscribeFilter;

  @NonNull
  public final NoticeBar noticeBar;

  @NonNull
  public final ViewSubscribeTab subscribeTab;

  @NonNull
  public final TabBarIndicator tabBar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewFollows vFollow;

  private HeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull PointIndicator adCircleIndicator, @NonNull ViewPager adPage,
      @NonNull LinearLayout llSubscribeFilter, @NonNull NoticeBar noticeBar,
      @NonNull ViewSubscribeTab subscribeTab, @NonNull TabBarIndicator tabBar,
      @NonNull TextView tvFilter, @NonNull ViewFollows vFollow) {
    this.rootView = rootView;
    this.adCircleIndicator = adCircleIndicator;
    this.adPage = adPage;
    this.llSubscribeFilter = llSubscribeFilter;
    this.noticeBar = noticeBar;
    this.subscribeTab = subscribeTab;
    this.tabBar = tabBar;
    this.tvFilter = tvFilter;
    this.vFollow = vFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters derived from a parent until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attachment to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // If notice_bar is absent, the three views before it are found first and id is left at
    // R.id.notice_bar. subscribe_tab, tab_bar, tv_filter and v_follow are never searched, and the
    // break skips the return so the message names notice_bar.
    missingId: {
      id = R.id.ad_circleIndicator;
      // findChildViewById is generic, so each assignment to a declared widget type inserts a cast.
      // A view found under this ID but of an unrelated class throws a ClassCastException here.
      PointIndicator adCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adCircleIndicator == null) {
        break missingId;
      }

      id = R.id.ad_page;
      ViewPager adPage = ViewBindings.findChildViewById(rootView, id);
      if (adPage == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_filter;
      LinearLayout llSubscribeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeFilter == null) {
        break missingId;
      }

      id = R.id.notice_bar;
      NoticeBar noticeBar = ViewBindings.findChildViewById(rootView, id);
      if (noticeBar == null) {
        break missingId;
      }

      id = R.id.subscribe_tab;
      ViewSubscribeTab subscribeTab = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTab == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabBarIndicator tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.v_follow;
      ViewFollows vFollow = ViewBindings.findChildViewById(rootView, id);
      if (vFollow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new HeaderHomeBinding((LinearLayout) rootView, adCircleIndicator, adPage,
          llSubscribeFilter, noticeBar, subscribeTab, tabBar, tvFilter, vFollow);
    }
    // getResourceName returns the full package:type/entry name and throws
    // Resources.NotFoundException for an ID these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
