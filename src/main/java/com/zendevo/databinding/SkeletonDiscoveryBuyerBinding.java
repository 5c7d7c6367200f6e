/*
 * Binds the skeleton_discovery_buyer layout, whose root ScrollView is also its only named view.
 * bind() checks only the root for null, so skeletonView and getRoot() always return the same
 * object. The inflate methods inflate without attaching, add the view to the parent when asked,
 * and then pass the root to bind().
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.R;

/**
 * Binding for skeleton_discovery_buyer. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class SkeletonDiscoveryBuyerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView skeletonView;

  private SkeletonDiscoveryBuyerBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView skeletonView) {
    this.rootView = rootView;
    this.skeletonView = skeletonView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDiscoveryBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDiscoveryBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; the parent here only supplies layout params for the
    // inflated root.
    View root = inflater.inflate(R.layout.skeleton_discovery_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDiscoveryBuyerBinding bind(@NonNull View rootView) {
    // This check is the only failure path in bind(). No child lookup happens, because the named
    // view is the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // skeletonView is the same ScrollView as the root, so the layout root must be a ScrollView or
    // this cast throws.
    ScrollView skeletonView = (ScrollView) rootView;

    return new SkeletonDiscoveryBuyerBinding((ScrollView) rootView, skeletonView);
  }
}
