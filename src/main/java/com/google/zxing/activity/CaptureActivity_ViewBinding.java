/*
 * Binds views found under a root view into fields of a CaptureActivity, routes clicks on the back
 * view to its onclick method, and undoes all of this in unbind. The constructor must run first;
 * unbind can succeed only once.
 */
package com.google.zxing.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendevo.R;
import com.google.zxing.view.ViewfinderView;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field is cleared.
   */
  private View backView;

  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_content, "field 'viewfinderView'", ViewfinderView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_qr_back, "field 'back' and method 'onclick'");
    target.back = Utils.castView(view, R.id.iv_qr_back, "field 'back'", ImageView.class);
    backView = view;
    // Debounced listener, so rapid repeated taps do not each reach onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.qr_tool_bar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewfinderView = null;
    target.back = null;
    target.toolbar = null;

    // Removes the listener, which holds the activity, so the view no longer references it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
