/*
 * Binds a screen holding a toolbar and a single go-to button in a RelativeLayout root. bind checks
 * the two children by ID, throws a NullPointerException naming the first one absent, and reuses
 * the root as rlParent. inflate only creates the tree and forwards to bind.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentErdosQuitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar zendevoToolBar;

  @NonNull
  public final Button btnGoto;

  /**
   * Refers to the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private FragmentErdosQuitBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar zendevoToolBar, @NonNull Button btnGoto, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.zendevoToolBar = zendevoToolBar;
    this.btnGoto = btnGoto;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErdosQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErdosQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params even though the view is attached
    // separately below.
    View root = inflater.inflate(R.layout.fragment_erdos_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErdosQuitBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its ID.
    int id;
    // If both views are missing, only zendevo_tool_bar is reported, since it is checked first.
    missingId: {
      id = R.id.zendevo_tool_bar;
      Toolbar zendevoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (zendevoToolBar == null) {
        break missingId;
      }

      id = R.id.btn_goto;
      Button btnGoto = ViewBindings.findChildViewById(rootView, id);
      if (btnGoto == null) {
        break missingId;
      }

      // Taken before returning, so it never triggers the missing-view error.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new FragmentErdosQuitBinding((RelativeLayout) rootView, zendevoToolBar, btnGoto,
          rlParent);
    }
    // For a missing btn_goto, the message ends in id/btn_goto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
