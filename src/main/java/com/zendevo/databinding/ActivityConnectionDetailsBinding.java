/*
 * Wraps the inflated activity_connection_details layout, exposing a LinearLayout, a ViewPager and
 * a title TextView as final fields set once in the private constructor. Inflation and binding are
 * split, so an existing view can be bound directly through bind, while inflate creates the tree
 * first and then delegates to it.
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

public final class ActivityConnectionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrConnectInfo;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvTitle;

  private ActivityConnectionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrConnectInfo, @NonNull ViewPager pager,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCurrConnectInfo = llCurrConnectInfo;
    this.pager = pager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater; the root is attached with addView only when
   * requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ids are checked in the order ll_curr_connect_info, pager, tv_title, and the
   * exception reports the first that is absent; tv_title is reported only when both earlier views
   * were found.
   */
  @NonNull
  public static ActivityConnectionDetailsBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_curr_connect_info;
      LinearLayout llCurrConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCurrConnectInfo == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityConnectionDetailsBinding((LinearLayout) rootView, llCurrConnectInfo, pager,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
