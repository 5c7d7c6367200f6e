/*
 * Holds the views of the fragment_messages layout: a LinearLayout root with a TabLayout, a
 * RecyclerView, an empty-state image and text, and a notify_page container. inflate builds the
 * tree and bind finds the five children in a fixed order, throwing a NullPointerException that
 * names the first one absent. It uses the same ids as FragmentMessageListBinding for four views,
 * but searches only the root it is given.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so another root type throws ClassCastException.
   */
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

  @NonNull
  public final TabLayout tlSwitch;

  /**
   * Reached only from bind, after all five lookups succeed.
   */
  private FragmentMessagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoInfo,
      @NonNull TextView ivNoInfoDesc, @NonNull RelativeLayout notifyPage,
      @NonNull RecyclerView rvList, @NonNull TabLayout tlSwitch) {
    this.rootView = rootView;
    this.ivNoInfo = ivNoInfo;
    this.ivNoInfoDesc = ivNoInfoDesc;
    this.notifyPage = notifyPage;
    this.rvList = rvList;
    this.tlSwitch = tlSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams type; addView attaches separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Any null lookup breaks to the throw below with id still naming that view.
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

      id = R.id.tl_switch;
      // Looked up last, so a missing tl_switch is reported only when the four views before it were
      // found; it is stored with no tabs added here.
      TabLayout tlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tlSwitch == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((LinearLayout) rootView, ivNoInfo, ivNoInfoDesc,
          notifyPage, rvList, tlSwitch);
    }
    // For example, with every view but tl_switch present, id equals R.id.tl_switch and its
    // package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
