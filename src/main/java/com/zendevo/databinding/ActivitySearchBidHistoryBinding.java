/*
 * Binds the activity_search_bid_history layout, a LinearLayout root holding a Toolbar, a
 * SearchHistoryBar and an included section. That section is wrapped in its own
 * ContentSearchBidHistoryBinding rather than exposed as a raw view. bind looks up the three ids in
 * order, binding the nested section as soon as its root is found. The first absent id ends the
 * lookup with a NullPointerException that names it.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.view.SearchHistoryBar;

public final class ActivitySearchBidHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar zendevoToolBar;

  /**
   * Holds a nested binding, so the included section's views are reached through this field rather
   * than through fields on this class.
   */
  @NonNull
  public final ContentSearchBidHistoryBinding contentSearchBidHistory;

  @NonNull
  public final SearchHistoryBar searchBizBar;

  private ActivitySearchBidHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar zendevoToolBar,
      @NonNull ContentSearchBidHistoryBinding contentSearchBidHistory,
      @NonNull SearchHistoryBar searchBizBar) {
    this.rootView = rootView;
    this.zendevoToolBar = zendevoToolBar;
    this.contentSearchBidHistory = contentSearchBidHistory;
    this.searchBizBar = searchBizBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBidHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zendevo_tool_bar;
      Toolbar zendevoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (zendevoToolBar == null) {
        break missingId;
      }

      id = R.id.content_search_bid_history;
      // Found as a plain View because only the nested binding is stored, not this view.
      View contentSearchBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchBidHistory == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here, so it escapes before search_biz_bar
      // is checked.
      ContentSearchBidHistoryBinding binding_contentSearchBidHistory = ContentSearchBidHistoryBinding.bind(contentSearchBidHistory);

      id = R.id.search_biz_bar;
      SearchHistoryBar searchBizBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBizBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; another root type throws
      // ClassCastException.
      return new ActivitySearchBidHistoryBinding((LinearLayout) rootView, zendevoToolBar,
          binding_contentSearchBidHistory, searchBizBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
