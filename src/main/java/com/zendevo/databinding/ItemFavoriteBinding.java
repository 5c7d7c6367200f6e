/*
 * Binds the item_favorite layout, a ConstraintLayout root with a CheckBox, a RelativeLayout, an
 * ImageView, a LinearLayout and six TextViews for the icon tip, area, title, name, purchase item
 * and time. Every instance comes from bind, reached directly or from either inflate overload. bind
 * looks up the ten children in field order and either returns a binding holding all of them or
 * throws naming the first missing id. The fields are final, so a binding stays tied to one
 * inflated view tree.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CheckBox, not ImageView, so its state is read and set as checked rather than through an
   * image.
   */
  @NonNull
  public final CheckBox ivIsCollected;

  @NonNull
  public final RelativeLayout ivProjectTypeArea;

  @NonNull
  public final ImageView ivProjectTypeIcon;

  /**
   * A TextView despite the iv prefix. It is found from the root, independently of
   * ivProjectTypeArea.
   */
  @NonNull
  public final TextView ivProjectTypeIconTip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBizTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurchaseItem;

  @NonNull
  public final TextView tvTime;

  private ItemFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ivIsCollected,
      @NonNull RelativeLayout ivProjectTypeArea, @NonNull ImageView ivProjectTypeIcon,
      @NonNull TextView ivProjectTypeIconTip, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvArea, @NonNull TextView tvBizTitle, @NonNull TextView tvName,
      @NonNull TextView tvPurchaseItem, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIsCollected = ivIsCollected;
    this.ivProjectTypeArea = ivProjectTypeArea;
    this.ivProjectTypeIcon = ivProjectTypeIcon;
    this.ivProjectTypeIconTip = ivProjectTypeIconTip;
    this.linearLayout = linearLayout;
    this.tvArea = tvArea;
    this.tvBizTitle = tvBizTitle;
    this.tvName = tvName;
    this.tvPurchaseItem = tvPurchaseItem;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout params. The add happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching so the throw below knows which one failed. For example,
    // if tv_name and tv_time are both missing, tv_name is reported because it is checked first.
    missingId: {
      id = R.id.iv_is_collected;
      CheckBox ivIsCollected = ViewBindings.findChildViewById(rootView, id);
      if (ivIsCollected == null) {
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

      // linear_layout is required like the rest; renaming or removing it in the layout makes every
      // bind throw naming it.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_purchase_item;
      TextView tvPurchaseItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseItem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters. The cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new ItemFavoriteBinding((ConstraintLayout) rootView, ivIsCollected, ivProjectTypeArea,
          ivProjectTypeIcon, ivProjectTypeIconTip, linearLayout, tvArea, tvBizTitle, tvName,
          tvPurchaseItem, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
