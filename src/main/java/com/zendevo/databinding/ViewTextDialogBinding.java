/*
 * Binds a text dialog layout: a ConstraintLayout root holding a has-read CheckBox and a content
 * TextView. inflate creates the tree and passes it to bind, which resolves both children in order.
 * bind either returns a holder with every field set or throws with the first missing view's
 * resource name.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ViewTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbHasRead;

  @NonNull
  public final TextView textContent;

  private ViewTextDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbHasRead,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.cbHasRead = cbHasRead;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.view_text_dialog, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // cb_has_read is resolved before text_content, so a layout missing both reports cb_has_read.
      id = R.id.cb_has_read;
      CheckBox cbHasRead = ViewBindings.findChildViewById(rootView, id);
      if (cbHasRead == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewTextDialogBinding((ConstraintLayout) rootView, cbHasRead, textContent);
    }
    // id holds the failed ID. For example, a missing text_content yields a message ending in
    // id/text_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
