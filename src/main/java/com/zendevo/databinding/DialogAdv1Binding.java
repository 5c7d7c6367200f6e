/*
 * Gives typed access to the four required child views of the dialog_adv1 layout, whose root is a
 * FitHeightLinear. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each child by id, stops at the first one it cannot find, and otherwise stores the views in
 * final fields set once in the constructor.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.view.FitHeightLinear;

public final class DialogAdv1Binding implements ViewBinding {
  @NonNull
  private final FitHeightLinear rootView;

  @NonNull
  public final AppCompatButton btnPos;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcomeDesc;

  /**
   * Only bind calls this constructor, and only after every child lookup has returned a view.
   */
  private DialogAdv1Binding(@NonNull FitHeightLinear rootView, @NonNull AppCompatButton btnPos,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvWelcomeDesc) {
    this.rootView = rootView;
    this.btnPos = btnPos;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvWelcomeDesc = tvWelcomeDesc;
  }

  @Override
  @NonNull
  public FitHeightLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, and if attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_adv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdv1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_pos;
      AppCompatButton btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_desc;
      TextView tvWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FitHeightLinear. Binding any other view throws
      // ClassCastException here, even after all the child lookups succeed.
      return new DialogAdv1Binding((FitHeightLinear) rootView, btnPos, ivClose, tvTitle,
          tvWelcomeDesc);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    // For example, the name ends in id/tv_title when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
