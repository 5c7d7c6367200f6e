/*
 * Binds the adv_activity layout: a ConstraintLayout root with an ImageView and a TextView. Both
 * inflate overloads funnel into bind, which checks the two children in order and constructs the
 * holder only when both exist.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * A view Binding utility class that can be used to bind, inflate a {@link ConstraintLayout}.
 */
public final class AdvActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final TextView tvQuit;

  private AdvActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdv,
      @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.ivAdv = ivAdv;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adv_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvActivityBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the missing child. For
    // example, a layout lacking tv_quit passes iv_adv, breaks at tv_quit, and the message reports
    // tv_quit's resource name.
    int id;
    missingId: {
      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      return new AdvActivityBinding((ConstraintLayout) rootView, ivAdv, tvQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
