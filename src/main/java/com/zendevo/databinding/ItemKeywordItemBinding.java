/*
 * Wraps a layout rooted in a FrameLayout, holding a tag image and a name text, in a binding. bind
 * takes the root itself as flBg, then finds the two children by id. If either is missing, it
 * throws, naming the first absent id.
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

public final class ItemKeywordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and getRoot(), so anything set on it applies to the whole item.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvItemName;

  private ItemKeywordItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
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
  public static ItemKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; addView runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The flBg cast runs before any lookup, so a root that is not a FrameLayout throws
   * ClassCastException before a missing child can be reported. The root is taken directly because
   * the child lookups search below the root and would not match the root's own id.
   */
  @NonNull
  public static ItemKeywordItemBinding bind(@NonNull View rootView) {
    // The root view itself is the flBg layout.
    FrameLayout flBg = (FrameLayout) rootView;

    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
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

      return new ItemKeywordItemBinding((FrameLayout) rootView, flBg, ivTag, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
