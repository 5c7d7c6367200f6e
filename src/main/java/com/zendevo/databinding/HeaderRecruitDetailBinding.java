/*
 * Gives typed access to the header_recruit_detail layout: a root LinearLayout, a nested
 * LinearLayout and eight TextViews. The inflate overloads only create the view tree and pass it to
 * bind. bind looks up each child id in a fixed order and either builds the binding from all nine
 * views or throws naming the first absent id. The binding keeps no state beyond these final
 * references, so a second bind on the same root yields an equal set of views.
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

import com.zendevo.R;

/**
 * Binding for header_recruit_detail. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class HeaderRecruitDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It comes from an unchecked cast in bind, so the layout's
   * outermost element must be a LinearLayout or ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListToolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTips;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTips;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private HeaderRecruitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListToolbar, @NonNull TextView tvCode,
      @NonNull TextView tvContentTips, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTips,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTips, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llListToolbar = llListToolbar;
    this.tvCode = tvCode;
    this.tvContentTips = tvContentTips;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTips = tvEndTimeTips;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTips = tvStartTimeTips;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the result is
    // detached and its root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the inflated root. Attaching through
    // inflate would return the parent, which bind would then search and cast wrongly. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.header_recruit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecruitDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      // The checks run in this order. If both ll_list_toolbar and tv_title were absent, the
      // exception names ll_list_toolbar, and fixing it would then reveal tv_title on the next run.
      id = R.id.ll_list_toolbar;
      // findChildViewById returns its result typed by the assignment target. A view that has this
      // id but is not a LinearLayout throws ClassCastException here instead of being reported as
      // missing.
      LinearLayout llListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llListToolbar == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderRecruitDetailBinding((LinearLayout) rootView, llListToolbar, tvCode,
          tvContentTips, tvEndTime, tvEndTimeTips, tvStartTime, tvStartTimeTips, tvStatus, tvTitle);
    }
    // id still holds the last value assigned before the break, which is exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
