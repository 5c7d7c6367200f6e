/*
 * Binds the activity_forgetpwd layout, a container for a fragment under a title bar, to two typed
 * fields that sit beside the LinearLayout root. Callers reach bind either directly with an
 * inflated view or through one of the two inflate methods. bind finds the container first and then
 * the title. The first view it cannot find ends the call with a NullPointerException that names
 * the missing id. No binding is ever returned half-filled.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.view.TitleView;

public final class ActivityForgetpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final TitleView forgetpwdTitle;

  private ActivityForgetpwdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFragment, @NonNull TitleView forgetpwdTitle) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.forgetpwdTitle = forgetpwdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root view itself comes back; attaching happens
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgetpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpwdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Breaking out of this block skips the constructor and goes straight to the error path, with
    // id still naming the failed lookup.
    missingId: {
      id = R.id.content_fragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.forgetpwd_title;
      TitleView forgetpwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwdTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a LinearLayout.
      return new ActivityForgetpwdBinding((LinearLayout) rootView, contentFragment,
          forgetpwdTitle);
    }
    // getResourceName turns the id, for example R.id.forgetpwd_title, into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
