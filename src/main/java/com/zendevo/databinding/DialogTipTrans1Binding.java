/*
 * Binds dialog_tip_trans1 to its root LinearLayout, a negative and a positive button, and three
 * text views for a description and two tips. inflate() creates the tree and bind() resolves the
 * five ids in a fixed order, throwing NullPointerException that names the first absent one. The
 * binding sets no text or listeners; callers use the final fields, which always refer to the same
 * views.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * Binding for dialog_tip_trans1. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class DialogTipTrans1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final TextView tvWelcomeDesc;

  @NonNull
  public final TextView tvWelcomeTip1;

  @NonNull
  public final TextView tvWelcomeTip2;

  private DialogTipTrans1Binding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull TextView tvWelcomeDesc, @NonNull TextView tvWelcomeTip1,
      @NonNull TextView tvWelcomeTip2) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.tvWelcomeDesc = tvWelcomeDesc;
    this.tvWelcomeTip1 = tvWelcomeTip1;
    this.tvWelcomeTip2 = tvWelcomeTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipTrans1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no parent layout params and is placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipTrans1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets false, because attaching there would return the parent instead of the
    // layout root that bind() needs.
    View root = inflater.inflate(R.layout.dialog_tip_trans1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipTrans1Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.btn_neg;
      // Lookups run negative button first; a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.tv_welcome_desc;
      TextView tvWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_welcome_tip1;
      TextView tvWelcomeTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_welcome_tip2;
      TextView tvWelcomeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTip2 == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root must be a LinearLayout.
      return new DialogTipTrans1Binding((LinearLayout) rootView, btnNeg, btnPos, tvWelcomeDesc,
          tvWelcomeTip1, tvWelcomeTip2);
    }
    // Example: if tv_welcome_tip1 is absent, id holds R.id.tv_welcome_tip1, so that name is
    // reported and tv_welcome_tip2 is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
