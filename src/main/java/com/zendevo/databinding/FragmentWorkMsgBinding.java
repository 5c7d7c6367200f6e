/*
 * Builds a typed holder for the fragment_work_msg layout: its LinearLayout root and four required
 * descendant views. Both inflate overloads create the view tree and delegate to bind, which can
 * also be called directly on a root inflated elsewhere. bind searches for the four IDs in a fixed
 * order. It builds an instance only when every search succeeds; otherwise it throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentWorkMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoInfo;

  @NonNull
  public final TextView ivNoInfoDesc;

  @NonNull
  public final RelativeLayout notifyPage;

  @NonNull
  public final RecyclerView rvList;

  private FragmentWorkMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoInfo,
      @NonNull TextView ivNoInfoDesc, @NonNull RelativeLayout notifyPage,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivNoInfo = ivNoInfo;
    this.ivNoInfoDesc = ivNoInfoDesc;
    this.notifyPage = notifyPage;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout parameters derived from a parent, so
    // whoever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the explicit addView below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return, so id still holds the ID of the first view not found. For
    // example, if iv_no_info is found but iv_no_info_desc is not, the message names
    // iv_no_info_desc and rv_list is never searched.
    missingId: {
      id = R.id.iv_no_info;
      ImageView ivNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInfo == null) {
        break missingId;
      }

      id = R.id.iv_no_info_desc;
      TextView ivNoInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInfoDesc == null) {
        break missingId;
      }

      id = R.id.notify_page;
      RelativeLayout notifyPage = ViewBindings.findChildViewById(rootView, id);
      if (notifyPage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other view type throws a
      // ClassCastException.
      return new FragmentWorkMsgBinding((LinearLayout) rootView, ivNoInfo, ivNoInfoDesc,
          notifyPage, rvList);
    }
    // getResourceName returns the full package:type/entry name, and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
