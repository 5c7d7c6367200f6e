/*
 * Binds the content_search_biz_filter layout: a LinearLayout root that contains a RecyclerView, a
 * SearchOptionsBar, a plain View and an XRefreshView. bind looks up the four children by ID in
 * order, aliases the root as contentSearchBizFilter, and builds the holder once every lookup
 * succeeds. The first absent ID causes a NullPointerException naming it. The inflate overloads
 * create the tree and then run the same bind.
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

import com.andview.refreshview.XRefreshView;
import com.zendevo.R;
import com.zendevo.view.SearchOptionsBar;

/**
 * A view Binding utility class that can be used to bind, inflate a {@link LinearLayout}.
 */
public final class ContentSearchBizFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Aliases rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout contentSearchBizFilter;

  @NonNull
  public final SearchOptionsBar llFilterBizBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View popUpMask;

  @NonNull
  public final XRefreshView pullToRefreshContainer;

  private ContentSearchBizFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentList, @NonNull LinearLayout contentSearchBizFilter,
      @NonNull SearchOptionsBar llFilterBizBar, @NonNull View popUpMask,
      @NonNull XRefreshView pullToRefreshContainer) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.contentSearchBizFilter = contentSearchBizFilter;
    this.llFilterBizBar = llFilterBizBar;
    this.popUpMask = popUpMask;
    this.pullToRefreshContainer = pullToRefreshContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBizFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchBizFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. The addView below attaches only when asked, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.content_search_biz_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBizFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // Placed between lookups but does no search, so it cannot set id or break; it only casts the
      // root.
      LinearLayout contentSearchBizFilter = (LinearLayout) rootView;

      id = R.id.ll_filter_biz_bar;
      SearchOptionsBar llFilterBizBar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBizBar == null) {
        break missingId;
      }

      id = R.id.pop_up_mask;
      View popUpMask = ViewBindings.findChildViewById(rootView, id);
      if (popUpMask == null) {
        break missingId;
      }

      // Last check: if the first three children exist but pull_to_refresh_container does not, the
      // throw reports pull_to_refresh_container.
      id = R.id.pull_to_refresh_container;
      XRefreshView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above breaks out on null.
      return new ContentSearchBizFilterBinding((LinearLayout) rootView, contentList,
          contentSearchBizFilter, llFilterBizBar, popUpMask, pullToRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
