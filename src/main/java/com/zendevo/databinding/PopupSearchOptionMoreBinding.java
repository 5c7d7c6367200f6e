/*
 * Binds popup_search_option_more: a LinearLayout root that holds one LinearLayout,
 * llFilterGroupContainer. inflate builds the tree and calls bind. bind finds the container among
 * the root's descendants or throws naming its id. The binding only holds the reference and adds no
 * children, so the container's contents are left to the caller.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * Binding for popup_search_option_more. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class PopupSearchOptionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterGroupContainer;

  private PopupSearchOptionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterGroupContainer) {
    this.rootView = rootView;
    this.llFilterGroupContainer = llFilterGroupContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchOptionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchOptionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root. With attachToParent true,
    // addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_search_option_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchOptionMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      // Both the root and this field are LinearLayouts, so the id lookup, not the type, decides
      // which one is returned.
      id = R.id.ll_filter_group_container;
      LinearLayout llFilterGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFilterGroupContainer == null) {
        break missingId;
      }

      return new PopupSearchOptionMoreBinding((LinearLayout) rootView, llFilterGroupContainer);
    }
    // With a single lookup, id here is always R.id.ll_filter_group_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
