/*
 * Binds the view_follows layout, a LinearLayout with one RecyclerView, to a typed holder. inflate
 * builds the tree and bind resolves rv_follows. It returns the binding when the view is found and
 * otherwise throws a NullPointerException with its resource name.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ViewFollowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFollows;

  private ViewFollowsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFollows) {
    this.rootView = rootView;
    this.rvFollows = rvFollows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here. The add happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowsBinding bind(@NonNull View rootView) {
    // Only rv_follows is looked up, so any thrown message names that id.
    int id;
    missingId: {
      id = R.id.rv_follows;
      RecyclerView rvFollows = ViewBindings.findChildViewById(rootView, id);
      if (rvFollows == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ViewFollowsBinding((LinearLayout) rootView, rvFollows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
