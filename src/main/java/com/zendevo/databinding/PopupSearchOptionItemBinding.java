/*
 * Binds popup_search_option_item, a LinearLayout root holding an ImageView, ivDelete, and a
 * RecyclerView, searchHistoryList. inflate creates the tree and hands it to bind. bind finds both
 * children or throws naming the first missing one. The binding only exposes the list and sets no
 * adapter or layout manager on it, so that setup is the caller's job.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * Binding for popup_search_option_item. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class PopupSearchOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView searchHistoryList;

  private PopupSearchOptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView searchHistoryList) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.searchHistoryList = searchHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree whose root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_search_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.search_history_list;
      // The lookup result is cast to RecyclerView at this assignment. A view of another class
      // under search_history_list throws ClassCastException here instead of reaching the
      // missing-view path.
      RecyclerView searchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryList == null) {
        break missingId;
      }

      return new PopupSearchOptionItemBinding((LinearLayout) rootView, ivDelete, searchHistoryList);
    }
    // When iv_delete is absent, the list is never looked up, so the message names iv_delete even
    // if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
