/*
 * Looks up the dialog list fragment's toolbar, notice page and dialog list by id in the given view
 * and assigns them to its fields; unbind nulls those fields again.
 */
package com.zendevo.function.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendevo.R;

public class DialogListFragment_ViewBinding implements Unbinder {
  private DialogListFragment target;

  public DialogListFragment_ViewBinding(DialogListFragment target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.dialog_list_toolbar, "field 'titleView'", Toolbar.class);
    target.rlNoticePage = Utils.findRequiredViewAsType(source, R.id.notice_page, "field 'rlNoticePage'", RelativeLayout.class);
    target.rvDialogs = Utils.findRequiredViewAsType(source, R.id.lv_dialogs, "field 'rvDialogs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogListFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than silently succeed, and drops
    // this binder's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rlNoticePage = null;
    target.rvDialogs = null;
  }
}
