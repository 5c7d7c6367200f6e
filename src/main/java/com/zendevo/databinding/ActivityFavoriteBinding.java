/*
 * Wraps the inflated activity_favorite layout, exposing a container LinearLayout, an included list
 * page wrapped in RefreshListPageBinding, an EbnewToolBar and a ViewSubscribeTab as final fields.
 * bind resolves the four children in declaration order, wrapping the include through its own bind,
 * and throws naming the first absent id.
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
import com.zendevo.view.EbnewToolBar;
import com.zendevo.view.ViewSubscribeTab;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here container is found by id under the root rather than being the root itself, so it can be a
   * different view from getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RefreshListPageBinding contentPage;

  @NonNull
  public final EbnewToolBar detailToolBar;

  @NonNull
  public final ViewSubscribeTab subscribeFilter;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RefreshListPageBinding contentPage, @NonNull EbnewToolBar detailToolBar,
      @NonNull ViewSubscribeTab subscribeFilter) {
    this.rootView = rootView;
    this.container = container;
    this.contentPage = contentPage;
    this.detailToolBar = detailToolBar;
    this.subscribeFilter = subscribeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent provides layout parameters only; the root is attached by addView when attachToParent is
   * true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_page;
      View contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, so a failure inside
      // RefreshListPageBinding.bind propagates before detail_tool_bar is checked.
      RefreshListPageBinding binding_contentPage = RefreshListPageBinding.bind(contentPage);

      id = R.id.detail_tool_bar;
      EbnewToolBar detailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolBar == null) {
        break missingId;
      }

      id = R.id.subscribe_filter;
      // The lookup result is assigned to a ViewSubscribeTab, so a view with this id of another
      // class throws ClassCastException rather than reaching the missing-view message.
      ViewSubscribeTab subscribeFilter = ViewBindings.findChildViewById(rootView, id);
      if (subscribeFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the type getRoot
      // returns.
      return new ActivityFavoriteBinding((LinearLayout) rootView, container, binding_contentPage,
          detailToolBar, subscribeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
