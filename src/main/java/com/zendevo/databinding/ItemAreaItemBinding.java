/*
 * Binds the item_area_item layout, whose FrameLayout root doubles as the fl_bg view, and exposes
 * it along with an ImageView and a TextView found beneath it. Inflation always routes through
 * bind, which either returns a binding with every field set or throws naming the missing id.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ItemAreaItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvItemName;

  private ItemAreaItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivTag, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivTag = ivTag;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params suited to it. Attachment happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Only two ids are looked up here, so the exception can only name iv_tag or tv_item_name. A
    // root that is not a FrameLayout fails earlier, with ClassCastException at the cast.
    missingId: {
      // The root view itself is fl_bg.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // rootView and flBg are the same object, so getRoot() and flBg return one view.
      return new ItemAreaItemBinding((FrameLayout) rootView, flBg, ivTag, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
