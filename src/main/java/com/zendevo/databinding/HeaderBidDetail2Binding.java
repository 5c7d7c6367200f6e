/*
 * Inflates or binds header_bid_detail_2 and keeps its RelativeLayout root with twelve required
 * TextView descendants. Both inflate overloads funnel into bind, which looks up the twelve IDs one
 * by one and returns a new instance only if all are found. The first absent ID stops the search
 * and becomes the message of a NullPointerException. A layout edit that drops or renames any of
 * these views therefore fails when bind runs, not later when a field is used.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class HeaderBidDetail2Binding implements ViewBinding {
  /**
   * getRoot returns this field typed as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBidOrg;

  @NonNull
  public final TextView tvBidType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTips;

  @NonNull
  public final TextView tvEndTimeTips2;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked as non-null.
   * The parameter order matches the field order.
   */
  private HeaderBidDetail2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvBidOrg, @NonNull TextView tvBidType, @NonNull TextView tvCode,
      @NonNull TextView tvContentTips, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeTips, @NonNull TextView tvEndTimeTips2,
      @NonNull TextView tvIndustry, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvBidOrg = tvBidOrg;
    this.tvBidType = tvBidType;
    this.tvCode = tvCode;
    this.tvContentTips = tvContentTips;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTips = tvEndTimeTips;
    this.tvEndTimeTips2 = tvEndTimeTips2;
    this.tvIndustry = tvIndustry;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTips = tvStartTimeTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBidDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters derived from a parent until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBidDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_bid_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBidDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order written. For example, if tv_area through tv_end_time_tips are found
    // but tv_end_time_tips2 is not, id is left at R.id.tv_end_time_tips2. The break then skips the
    // remaining four lookups and the return, and the message names that resource.
    missingId: {
      id = R.id.tv_area;
      // findChildViewById is generic, so assigning its result to TextView inserts a cast. A view
      // with this ID of an unrelated class throws a ClassCastException here instead of yielding
      // null.
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bid_org;
      TextView tvBidOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvBidOrg == null) {
        break missingId;
      }

      id = R.id.tv_bid_type;
      TextView tvBidType = ViewBindings.findChildViewById(rootView, id);
      if (tvBidType == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_tips;
      TextView tvEndTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_end_time_tips2;
      TextView tvEndTimeTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTips2 == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_tips;
      TextView tvStartTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout root is a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new HeaderBidDetail2Binding((RelativeLayout) rootView, tvArea, tvBidOrg, tvBidType,
          tvCode, tvContentTips, tvEndTime, tvEndTimeTips, tvEndTimeTips2, tvIndustry, tvStartTime,
          tvStartTimeTips, tvTitle);
    }
    // getResourceName yields the full package:type/entry name and throws
    // Resources.NotFoundException for an ID these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
