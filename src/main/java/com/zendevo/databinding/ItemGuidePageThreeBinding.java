/*
 * Binds a guide page layout that exposes a single Button as a field. Both inflate overloads and
 * direct calls reach bind. bind finds the button by id and returns the binding, or throws with the
 * button's resource name if the layout lacks it.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ItemGuidePageThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only view exposed besides the root; no listener is set here, so the caller wires it after
   * binding.
   */
  @NonNull
  public final Button guidePageThreeBtn;

  private ItemGuidePageThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button guidePageThreeBtn) {
    this.rootView = rootView;
    this.guidePageThreeBtn = guidePageThreeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidePageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidePageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_guide_page_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidePageThreeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.guide_page_three_btn;
      Button guidePageThreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidePageThreeBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the button has
      // been found.
      return new ItemGuidePageThreeBinding((RelativeLayout) rootView, guidePageThreeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
