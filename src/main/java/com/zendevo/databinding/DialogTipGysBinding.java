/*
 * Binds dialog_tip_gys to its root LinearLayout and a single positive button. inflate() makes the
 * tree, and bind() looks up btn_pos and throws NullPointerException naming it when it is absent.
 * Callers wire the button through the btnPos field.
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
 * Binding for dialog_tip_gys. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class DialogTipGysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPos;

  private DialogTipGysBinding(@NonNull LinearLayout rootView, @NonNull Button btnPos) {
    this.rootView = rootView;
    this.btnPos = btnPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipGysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipGysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is what bind() receives.
    View root = inflater.inflate(R.layout.dialog_tip_gys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipGysBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.btn_pos;
      // A view with this id that is not a Button fails with ClassCastException here, not with the
      // missing-view message.
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogTipGysBinding((LinearLayout) rootView, btnPos);
    }
    // With a single lookup, a failure here can only name btn_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
