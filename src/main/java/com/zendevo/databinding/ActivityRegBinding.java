/*
 * Binds the activity_reg layout, a RelativeLayout root with a FrameLayout, a Toolbar and a title
 * TextView, to typed fields. inflate builds the tree without attaching it, adds it to the parent
 * only on request and passes it to bind. bind finds the three children by id or throws a
 * NullPointerException naming the first missing one.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityRegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityFragment;

  /**
   * The id titleView is bound to a Toolbar here, so the view under that id in this layout must be
   * a Toolbar, or the lookup throws ClassCastException.
   */
  @NonNull
  public final Toolbar titleView;

  @NonNull
  public final TextView tvTitle;

  private ActivityRegBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityFragment, @NonNull Toolbar titleView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityFragment = activityFragment;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order; the first absent view ends the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.activity_fragment;
      FrameLayout activityFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityFragment == null) {
        break missingId;
      }

      id = R.id.titleView;
      Toolbar titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRegBinding((RelativeLayout) rootView, activityFragment, titleView,
          tvTitle);
    }
    // The message uses the resource name instead of the raw number so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
