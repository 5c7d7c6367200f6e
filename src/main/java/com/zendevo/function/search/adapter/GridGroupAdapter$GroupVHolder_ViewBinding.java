/*
 * Finds the title and the child-item list inside one group row of GridGroupAdapter and stores them
 * on its view holder; unbind clears both fields and throws if it is called twice.
 */
package com.zendevo.function.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendevo.R;

public class GridGroupAdapter$GroupVHolder_ViewBinding implements Unbinder {
  private GridGroupAdapter.GroupVHolder target;

  public GridGroupAdapter$GroupVHolder_ViewBinding(GridGroupAdapter.GroupVHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the row layout lacks the id, so the inflated row must contain both
    // views.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_item_group_title, "field 'tvGroupName'", TextView.class);
    target.rvChildItems = Utils.findRequiredViewAsType(source, R.id.rv_child_item, "field 'rvChildItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GridGroupAdapter.GroupVHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.rvChildItems = null;
  }
}
