/*
 * Wraps a row layout holding a group title and a nested RecyclerView in an object with one typed
 * field per view. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind finds the children by id in a fixed order and throws on the first absent one, so
 * a returned binding has every field set.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ItemFilterBizOtherGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChildItem;

  @NonNull
  public final TextView tvItemGroupTitle;

  private ItemFilterBizOtherGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChildItem, @NonNull TextView tvItemGroupTitle) {
    this.rootView = rootView;
    this.rvChildItem = rvChildItem;
    this.tvItemGroupTitle = tvItemGroupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBizOtherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBizOtherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params. The addView
    // below then attaches only when asked, and so needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_filter_biz_other_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBizOtherGroupBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.rv_child_item;
      RecyclerView rvChildItem = ViewBindings.findChildViewById(rootView, id);
      if (rvChildItem == null) {
        break missingId;
      }

      id = R.id.tv_item_group_title;
      TextView tvItemGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGroupTitle == null) {
        break missingId;
      }

      return new ItemFilterBizOtherGroupBinding((RelativeLayout) rootView, rvChildItem,
          tvItemGroupTitle);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
