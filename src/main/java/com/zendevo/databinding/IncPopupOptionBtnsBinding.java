/*
 * Exposes the inc_popup_option_btns layout as a root LinearLayout holding two Buttons, tvConfirm
 * and tvReset. inflate builds the tree and delegates to bind. bind finds both buttons under the
 * root and returns a binding that holds them, or throws when either is absent. Despite the tv
 * prefix the fields are typed Button, and the lookups require that type.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * Binding for inc_popup_option_btns. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class IncPopupOptionBtnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final Button tvReset;

  /**
   * Private so that every instance passes through bind's checks, which guarantees the two buttons
   * are non-null.
   */
  private IncPopupOptionBtnsBinding(@NonNull LinearLayout rootView, @NonNull Button tvConfirm,
      @NonNull Button tvReset) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncPopupOptionBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncPopupOptionBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, depends on attach being false here. The
    // optional addView afterwards gives the same attached result, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_popup_option_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncPopupOptionBtnsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.tv_confirm;
      // The generic result is cast to Button at this assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      Button tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new IncPopupOptionBtnsBinding((LinearLayout) rootView, tvConfirm, tvReset);
    }
    // Reached only through a break. If tv_confirm is missing, tv_reset is never looked up, so at
    // most one id is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
