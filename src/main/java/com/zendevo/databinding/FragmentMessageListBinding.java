/*
 * Holds the views of the fragment_message_list layout: a RelativeLayout root with a RecyclerView,
 * an empty-state image and text, and a notify_page container. inflate builds the tree and bind
 * looks up the four children in a fixed order, throwing on the first one absent; otherwise every
 * final field holds a found view.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentMessageListBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoInfo;

  /**
   * A TextView, the type bind requests for iv_no_info_desc.
   */
  @NonNull
  public final TextView ivNoInfoDesc;

  @NonNull
  public final RelativeLayout notifyPage;

  @NonNull
  public final RecyclerView rvList;

  private FragmentMessageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoInfo,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null lookup breaks to the throw with id still set to that view's id, so only the first
    // missing view of the four is reported.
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
      // The RecyclerView is stored as found; no adapter or layout manager is set here.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentMessageListBinding((RelativeLayout) rootView, ivNoInfo, ivNoInfoDesc,
          notifyPage, rvList);
    }
    // For example, when only rv_list is absent, the first three lookups pass and id equals
    // R.id.rv_list here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
