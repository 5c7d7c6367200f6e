/*
 * Binds the dialog_input layout, a LinearLayout with a TextInputLayout, an EditText and a title
 * text view. inflate builds and optionally attaches the tree. bind then resolves the three ids in
 * order and throws on the first one that is absent, naming it.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout iptArea;

  @NonNull
  public final EditText iptReason;

  @NonNull
  public final TextView tcTitle;

  /**
   * Only bind calls this, passing the three views it found.
   */
  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout iptArea,
      @NonNull EditText iptReason, @NonNull TextView tcTitle) {
    this.rootView = rootView;
    this.iptArea = iptArea;
    this.iptReason = iptReason;
    this.tcTitle = tcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params can come from parent, but attachToRoot stays false. Attaching happens below
    // only if asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.ipt_area;
      TextInputLayout iptArea = ViewBindings.findChildViewById(rootView, id);
      if (iptArea == null) {
        break missingId;
      }

      // The lookup starts from the root, not from iptArea, so it does not depend on where
      // ipt_reason sits under the root.
      id = R.id.ipt_reason;
      EditText iptReason = ViewBindings.findChildViewById(rootView, id);
      if (iptReason == null) {
        break missingId;
      }

      id = R.id.tc_title;
      TextView tcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tcTitle == null) {
        break missingId;
      }

      return new DialogInputBinding((LinearLayout) rootView, iptArea, iptReason, tcTitle);
    }
    // id holds the failed lookup's id, and getResourceName gives its name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
