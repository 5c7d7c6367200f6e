/*
 * Binds fragment_bid_detail_outer: a LinearLayout root with a content LinearLayout, a WebView and
 * eight text views for the button, code, status, title and start and end times with their tips.
 * inflate builds the layout detached, adds it to parent only on request, and passes it to bind.
 * bind looks up ten children in field order and throws NullPointerException naming the first id
 * that is not found, so a returned binding has every field set.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentBidDetailOuterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCode;

  /**
   * Shown through a WebView, so its content is loaded with WebView calls rather than setText.
   */
  @NonNull
  public final WebView tvContent;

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

  private FragmentBidDetailOuterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomBtn, @NonNull LinearLayout llContent, @NonNull TextView tvCode,
      @NonNull WebView tvContent, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTips,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTips, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.llContent = llContent;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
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
  public static FragmentBidDetailOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidDetailOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params here; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bid_detail_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidDetailOuterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing id before each lookup is what lets the code after the block report the right view;
      // moving an assignment after its lookup would name the previous id.
      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // A view of another type at tv_content throws ClassCastException at this assignment instead
      // of taking the missing-view path.
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Eight of the arguments are TextViews, so swapping two such as tvStartTimeTips and
      // tvEndTimeTips compiles yet binds the wrong views; keep this order in step with the
      // constructor. The LinearLayout cast throws ClassCastException for any other root type.
      return new FragmentBidDetailOuterBinding((LinearLayout) rootView, bottomBtn, llContent,
          tvCode, tvContent, tvEndTime, tvEndTimeTips, tvStartTime, tvStartTimeTips, tvStatus,
          tvTitle);
    }
    // After a break, id holds the last value assigned, for example R.id.tv_status when the seven
    // views checked before it were found but tv_status was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the missing id, such as
    // "com.zendevo:id/tv_status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
