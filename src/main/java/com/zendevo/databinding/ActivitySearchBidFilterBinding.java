/*
 * Binds the activity_search_bid_filter layout: a LinearLayout root with a Toolbar, an ImageView
 * and a TextView kept as final fields. inflate produces the tree and passes it to bind. bind finds
 * zendevo_tool_bar, cancel and search_need_click in that order; the first missing one ends the
 * lookup and is named in a NullPointerException. Only a full set creates the binding.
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

public final class ActivitySearchBidFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar zendevoToolBar;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView searchNeedClick;

  private ActivitySearchBidFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar zendevoToolBar, @NonNull ImageView cancel,
      @NonNull TextView searchNeedClick) {
    this.rootView = rootView;
    this.zendevoToolBar = zendevoToolBar;
    this.cancel = cancel;
    this.searchNeedClick = searchNeedClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBidFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBidFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only sizes the root; attaching is done below, so bind receives the root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_search_bid_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBidFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: if both cancel and search_need_click were missing, only
      // cancel would appear in the message.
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

      id = R.id.search_need_click;
      TextView searchNeedClick = ViewBindings.findChildViewById(rootView, id);
      if (searchNeedClick == null) {
        break missingId;
      }

      // Casting to LinearLayout happens after the three lookups; a different root type throws
      // ClassCastException.
      return new ActivitySearchBidFilterBinding((LinearLayout) rootView, zendevoToolBar, cancel,
          searchNeedClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
