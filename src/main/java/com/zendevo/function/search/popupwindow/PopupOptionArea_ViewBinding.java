/*
 * Finds the area popup's two lists, one for groups and one for their children, and stores them in
 * the popup's fields; neither list gets a listener here. unbind clears both fields and throws if
 * it is called again.
 */
package com.zendevo.function.search.popupwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendevo.R;

public class PopupOptionArea_ViewBinding implements Unbinder {
  private PopupOptionArea target;

  public PopupOptionArea_ViewBinding(PopupOptionArea target, View source) {
    this.target = target;

    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.area_group_list, "field 'rvGroup'", RecyclerView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.area_child_list, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopupOptionArea target = this.target;
    // target is nulled before the fields, so repeat calls fail straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroup = null;
    target.rvChild = null;
  }
}
