/*
 * Binds the dialog_customer_manager layout: a LinearLayoutCompat root holding a LinearLayout named
 * first and two text views. inflate creates the tree and calls bind, which looks up the three ids
 * in order. bind throws for the first id it cannot find; otherwise it wraps the found views.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class DialogCustomerManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvManagerName;

  /**
   * Holds views that bind has checked are non-null; only bind calls this constructor.
   */
  private DialogCustomerManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout first, @NonNull TextView tvContract, @NonNull TextView tvManagerName) {
    this.rootView = rootView;
    this.first = first;
    this.tvContract = tvContract;
    this.tvManagerName = tvManagerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root view is what comes back. When attachToParent is true,
    // parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.dialog_customer_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerManagerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogCustomerManagerBinding((LinearLayoutCompat) rootView, first, tvContract,
          tvManagerName);
    }
    // The message names the id of the failed lookup. For example, it ends in id/tv_contract when
    // first was found but tv_contract was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
