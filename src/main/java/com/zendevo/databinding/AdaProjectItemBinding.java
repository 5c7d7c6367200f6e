/*
 * Holds typed references to the ada_project_item layout's views: a LinearLayout root and three
 * TextViews. Callers either inflate the layout through an inflate overload that ends in bind, or
 * pass an already-inflated view straight to bind. bind resolves each child by ID and builds the
 * immutable holder only when all three are present. Otherwise it throws, naming the first absent
 * ID.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * A view Binding utility class that can be used to bind, inflate a {@link LinearLayout}.
 */
public final class AdaProjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvUnite;

  private AdaProjectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvDesc, @NonNull TextView tvSpec, @NonNull TextView tvUnite) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDesc = tvDesc;
    this.tvSpec = tvSpec;
    this.tvUnite = tvUnite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attachment is wanted, so parent only supplies
    // layout params here. The addView below does the attaching, and it throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.ada_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaProjectItemBinding bind(@NonNull View rootView) {
    LinearLayout llItem = (LinearLayout) rootView;

    int id;
    // The labeled block lets each failed lookup break straight to the throw below. id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_unite;
      TextView tvUnite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnite == null) {
        break missingId;
      }

      return new AdaProjectItemBinding((LinearLayout) rootView, llItem, tvDesc, tvSpec, tvUnite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
