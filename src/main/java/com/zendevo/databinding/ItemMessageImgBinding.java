/*
 * Gives typed access to the item_message_img layout: a message row with a title, send time,
 * red-point image and message image. inflate builds the layout under an optional parent and hands
 * the root to bind, which can also be used on an existing view. bind resolves five children in a
 * fixed order and throws an exception naming the first one that is absent, so a holder it returns
 * has no null fields.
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

public final class ItemMessageImgBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires the root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appMsgItem;

  @NonNull
  public final ImageView ivMessageImg;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView title;

  private ItemMessageImgBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appMsgItem,
      @NonNull ImageView ivMessageImg, @NonNull ImageView ivRedPoint, @NonNull TextView sendTime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appMsgItem = appMsgItem;
    this.ivMessageImg = ivMessageImg;
    this.ivRedPoint = ivRedPoint;
    this.sendTime = sendTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_message_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImgBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the lookup just made returned null, with id still set to
    // that view's resource. For example, a missing iv_message_img ends the block with id equal to
    // R.id.iv_message_img before iv_red_point is looked up.
    missingId: {
      id = R.id.app_msg_item;
      LinearLayout appMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (appMsgItem == null) {
        break missingId;
      }

      id = R.id.iv_message_img;
      ImageView ivMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImg == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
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

      return new ItemMessageImgBinding((RelativeLayout) rootView, appMsgItem, ivMessageImg,
          ivRedPoint, sendTime, title);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
