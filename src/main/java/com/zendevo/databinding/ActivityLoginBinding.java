/*
 * Binds the activity_login layout, whose only required child is a FrameLayout with id
 * activity_fragment, to a typed field. inflate builds the view tree and passes it to bind. bind
 * checks for that one child and, if it is absent, throws a NullPointerException that names it.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityFragment;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityFragment) {
    this.rootView = rootView;
    this.activityFragment = activityFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the new root detached; the attach below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // With a single lookup, a break here always means activity_fragment was not found.
    missingId: {
      id = R.id.activity_fragment;
      FrameLayout activityFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityFragment == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityFragment);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
