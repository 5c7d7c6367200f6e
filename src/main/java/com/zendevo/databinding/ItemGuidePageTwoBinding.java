/*
 * Binds a guide page layout that exposes only its root view, with no child fields and no id
 * lookups.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.R;

public final class ItemGuidePageTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemGuidePageTwoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the addView below, done only when attachToParent is true, is the
    // single place the root joins the parent.
    View root = inflater.inflate(R.layout.item_guide_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidePageTwoBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a root of the wrong type fails at the cast instead, with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGuidePageTwoBinding((RelativeLayout) rootView);
  }
}
