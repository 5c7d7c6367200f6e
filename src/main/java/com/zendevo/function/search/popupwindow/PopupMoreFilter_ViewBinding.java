/*
 * Binds the more-filter popup's group container and its reset and confirm buttons, and sends
 * clicks on both buttons to the popup's single onClick, which must branch on the clicked view's
 * id. Each clickable view is also kept in a private field, so unbind can detach its listener after
 * the popup's fields are nulled.
 */
package com.zendevo.function.search.popupwindow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendevo.R;

public class PopupMoreFilter_ViewBinding implements Unbinder {
  private PopupMoreFilter target;

  private View view7f0903b6;

  private View view7f090389;

  public PopupMoreFilter_ViewBinding(final PopupMoreFilter target, View source) {
    this.target = target;

    View view;
    target.llGroupContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_group_container, "field 'llGroupContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", Button.class);
    view7f0903b6 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap on reset or confirm triggers onClick once.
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
    PopupMoreFilter target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGroupContainer = null;
    target.tvReset = null;
    target.tvConfirm = null;

    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
  }
}
