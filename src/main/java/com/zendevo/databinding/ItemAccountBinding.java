/*
 * Turns an item_account view tree into a binding with three TextViews, tvAccountName,
 * tvCompanyName and tvStatus, under a LinearLayout root. inflate creates the tree, optionally
 * attaches it, and calls bind. bind resolves the ids in declaration order and returns only when
 * all three are present. Otherwise it converts the first missing id to its resource name and
 * throws NullPointerException. Callers reach the views through the public final fields and the
 * root through getRoot.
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
 * Binding for item_account. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class ItemAccountBinding implements ViewBinding {
  /**
   * Held only to serve getRoot. bind casts the passed view to LinearLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvStatus;

  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountName,
      @NonNull TextView tvCompanyName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAccountName = tvAccountName;
    this.tvCompanyName = tvCompanyName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for callers with no container. The root's layout params are left
    // unresolved because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can generate layout params from it, even though
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Every local here is non-null because each null case left the block earlier.
      return new ItemAccountBinding((LinearLayout) rootView, tvAccountName, tvCompanyName,
          tvStatus);
    }
    // For example, a layout lacking tv_status passes the first two lookups, breaks with id equal
    // to R.id.tv_status, and produces a message ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
