/*
 * Gives typed access to the fragment_detail_tools layout inside a LinearLayout root: a title,
 * status, code, start and end times with their tip labels, a WebView content area, a file view and
 * a bottom button. inflate builds the tree and delegates to bind. bind looks up all eleven
 * children in a fixed order and throws at the first one absent. Only a complete set reaches the
 * private constructor, so no field is null afterwards, and the instance keeps no state beyond
 * these references.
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

public final class FragmentDetailToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCode;

  /**
   * Despite the tv prefix this field is a WebView, which has no setText, so its content has to be
   * loaded as web content.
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

  /**
   * A ViewFiles from com.zendevo.view; if the layout put some other view type at v_files, the
   * generic lookup's implicit cast would throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ViewFiles vFiles;

  private FragmentDetailToolsBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomBtn,
      @NonNull LinearLayout llContent, @NonNull TextView tvCode, @NonNull WebView tvContent,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTips, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTips, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull ViewFiles vFiles) {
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
    this.vFiles = vFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and the caller has
    // to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_detail_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailToolsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups run in this order and the first absent view is reported: with both tv_code and
      // tv_title missing, the error names tv_code.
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

      id = R.id.v_files;
      ViewFiles vFiles = ViewBindings.findChildViewById(rootView, id);
      if (vFiles == null) {
        break missingId;
      }

      // The root is cast, not looked up: if the inflated layout's top element is not a
      // LinearLayout, this throws ClassCastException after all lookups succeeded.
      return new FragmentDetailToolsBinding((LinearLayout) rootView, bottomBtn, llContent, tvCode,
          tvContent, tvEndTime, tvEndTimeTips, tvStartTime, tvStartTimeTips, tvStatus, tvTitle,
          vFiles);
    }
    // Reads id after the break, which is why each lookup assigns id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
