/*
 * Gives typed access to the item_message_simple layout: a message row with a title, send time,
 * red-point image, and a check-detail area holding a button, with no content text or image. The
 * inflate methods build the view tree and pass its root to bind. bind looks up six children in
 * order and returns a holder only when each is present. A missing child ends the search with an
 * exception naming its resource.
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

public final class ItemMessageSimpleBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appMsgItem;

  @NonNull
  public final TextView checkBtn;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final RelativeLayout rlCheckDetail;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView title;

  private ItemMessageSimpleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appMsgItem,
      @NonNull TextView checkBtn, @NonNull ImageView ivRedPoint, @NonNull RelativeLayout rlCheckDetail,
      @NonNull TextView sendTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.appMsgItem = appMsgItem;
    this.checkBtn = checkBtn;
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
  public static ItemMessageSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it does not attach. parent still shapes the layout params, and
    // the addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order with id updated before each, so the first null found decides
    // which resource the exception names. For example, if check_btn is absent, id is
    // R.id.check_btn and iv_red_point, rl_check_detail, send_time and title are never searched.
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

      // Reached only after all six children were found; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ItemMessageSimpleBinding((RelativeLayout) rootView, appMsgItem, checkBtn,
          ivRedPoint, rlCheckDetail, sendTime, title);
    }
    // Resolves id, the resource of the first missing child, to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
