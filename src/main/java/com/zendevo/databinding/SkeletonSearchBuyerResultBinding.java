/*
 * Binds the skeleton_search_buyer_result layout, whose root is a ScrollView, to a typed holder.
 * The inflate overloads build the view tree and pass it to bind, which checks for null and casts.
 * The root is the only bound view, so no child lookup takes place.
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

public final class SkeletonSearchBuyerResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView skeletonView;

  private SkeletonSearchBuyerResultBinding(@NonNull ScrollView rootView,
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
  public static SkeletonSearchBuyerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSearchBuyerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_search_buyer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSearchBuyerResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // skeletonView and rootView are the same object. A root that is not a ScrollView fails here
    // with ClassCastException.
    ScrollView skeletonView = (ScrollView) rootView;

    return new SkeletonSearchBuyerResultBinding((ScrollView) rootView, skeletonView);
  }
}
