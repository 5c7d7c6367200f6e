/*
 * Holds typed references to the views of the item_message_base layout: a title, content text, send
 * time, a red-point image, and a check-detail area with its button. The inflate methods build the
 * tree from that layout and pass its root to bind, which can also be called directly on a view
 * inflated elsewhere. bind checks seven children in order and constructs the holder only if every
 * one is present. Otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ItemMessageBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appMsgItem;

  @NonNull
  public final TextView checkBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final RelativeLayout rlCheckDetail;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView title;

  private ItemMessageBaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appMsgItem,
      @NonNull TextView checkBtn, @NonNull TextView content, @NonNull ImageView ivRedPoint,
      @NonNull RelativeLayout rlCheckDetail, @NonNull TextView sendTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.appMsgItem = appMsgItem;
    this.checkBtn = checkBtn;
    this.content = content;
    this.ivRedPoint = ivRedPoint;
    this.rlCheckDetail = rlCheckDetail;
    this.sendTime = sendTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent still supplies layout params, and
    // the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found. A null for content, the third lookup, leaves id as R.id.content and skips the last
    // four lookups.
    missingId: {
      id = R.id.app_msg_item;
      LinearLayout appMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (appMsgItem == null) {
        break missingId;
      }

      id = R.id.check_btn;
      TextView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.rl_check_detail;
      RelativeLayout rlCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckDetail == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if rootView is some other view type,
      // even after every child was found.
      return new ItemMessageBaseBinding((RelativeLayout) rootView, appMsgItem, checkBtn, content,
          ivRedPoint, rlCheckDetail, sendTime, title);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
