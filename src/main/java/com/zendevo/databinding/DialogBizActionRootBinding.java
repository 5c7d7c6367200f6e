/*
 * Binds the dialog_biz_action_root layout: a LinearLayout root whose btns child is itself a
 * LinearLayout, plus a cancel text view. Both inflate overloads end in bind, which requires both
 * ids and reports the first one it cannot find.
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

public final class DialogBizActionRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, and always with non-null views.
   */
  private DialogBizActionRootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btns,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btns = btns;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBizActionRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBizActionRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_biz_action_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBizActionRootBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      // This lookup is reached only when btns was found. If both views are absent, the error names
      // btns, since it is looked up first.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogBizActionRootBinding((LinearLayout) rootView, btns, tvCancel);
    }
    // id names whichever lookup failed, and getResourceName expands it to a full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
