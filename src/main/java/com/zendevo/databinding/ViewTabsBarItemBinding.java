/*
 * Binds a single tab item: a RelativeLayout root holding a red-point ImageView and the tab's name
 * TextView. inflate builds the tree and bind resolves both children, throwing with the first
 * missing view's resource name. The resulting holder keeps all three views non-null.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ViewTabsBarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final TextView tabName;

  private ViewTabsBarItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRedPoint,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.ivRedPoint = ivRedPoint;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabsBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabsBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, so the returned view is the item's own root.
    View root = inflater.inflate(R.layout.view_tabs_bar_item, parent, false);
    // Callers passing attachToParent true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabsBarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_red_point is looked up first, so when both children are absent the message names it.
      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Unlike the bar bindings, this root is cast to RelativeLayout; a different root type throws
      // ClassCastException.
      return new ViewTabsBarItemBinding((RelativeLayout) rootView, ivRedPoint, tabName);
    }
    // id holds the ID of the lookup that failed, e.g. a name ending in id/tab_name when only the
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
