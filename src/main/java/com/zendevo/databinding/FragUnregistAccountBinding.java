/*
 * Holds typed references to the views of the frag_unregist_account layout, whose root is a
 * ConstraintLayout. A caller gets an instance either from inflate, which builds the layout and
 * hands it to bind, or by calling bind on a view tree it already has. bind looks up eight child
 * ids in a fixed order and throws on the first one that is absent, so every public field of a
 * returned instance is non-null.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragUnregistAccountBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot as a ConstraintLayout; it is not reached by id,
   * so bind never reports it as missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatButton btnVCode;

  @NonNull
  public final TextInputEditText iptPwd;

  @NonNull
  public final TextInputLayout iptPwdArea;

  @NonNull
  public final TextInputEditText iptVCode;

  @NonNull
  public final RadioButton rvReadDoc;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextInputLayout vCodeArea;

  private FragUnregistAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatButton btnVCode,
      @NonNull TextInputEditText iptPwd, @NonNull TextInputLayout iptPwdArea,
      @NonNull TextInputEditText iptVCode, @NonNull RadioButton rvReadDoc,
      @NonNull TextView tvTopTip, @NonNull TextInputLayout vCodeArea) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnVCode = btnVCode;
    this.iptPwd = iptPwd;
    this.iptPwdArea = iptPwdArea;
    this.iptVCode = iptVCode;
    this.rvReadDoc = rvReadDoc;
    this.tvTopTip = tvTopTip;
    this.vCodeArea = vCodeArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUnregistAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUnregistAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the layout's own top view, not parent, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.frag_unregist_account, parent, false);
    if (attachToParent) {
      // With attachToParent true this call needs a non-null parent, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUnregistAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored just before its lookup, so after a break it names the view that failed.
      id = R.id.btnCommit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnVCode;
      AppCompatButton btnVCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVCode == null) {
        break missingId;
      }

      id = R.id.iptPwd;
      TextInputEditText iptPwd = ViewBindings.findChildViewById(rootView, id);
      if (iptPwd == null) {
        break missingId;
      }

      id = R.id.iptPwdArea;
      TextInputLayout iptPwdArea = ViewBindings.findChildViewById(rootView, id);
      if (iptPwdArea == null) {
        break missingId;
      }

      id = R.id.iptVCode;
      TextInputEditText iptVCode = ViewBindings.findChildViewById(rootView, id);
      if (iptVCode == null) {
        break missingId;
      }

      id = R.id.rv_read_doc;
      RadioButton rvReadDoc = ViewBindings.findChildViewById(rootView, id);
      if (rvReadDoc == null) {
        break missingId;
      }

      id = R.id.tvTopTip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.vCodeArea;
      TextInputLayout vCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (vCodeArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all eight lookups succeed, so a missing view is reported before a wrong root type.
      return new FragUnregistAccountBinding((ConstraintLayout) rootView, btnCommit, btnVCode,
          iptPwd, iptPwdArea, iptVCode, rvReadDoc, tvTopTip, vCodeArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, such as "com.zendevo:id/btnCommit", not the raw
    // int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
