/*
 * Binds dialog_input_main_product to typed fields: its root LinearLayout, a commit button, an
 * input box, a close icon and three text labels. inflate() creates the view tree, and bind() looks
 * up each child by id in a fixed order, stopping at the first one that is absent. The binding only
 * holds the views; it sets no text or listeners, so callers read and wire the fields themselves.
 * All fields are final and set once, so a binding always refers to the same views.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * Binding for dialog_input_main_product. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class DialogInputMainProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvLabel;

  private DialogInputMainProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextView tvHello, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvHello = tvHello;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching through
    // inflate would return the parent instead of the layout root that bind() needs.
    View root = inflater.inflate(R.layout.dialog_input_main_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMainProductBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById returns null rather than throwing when the id is absent, and that null
      // is what each check tests. A view with this id but another class fails with
      // ClassCastException here instead.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast runs only after all six children were
      // found.
      return new DialogInputMainProductBinding((LinearLayout) rootView, btnCommit, etInput, ivClose,
          tvDesc, tvHello, tvLabel);
    }
    // Example: if et_input is absent, id still holds R.id.et_input, so the message names that
    // resource and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
