/*
 * Binds the search history bar layout to typed references. inflate builds the view tree and passes
 * its root to bind, which finds the cancel TextView and the ClearEditText input among the root's
 * descendants and stores them, with the root, in final fields. Callers place the bar through
 * getRoot and reach its children through the public fields.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.view.ClearEditText;

public final class ViewSearchHistoryBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final ClearEditText searchContent;

  private ViewSearchHistoryBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchCancel, @NonNull ClearEditText searchContent) {
    this.rootView = rootView;
    this.searchCancel = searchCancel;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistoryBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHistoryBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // separately below keeps the returned view as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_search_history_bar, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistoryBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_content;
      ClearEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewSearchHistoryBarBinding((LinearLayout) rootView, searchCancel, searchContent);
    }
    // This is reached only through a break, so id holds the ID whose lookup failed. For example, a
    // missing search_content gives a message ending in id/search_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
