/*
 * Binds the refresh_list_page layout. Both inflate methods route into bind(), which looks up the
 * list and the swipe-refresh container by id, and returns a binding only when both exist. The
 * binding keeps the FrameLayout root together with the two child views, so callers reach the views
 * through fields instead of repeated lookups. The binding does not own the views, so it can be
 * rebuilt at any time from the same root with bind().
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * Binding for refresh_list_page. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class RefreshListPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  private RefreshListPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView contentList,
      @NonNull SwipeRefreshLayout srlContainer) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.srlContainer = srlContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's own root layout_ attributes are not applied,
    // because the inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for it. Attaching is
    // always false here and is done by the addView below, so that one step decides whether the
    // view joins the parent.
    View root = inflater.inflate(R.layout.refresh_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListPageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.srl_container;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type makes this cast throw instead of
      // returning a binding.
      return new RefreshListPageBinding((FrameLayout) rootView, contentList, srlContainer);
    }
    // Turns the stored id into its full resource name, so the exception message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
