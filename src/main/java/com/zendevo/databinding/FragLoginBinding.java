/*
 * Binds the frag_login layout: a ConstraintLayout root with nine required children. These include
 * three TextInputEditText fields, each paired with a TextInputLayout, plus a Button, an ImageView
 * and a TextView. Both inflate overloads funnel into bind, which checks the children by id in
 * declaration order and throws on the first missing one, naming its resource. A binding is built
 * only when every lookup succeeds, so its public fields are never null.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText iptPwd;

  @NonNull
  public final TextInputLayout iptPwdArea;

  @NonNull
  public final TextInputEditText iptServer;

  @NonNull
  public final TextInputLayout iptServerArea;

  @NonNull
  public final TextInputEditText iptUsrName;

  @NonNull
  public final TextInputLayout iptUsrNameArea;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView reg;

  /**
   * Private; bind calls it with the cast root and the nine views it found, in this parameter
   * order.
   */
  private FragLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull TextInputEditText iptPwd, @NonNull TextInputLayout iptPwdArea,
      @NonNull TextInputEditText iptServer, @NonNull TextInputLayout iptServerArea,
      @NonNull TextInputEditText iptUsrName, @NonNull TextInputLayout iptUsrNameArea,
      @NonNull ImageView loginLogo, @NonNull TextView reg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.iptPwd = iptPwd;
    this.iptPwdArea = iptPwdArea;
    this.iptServer = iptServer;
    this.iptServerArea = iptServerArea;
    this.iptUsrName = iptUsrName;
    this.iptUsrNameArea = iptUsrNameArea;
    this.loginLogo = loginLogo;
    this.reg = reg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by delegating with no parent and no attachment, so the root's layout
   * params are not derived from any parent.
   */
  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The root joins parent only through the
    // explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout and all nine
   * ids are present beneath it.
   */
  @NonNull
  public static FragLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The ids btn_login and, further down, login_logo use underscores while their fields are
      // camelCase; the other ids match their field names exactly.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iptPwd;
      TextInputEditText iptPwd = ViewBindings.findChildViewById(rootView, id);
      if (iptPwd == null) {
        break missingId;
      }

      id = R.id.iptPwdArea;
      TextInputLayout iptPwdArea = ViewBindings.findChildViewById(rootView, id);
      if (iptPwdArea == null) {
        break missingId;
      }

      id = R.id.iptServer;
      TextInputEditText iptServer = ViewBindings.findChildViewById(rootView, id);
      if (iptServer == null) {
        break missingId;
      }

      id = R.id.iptServerArea;
      TextInputLayout iptServerArea = ViewBindings.findChildViewById(rootView, id);
      if (iptServerArea == null) {
        break missingId;
      }

      id = R.id.iptUsrName;
      TextInputEditText iptUsrName = ViewBindings.findChildViewById(rootView, id);
      if (iptUsrName == null) {
        break missingId;
      }

      id = R.id.iptUsrNameArea;
      TextInputLayout iptUsrNameArea = ViewBindings.findChildViewById(rootView, id);
      if (iptUsrNameArea == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.reg;
      TextView reg = ViewBindings.findChildViewById(rootView, id);
      if (reg == null) {
        break missingId;
      }

      // All nine lookups have passed at this point; an unexpected root type throws
      // ClassCastException here rather than the missing-view NullPointerException.
      return new FragLoginBinding((ConstraintLayout) rootView, btnLogin, iptPwd, iptPwdArea,
          iptServer, iptServerArea, iptUsrName, iptUsrNameArea, loginLogo, reg);
    }
    // For example, a tree that has btn_login but no iptPwd leaves id at R.id.iptPwd, and the
    // message ends with a name of the form package:id/iptPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
