/*
 * Binds dialog_recommend_filter to its root LinearLayout and two text views, confirm and tvCancel.
 * inflate() makes the view tree and hands its root to bind(), which looks up confirm first and
 * tvCancel second and throws on the first absent one. The binding holds views only; callers attach
 * listeners to the two fields.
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

/**
 * Binding for dialog_recommend_filter. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class DialogRecommendFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvCancel;

  private DialogRecommendFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView rather than by inflate, so the layout root is what
    // bind() receives.
    View root = inflater.inflate(R.layout.dialog_recommend_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.confirm;
      // Both children are TextViews; a view with this id of another class fails with
      // ClassCastException here.
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DialogRecommendFilterBinding((LinearLayout) rootView, confirm, tvCancel);
    }
    // Example: with confirm present and tv_cancel absent, id holds R.id.tv_cancel and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
