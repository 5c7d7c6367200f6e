/*
 * Binds the option-items popup's item list and its reset and confirm buttons, and sends clicks on
 * both buttons to the popup's onClick, so that method must branch on the view id. The clickable
 * views are kept privately until unbind removes their listeners; unbind also nulls the popup's
 * fields and may run only once.
 */
package com.zendevo.function.search.popupwindow;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendevo.R;

public class PopupOptionItems_ViewBinding implements Unbinder {
  private PopupOptionItems target;

  private View view7f0903b6;

  private View view7f090389;

  public PopupOptionItems_ViewBinding(final PopupOptionItems target, View source) {
    this.target = target;

    View view;
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    // findRequiredView throws with the given description if the id is absent, so the popup's
    // layout must include both button ids.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", Button.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", Button.class);
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopupOptionItems target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.tvReset = null;
    target.tvConfirm = null;

    // Listeners are removed through the saved views rather than the popup's fields, since those
    // were nulled just above.
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
  }
}
