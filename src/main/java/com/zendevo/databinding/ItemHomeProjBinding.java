/*
 * Wraps a row layout rooted in a ConstraintLayout in a binding with a typed field for each of its
 * twelve child views plus the root. All entry points end in bind, which finds the children in a
 * fixed order and stops at the first missing one, throwing with its resource name. The root is
 * held twice, as rootView behind getRoot and as the public root field, and both refer to the same
 * object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ItemHomeProjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final RelativeLayout ivProjectTypeArea;

  @NonNull
  public final ImageView ivProjectTypeIcon;

  @NonNull
  public final TextView ivProjectTypeIconTip;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Taken by casting the root rather than by an id lookup, so it is never null once bind returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as AppCompatTextView, so the layout entry for tv_area must produce that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final TextView tvBizTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPurchaseItem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemHomeProjBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore,
      @NonNull RelativeLayout ivProjectTypeArea, @NonNull ImageView ivProjectTypeIcon,
      @NonNull TextView ivProjectTypeIconTip, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvArea,
      @NonNull TextView tvBizTitle, @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull TextView tvPurchaseItem, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivProjectTypeArea = ivProjectTypeArea;
    this.ivProjectTypeIcon = ivProjectTypeIcon;
    this.ivProjectTypeIconTip = ivProjectTypeIconTip;
    this.linearLayout = linearLayout;
    this.root = root;
    this.tvArea = tvArea;
    this.tvBizTitle = tvBizTitle;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPurchaseItem = tvPurchaseItem;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemHomeProjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the addView below attaches when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_proj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProjBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Example: if btn_more and iv_project_type_area exist but iv_project_type_icon does not, id
      // holds R.id.iv_project_type_icon when the break leaves the block, and the remaining nine
      // views are not searched.
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_project_type_area;
      RelativeLayout ivProjectTypeArea = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectTypeArea == null) {
        break missingId;
      }

      id = R.id.iv_project_type_icon;
      ImageView ivProjectTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_project_type_icon_tip;
      TextView ivProjectTypeIconTip = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectTypeIconTip == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast here, mid-search, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first five lookups succeed; if one of those lookups
      // fails first, the missing-id exception is thrown instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_biz_title;
      TextView tvBizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBizTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_purchase_item;
      TextView tvPurchaseItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseItem == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; neighbouring TextView
      // arguments would still compile if swapped.
      return new ItemHomeProjBinding((ConstraintLayout) rootView, btnMore, ivProjectTypeArea,
          ivProjectTypeIcon, ivProjectTypeIconTip, linearLayout, root, tvArea, tvBizTitle, tvName,
          tvOther, tvPurchaseItem, tvStatus, tvTime);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
