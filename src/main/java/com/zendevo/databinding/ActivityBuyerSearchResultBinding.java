/*
 * Wraps the inflated activity_buyer_search_result layout so callers reach its toolbar, cancel
 * image, empty-state layout, clickable text and two included sub-layouts through typed final
 * fields instead of repeated id lookups. Both inflate methods end in bind. bind finds each
 * required child under the root and turns each included layout into its own binding object. It
 * then either calls the private constructor or throws naming the first missing id, and every field
 * is set once there.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityBuyerSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar zendevoToolBar;

  @NonNull
  public final ImageView cancel;

  /**
   * Binding for the included layout with id content_page, created by RefreshListPageBinding.bind
   * inside bind, so that layout's children are reached through this object rather than a raw View.
   */
  @NonNull
  public final RefreshListPageBinding contentPage;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView searchNeedClick;

  @NonNull
  public final SkeletonSearchBuyerResultBinding skeleton;

  private ActivityBuyerSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar zendevoToolBar, @NonNull ImageView cancel,
      @NonNull RefreshListPageBinding contentPage, @NonNull LinearLayout emptyView,
      @NonNull TextView searchNeedClick, @NonNull SkeletonSearchBuyerResultBinding skeleton) {
    this.rootView = rootView;
    this.zendevoToolBar = zendevoToolBar;
    this.cancel = cancel;
    this.contentPage = contentPage;
    this.emptyView = emptyView;
    this.searchNeedClick = searchNeedClick;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buyer_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and id is reassigned before each one, so after a break it still
   * holds the failing id; for example, if the toolbar is found but cancel is not, the message ends
   * with the resource name of R.id.cancel.
   */
  @NonNull
  public static ActivityBuyerSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.zendevo_tool_bar;
      Toolbar zendevoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (zendevoToolBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_page;
      View contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }
      // Included layouts are looked up as plain Views and wrapped here; an exception thrown by the
      // nested bind leaves this method before skeleton is checked.
      RefreshListPageBinding binding_contentPage = RefreshListPageBinding.bind(contentPage);

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.search_need_click;
      TextView searchNeedClick = ViewBindings.findChildViewById(rootView, id);
      if (searchNeedClick == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      SkeletonSearchBuyerResultBinding binding_skeleton = SkeletonSearchBuyerResultBinding.bind(skeleton);

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new ActivityBuyerSearchResultBinding((LinearLayout) rootView, zendevoToolBar, cancel,
          binding_contentPage, emptyView, searchNeedClick, binding_skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
