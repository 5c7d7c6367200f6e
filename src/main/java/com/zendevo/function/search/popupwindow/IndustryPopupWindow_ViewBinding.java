/*
 * Finds the industry list and its reset and confirm buttons in the popup's view and stores them on
 * the popup. No click listeners are attached here, so the popup must wire up the buttons itself.
 * unbind nulls all three fields and throws on a second call.
 */
package com.zendevo.function.search.popupwindow;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendevo.R;

public class IndustryPopupWindow_ViewBinding implements Unbinder {
  private IndustryPopupWindow target;

  public IndustryPopupWindow_ViewBinding(IndustryPopupWindow target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.industry_type_list, "field 'recyclerView'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", Button.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    IndustryPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvReset = null;
    target.tvConfirm = null;
  }
}
