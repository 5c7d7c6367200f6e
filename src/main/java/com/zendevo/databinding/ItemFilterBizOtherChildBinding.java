/*
 * Binds the item_filter_biz_other_child layout, whose root is a single TextView exposed both as
 * the root and as tvItemChild. bind needs no lookup and only checks for null before casting.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.R;

public final class ItemFilterBizOtherChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemChild;

  private ItemFilterBizOtherChildBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemChild) {
    this.rootView = rootView;
    this.tvItemChild = tvItemChild;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBizOtherChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBizOtherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_biz_other_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBizOtherChildBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and produce a binding with null fields,
    // breaking the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is anything other than a TextView.
    TextView tvItemChild = (TextView) rootView;

    return new ItemFilterBizOtherChildBinding((TextView) rootView, tvItemChild);
  }
}
