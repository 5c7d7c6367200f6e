/*
 * Connects the search options screen's views to fields on the activity and sends clicks on three
 * of them to the activity's single onClick handler: the cancel icon, the search text and the
 * pop-up mask. The constructor finds each view under the given root, casts it and assigns it to
 * the activity. For each clickable view it also keeps a private reference, so that unbind can
 * later remove the listener. unbind may run only once; it nulls the activity's fields and then
 * detaches the listeners.
 */
package com.zendevo.function.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zendevo.R;
import com.zendevo.view.SearchOptionsBar;

public class SearchOptionsActivity_ViewBinding implements Unbinder {
  private SearchOptionsActivity target;

  /**
   * These View fields exist only so unbind can clear the listeners, because the activity's own
   * fields are nulled before that happens.
   */
  private View view7f09009d;

  private View view7f0902d9;

  private View view7f09027f;

  /**
   * Looks up views under the window's decor view, so the activity's content must already be in
   * place or the required lookups throw.
   */
  public SearchOptionsActivity_ViewBinding(SearchOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchOptionsActivity_ViewBinding(final SearchOptionsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.zendevo_tool_bar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.cancel, "field 'ivCancel'", ImageView.class);
    view7f09009d = view;
    // The debouncing listener drops a second rapid click, so a double tap reaches onClick once;
    // all three listeners call the same onClick, which must tell them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_need_click, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.search_need_click, "field 'tvSearch'", TextView.class);
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.ll_filter_biz_bar, "field 'filterBar'", SearchOptionsBar.class);
    target.xPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_container, "field 'xPullToRefreshView'", XRefreshView.class);
    target.rvResultList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'rvResultList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pop_up_mask, "field 'blackMask' and method 'onClick'");
    // The mask is stored as a plain View, so no cast is needed.
    target.blackMask = view;
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchOptionsActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivCancel = null;
    target.tvSearch = null;
    target.filterBar = null;
    target.xPullToRefreshView = null;
    target.rvResultList = null;
    target.blackMask = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // nulled above.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
  }
}
