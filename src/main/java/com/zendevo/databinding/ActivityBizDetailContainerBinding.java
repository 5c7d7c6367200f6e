/*
 * Binds the activity_biz_detail_container layout, exposing its LinearLayout root a second time as
 * container, plus two looked-up children: an EbnewToolBar and a FrameLayout. bind throws
 * NullPointerException naming whichever of those two ids it cannot find first.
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
import com.zendevo.view.EbnewToolBar;

public final class ActivityBizDetailContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EbnewToolBar detailToolBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityBizDetailContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EbnewToolBar detailToolBar,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.container = container;
    this.detailToolBar = detailToolBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBizDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBizDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_biz_detail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBizDetailContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, cast before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Every break follows an assignment to id, so the message after the block always names the
      // lookup that failed.
      id = R.id.detail_tool_bar;
      EbnewToolBar detailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // container and rootView are the same object, so getRoot() and container return the same
      // view.
      return new ActivityBizDetailContainerBinding((LinearLayout) rootView, container, detailToolBar,
          fragmentContainer);
    }
    // The message names only the first missing id; fragment_container is not checked when
    // detail_tool_bar is already absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
