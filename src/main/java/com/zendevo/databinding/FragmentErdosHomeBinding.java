/*
 * Exposes the views of a home screen made of a toolbar, a go-to button and a login image inside a
 * RelativeLayout. inflate produces the tree and passes it to bind. bind finds three children by ID
 * in order and reports the first absent one. It then uses the root itself as rlParent before
 * calling the private constructor.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * Holds the views of fragment_erdos_home. It shares the zendevo_tool_bar and iv_app_login IDs with
 * the bid link page but has its own layout.
 */
public final class FragmentErdosHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar zendevoToolBar;

  @NonNull
  public final Button btnGoto;

  @NonNull
  public final ImageView ivAppLogin;

  /**
   * Set from the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private FragmentErdosHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar zendevoToolBar, @NonNull Button btnGoto, @NonNull ImageView ivAppLogin,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.zendevoToolBar = zendevoToolBar;
    this.btnGoto = btnGoto;
    this.ivAppLogin = ivAppLogin;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErdosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErdosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_erdos_home, parent, false);
    // A true attachToParent requires a non-null parent; adding happens after inflation, so the
    // returned binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErdosHomeBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its ID.
    int id;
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

      // Looked up last, so a layout missing both btn_goto and iv_app_login is reported as missing
      // btn_goto.
      id = R.id.iv_app_login;
      ImageView ivAppLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogin == null) {
        break missingId;
      }

      // No lookup and no failure path here: a root that is not a RelativeLayout fails with
      // ClassCastException on this cast instead.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new FragmentErdosHomeBinding((RelativeLayout) rootView, zendevoToolBar, btnGoto,
          ivAppLogin, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
