/*
 * Binds DialogDetailActivity's ebTitle field to the EbnewToolBar with id dialog_tool_bar, looked
 * up in the activity's window decor view unless another root view is given.
 */
package com.zendevo.function.msgcenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendevo.R;
import com.zendevo.view.EbnewToolBar;

public class DialogDetailActivity_ViewBinding implements Unbinder {
  private DialogDetailActivity target;

  public DialogDetailActivity_ViewBinding(DialogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogDetailActivity_ViewBinding(DialogDetailActivity target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or is not an EbnewToolBar.
    target.ebTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tool_bar, "field 'ebTitle'", EbnewToolBar.class);
  }

  @Override
  public void unbind() {
    DialogDetailActivity target = this.target;
    // A second unbind call throws, because the target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ebTitle = null;
  }
}
