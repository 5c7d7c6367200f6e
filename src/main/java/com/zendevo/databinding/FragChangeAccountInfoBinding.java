/*
 * Binds the frag_change_account_info layout: a ConstraintLayout holding fifteen required child
 * views. These include TextInputEditText fields and TextInputLayout containers, two buttons, a
 * spinner, two text views, and the helpers barrier and keyLine. Inflating goes through bind, which
 * fetches each child by id in a fixed order and stops at the first one not found, throwing with
 * that id's resource name. Only when all fifteen are found is the binding built. Because the
 * fields are final and set once in the private constructor, an instance always holds a full set of
 * non-null views.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragChangeAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatButton btnVCode;

  @NonNull
  public final TextInputEditText iptEmail;

  @NonNull
  public final TextInputEditText iptPhone;

  @NonNull
  public final TextInputEditText iptPwd;

  @NonNull
  public final TextInputLayout iptPwdArea;

  @NonNull
  public final TextInputEditText iptVCode;

  @NonNull
  public final Guideline keyLine;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextInputLayout modifyEmailArea;

  @NonNull
  public final TextInputLayout modifyPhoneArea;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextInputLayout vCodeArea;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned
   * non-null.
   */
  private FragChangeAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton btnCommit,
      @NonNull AppCompatButton btnVCode, @NonNull TextInputEditText iptEmail,
      @NonNull TextInputEditText iptPhone, @NonNull TextInputEditText iptPwd,
      @NonNull TextInputLayout iptPwdArea, @NonNull TextInputEditText iptVCode,
      @NonNull Guideline keyLine, @NonNull TextView line2,
      @NonNull TextInputLayout modifyEmailArea, @NonNull TextInputLayout modifyPhoneArea,
      @NonNull AppCompatSpinner spinner, @NonNull TextView tvTopTip,
      @NonNull TextInputLayout vCodeArea) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCommit = btnCommit;
    this.btnVCode = btnVCode;
    this.iptEmail = iptEmail;
    this.iptPhone = iptPhone;
    this.iptPwd = iptPwd;
    this.iptPwdArea = iptPwdArea;
    this.iptVCode = iptVCode;
    this.keyLine = keyLine;
    this.line2 = line2;
    this.modifyEmailArea = modifyEmailArea;
    this.modifyPhoneArea = modifyPhoneArea;
    this.spinner = spinner;
    this.tvTopTip = tvTopTip;
    this.vCodeArea = vCodeArea;
  }

  /**
   * Returns the same object that bind received, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChangeAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so layout params come from
   * parent and the add is done explicitly below. When attachToParent is true, a non-null parent is
   * needed.
   */
  @NonNull
  public static FragChangeAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_change_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id the error names. For example, if both btnVCode and
   * spinner are absent, the sequence stops at btnVCode, so id holds R.id.btnVCode and the message
   * ends with a name of the form package:id/btnVCode.
   */
  @NonNull
  public static FragChangeAccountInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // barrier and keyLine are checked like any other view, so removing either helper from the
      // tree makes bind throw even if no code reads the field.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnVCode;
      AppCompatButton btnVCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVCode == null) {
        break missingId;
      }

      id = R.id.iptEmail;
      TextInputEditText iptEmail = ViewBindings.findChildViewById(rootView, id);
      if (iptEmail == null) {
        break missingId;
      }

      id = R.id.iptPhone;
      TextInputEditText iptPhone = ViewBindings.findChildViewById(rootView, id);
      if (iptPhone == null) {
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

      id = R.id.iptVCode;
      TextInputEditText iptVCode = ViewBindings.findChildViewById(rootView, id);
      if (iptVCode == null) {
        break missingId;
      }

      // The field keyLine is looked up under the id key_line; the two names differ only in style.
      id = R.id.key_line;
      Guideline keyLine = ViewBindings.findChildViewById(rootView, id);
      if (keyLine == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.modifyEmailArea;
      TextInputLayout modifyEmailArea = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmailArea == null) {
        break missingId;
      }

      id = R.id.modifyPhoneArea;
      TextInputLayout modifyPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneArea == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvTopTip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.vCodeArea;
      TextInputLayout vCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (vCodeArea == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A tree that is
      // missing a view therefore reports the missing id before a root of the wrong type could
      // throw ClassCastException.
      return new FragChangeAccountInfoBinding((ConstraintLayout) rootView, barrier, btnCommit,
          btnVCode, iptEmail, iptPhone, iptPwd, iptPwdArea, iptVCode, keyLine, line2,
          modifyEmailArea, modifyPhoneArea, spinner, tvTopTip, vCodeArea);
    }
    // Reached only through break, with id still holding the value set just before the failed
    // lookup. getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
