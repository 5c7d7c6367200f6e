/*
 * Wraps the activity_search_bid_empty_view layout, whose FrameLayout root has no bound children,
 * so the binding carries only that root. inflate creates the tree, and bind wraps it without any
 * lookups.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.R;

public final class ActivitySearchBidEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySearchBidEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBidEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBidEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_bid_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBidEmptyViewBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no ids to look up. Without it, a null would pass the
    // cast unnoticed and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySearchBidEmptyViewBinding((FrameLayout) rootView);
  }
}
