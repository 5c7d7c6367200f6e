/*
 * Binds fragment_bid_detail_2, a LinearLayout root holding mostly text views for the bid's
 * details, together with a WebView, two nested LinearLayouts and a ViewFiles view. inflate builds
 * a detached tree, optionally adds it to parent, and passes it to bind. bind resolves fifteen
 * children in the same order as the fields, breaking out at the first absent id and throwing
 * NullPointerException that names it, so a returned binding never has a null field.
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
import com.zendevo.view.ViewFiles;

public final class FragmentBidDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBidOrg;

  @NonNull
  public final TextView tvCode;

  /**
   * Typed as a LinearLayout, so the view with id tv_content_enterprise must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvContentEnterprise;

  /**
   * A WebView, not a TextView, so callers fill it through WebView methods such as loadData rather
   * than setText.
   */
  @NonNull
  public final WebView tvContentGov;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTips;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Its type is the project's ViewFiles class, so the layout must place that class at v_files for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final ViewFiles vFiles;

  private FragmentBidDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView bottomBtn,
      @NonNull LinearLayout llContent, @NonNull TextView tvBidOrg, @NonNull TextView tvCode,
      @NonNull LinearLayout tvContentEnterprise, @NonNull WebView tvContentGov,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTips, @NonNull TextView tvIndustry,
      @NonNull TextView tvLocation, @NonNull TextView tvPType, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTips, @NonNull TextView tvTitle, @NonNull ViewFiles vFiles) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.llContent = llContent;
    this.tvBidOrg = tvBidOrg;
    this.tvCode = tvCode;
    this.tvContentEnterprise = tvContentEnterprise;
    this.tvContentGov = tvContentGov;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTips = tvEndTimeTips;
    this.tvIndustry = tvIndustry;
    this.tvLocation = tvLocation;
    this.tvPType = tvPType;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTips = tvStartTimeTips;
    this.tvTitle = tvTitle;
    this.vFiles = vFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bid_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidDetail2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup result is cast to the declared local type at assignment, so a view of another
      // type under this id throws ClassCastException rather than breaking out.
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

      id = R.id.tv_bid_org;
      TextView tvBidOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvBidOrg == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content_enterprise;
      // Checked sixth-to-last in order; if both tv_content_enterprise and tv_title were missing,
      // the error would name tv_content_enterprise.
      LinearLayout tvContentEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_content_gov;
      WebView tvContentGov = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGov == null) {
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

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_p_type;
      TextView tvPType = ViewBindings.findChildViewById(rootView, id);
      if (tvPType == null) {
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

      id = R.id.v_files;
      // Last check: reaching the return means all fifteen lookups found a view.
      ViewFiles vFiles = ViewBindings.findChildViewById(rootView, id);
      if (vFiles == null) {
        break missingId;
      }

      // Most arguments are TextViews, so swapping two, say tvStartTime and tvEndTime, still
      // compiles but binds each field to the other's view; the order must match the constructor's
      // parameters.
      return new FragmentBidDetail2Binding((LinearLayout) rootView, bottomBtn, llContent, tvBidOrg,
          tvCode, tvContentEnterprise, tvContentGov, tvEndTime, tvEndTimeTips, tvIndustry,
          tvLocation, tvPType, tvStartTime, tvStartTimeTips, tvTitle, vFiles);
    }
    // id still holds the value stored just before the failed lookup, for example R.id.tv_location
    // if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
