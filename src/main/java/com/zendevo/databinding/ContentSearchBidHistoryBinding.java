/*
 * Binds the content_search_bid_history layout: a LinearLayout root containing an ImageView, a
 * RecyclerView and a TextView. bind finds the three children in fixed order and returns an
 * immutable holder only if all exist. Callers reach bind directly or through inflate, which first
 * builds the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * A view Binding utility class that can be used to bind, inflate a {@link LinearLayout}.
 */
public final class ContentSearchBidHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Only the view reference is held. bind sets no adapter or layout manager on it, so the caller
   * must supply any it needs.
   */
  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final TextView tvTipsView;

  private ContentSearchBidHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RecyclerView searchHistoryList,
      @NonNull TextView tvTipsView) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.searchHistoryList = searchHistoryList;
    this.tvTipsView = tvTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the branch below attach, so the binding's root is the inflated
    // layout, not the parent.
    View root = inflater.inflate(R.layout.content_search_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBidHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is iv_delete, search_history_list, tv_tips_view. The first null result breaks to the
      // throw, and later IDs are not checked.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.search_history_list;
      RecyclerView searchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_tips_view;
      TextView tvTipsView = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsView == null) {
        break missingId;
      }

      return new ContentSearchBidHistoryBinding((LinearLayout) rootView, ivDelete,
          searchHistoryList, tvTipsView);
    }
    // getResourceName gives the full resource name, so the message shows a readable name rather
    // than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
