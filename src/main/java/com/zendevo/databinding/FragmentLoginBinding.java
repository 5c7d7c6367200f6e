/*
 * Holds the views of the fragment_login layout, whose root is a ScrollView, in final fields so
 * callers need no id lookups of their own. Both inflate methods build the view tree and pass its
 * root to bind, which looks up each required child by id in a fixed order and hands them to the
 * private constructor. If a child is absent, bind throws a NullPointerException naming the first
 * missing id, so every instance holds all eight public views.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.view.ClearEditText;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the given view to ScrollView, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragmentLoginBtnLoginbtn;

  @NonNull
  public final ClearEditText fragmentLoginEtPassword;

  @NonNull
  public final ClearEditText fragmentLoginEtUsername;

  @NonNull
  public final ImageView fragmentLoginIvUsernameLine;

  @NonNull
  public final RelativeLayout fragmentLoginRl;

  @NonNull
  public final TextView fragmentLoginTvForgetpwd;

  /**
   * An ImageView, the type bind requests for fragment_login_tv_title.
   */
  @NonNull
  public final ImageView fragmentLoginTvTitle;

  @NonNull
  public final ScrollView scrollRoot;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentLoginBtnLoginbtn, @NonNull ClearEditText fragmentLoginEtPassword,
      @NonNull ClearEditText fragmentLoginEtUsername, @NonNull ImageView fragmentLoginIvUsernameLine,
      @NonNull RelativeLayout fragmentLoginRl, @NonNull TextView fragmentLoginTvForgetpwd,
      @NonNull ImageView fragmentLoginTvTitle, @NonNull ScrollView scrollRoot) {
    this.rootView = rootView;
    this.fragmentLoginBtnLoginbtn = fragmentLoginBtnLoginbtn;
    this.fragmentLoginEtPassword = fragmentLoginEtPassword;
    this.fragmentLoginEtUsername = fragmentLoginEtUsername;
    this.fragmentLoginIvUsernameLine = fragmentLoginIvUsernameLine;
    this.fragmentLoginRl = fragmentLoginRl;
    this.fragmentLoginTvForgetpwd = fragmentLoginTvForgetpwd;
    this.fragmentLoginTvTitle = fragmentLoginTvTitle;
    this.scrollRoot = scrollRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type without adding the root; addView then attaches it and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all seven lookups found a view.
    missingId: {
      id = R.id.fragment_login_btn_loginbtn;
      // findChildViewById searches the root's descendants and yields null when no view has the id;
      // the result is cast to the declared type on assignment.
      Button fragmentLoginBtnLoginbtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginBtnLoginbtn == null) {
        break missingId;
      }

      id = R.id.fragment_login_et_password;
      ClearEditText fragmentLoginEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginEtPassword == null) {
        break missingId;
      }

      id = R.id.fragment_login_et_username;
      ClearEditText fragmentLoginEtUsername = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginEtUsername == null) {
        break missingId;
      }

      id = R.id.fragment_login_iv_username_line;
      ImageView fragmentLoginIvUsernameLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginIvUsernameLine == null) {
        break missingId;
      }

      id = R.id.fragment_login_rl;
      RelativeLayout fragmentLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginRl == null) {
        break missingId;
      }

      id = R.id.fragment_login_tv_forgetpwd;
      TextView fragmentLoginTvForgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginTvForgetpwd == null) {
        break missingId;
      }

      id = R.id.fragment_login_tv_title;
      ImageView fragmentLoginTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginTvTitle == null) {
        break missingId;
      }

      // The root is not among its own descendants, so it is cast instead of looked up, making
      // scrollRoot and getRoot() the same ScrollView.
      ScrollView scrollRoot = (ScrollView) rootView;

      return new FragmentLoginBinding((ScrollView) rootView, fragmentLoginBtnLoginbtn,
          fragmentLoginEtPassword, fragmentLoginEtUsername, fragmentLoginIvUsernameLine,
          fragmentLoginRl, fragmentLoginTvForgetpwd, fragmentLoginTvTitle, scrollRoot);
    }
    // Reached only after a break, with id naming the first missing view: if password is found but
    // username is not, id is R.id.fragment_login_et_username and its package:type/entry name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
