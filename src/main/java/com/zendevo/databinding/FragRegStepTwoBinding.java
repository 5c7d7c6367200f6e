/*
 * Gives typed access to the views of the frag_reg_step_two layout: text inputs with their
 * TextInputLayout containers, a spinner, guides and text views. inflate builds the tree, and bind
 * finds each required child in a fixed order before the private constructor stores them. The first
 * absent view ends the search with a NullPointerException naming its id, so a returned binding
 * always has all 27 views. Fields are final and the same instances are shared with the tree under
 * getRoot.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so every instance goes through bind and its null checks.
 */
public final class FragRegStepTwoBinding implements ViewBinding {
  /**
   * bind casts the passed root to ScrollView, so the layout's top element must be a ScrollView; it
   * is exposed through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView back2login;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  /**
   * guideline, guideline2 and keyLine are ConstraintLayout guides that draw nothing; bind still
   * requires all three, so deleting one from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * Every text input has a matching Area layout field, and both are looked up separately, so each
   * pair of ids must stay in the layout.
   */
  @NonNull
  public final TextInputEditText iptContract;

  @NonNull
  public final TextInputLayout iptContractArea;

  @NonNull
  public final TextInputEditText iptEmail;

  @NonNull
  public final TextInputLayout iptEmailArea;

  @NonNull
  public final TextInputEditText iptPhone;

  @NonNull
  public final TextInputLayout iptPhoneArea;

  /**
   * Looked up by the ids iptVCode and iptVCodeArea, which are written in camel case unlike the
   * snake_case ids elsewhere in this class.
   */
  @NonNull
  public final TextInputEditText iptVCode;

  @NonNull
  public final TextInputLayout iptVCodeArea;

  @NonNull
  public final Guideline keyLine;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final ConstraintLayout regForm;

  @NonNull
  public final TextView retryGetTv;

  /**
   * The view with id spinner must be an AppCompatSpinner or a subclass of it, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView tip;

  /**
   * Assigns each argument to its field without checking; bind has already rejected nulls before
   * calling this.
   */
  private FragRegStepTwoBinding(@NonNull ScrollView rootView, @NonNull TextView back2login,
      @NonNull Button btnNext, @NonNull TextView countDownTv, @NonNull TextView desc,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextInputEditText iptContract,
      @NonNull TextInputLayout iptContractArea, @NonNull TextInputEditText iptEmail,
      @NonNull TextInputLayout iptEmailArea, @NonNull TextInputEditText iptPhone,
      @NonNull TextInputLayout iptPhoneArea, @NonNull TextInputEditText iptVCode,
      @NonNull TextInputLayout iptVCodeArea, @NonNull Guideline keyLine, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
      @NonNull TextView line5, @NonNull ImageView loginLogo, @NonNull ConstraintLayout regForm,
      @NonNull TextView retryGetTv, @NonNull AppCompatSpinner spinner, @NonNull TextView tip) {
    this.rootView = rootView;
    this.back2login = back2login;
    this.btnNext = btnNext;
    this.countDownTv = countDownTv;
    this.desc = desc;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.iptContract = iptContract;
    this.iptContractArea = iptContractArea;
    this.iptEmail = iptEmail;
    this.iptEmailArea = iptEmailArea;
    this.iptPhone = iptPhone;
    this.iptPhoneArea = iptPhoneArea;
    this.iptVCode = iptVCode;
    this.iptVCodeArea = iptVCodeArea;
    this.keyLine = keyLine;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.loginLogo = loginLogo;
    this.regForm = regForm;
    this.retryGetTv = retryGetTv;
    this.spinner = spinner;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRegStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRegStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root gets layout params from it, but with attach false,
    // so the root itself comes back rather than the parent.
    View root = inflater.inflate(R.layout.frag_reg_step_two, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    // bind checks the tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragRegStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Breaking out of this block skips the return at its end and reaches the error path with id
    // holding the id that failed.
    missingId: {
      // id is set before each lookup, so the error names whichever view failed first; if both
      // back2login and tip were absent, back2login is reported.
      id = R.id.back2login;
      TextView back2login = ViewBindings.findChildViewById(rootView, id);
      if (back2login == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The assignment to the declared local type throws ClassCastException if the view with this
      // id is of another class.
      id = R.id.count_down_tv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ipt_contract;
      TextInputEditText iptContract = ViewBindings.findChildViewById(rootView, id);
      if (iptContract == null) {
        break missingId;
      }

      id = R.id.ipt_contract_area;
      TextInputLayout iptContractArea = ViewBindings.findChildViewById(rootView, id);
      if (iptContractArea == null) {
        break missingId;
      }

      id = R.id.ipt_email;
      TextInputEditText iptEmail = ViewBindings.findChildViewById(rootView, id);
      if (iptEmail == null) {
        break missingId;
      }

      id = R.id.ipt_email_area;
      TextInputLayout iptEmailArea = ViewBindings.findChildViewById(rootView, id);
      if (iptEmailArea == null) {
        break missingId;
      }

      id = R.id.ipt_phone;
      TextInputEditText iptPhone = ViewBindings.findChildViewById(rootView, id);
      if (iptPhone == null) {
        break missingId;
      }

      id = R.id.ipt_phone_area;
      TextInputLayout iptPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (iptPhoneArea == null) {
        break missingId;
      }

      id = R.id.iptVCode;
      TextInputEditText iptVCode = ViewBindings.findChildViewById(rootView, id);
      if (iptVCode == null) {
        break missingId;
      }

      id = R.id.iptVCodeArea;
      TextInputLayout iptVCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (iptVCodeArea == null) {
        break missingId;
      }

      id = R.id.key_line;
      Guideline keyLine = ViewBindings.findChildViewById(rootView, id);
      if (keyLine == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.reg_form;
      ConstraintLayout regForm = ViewBindings.findChildViewById(rootView, id);
      if (regForm == null) {
        break missingId;
      }

      id = R.id.retry_get_tv;
      TextView retryGetTv = ViewBindings.findChildViewById(rootView, id);
      if (retryGetTv == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a root of the wrong class
      // throws ClassCastException here and never a missing-view error.
      return new FragRegStepTwoBinding((ScrollView) rootView, back2login, btnNext, countDownTv,
          desc, desc2, desc3, guideline, guideline2, iptContract, iptContractArea, iptEmail,
          iptEmailArea, iptPhone, iptPhoneArea, iptVCode, iptVCodeArea, keyLine, line1, line2,
          line3, line4, line5, loginLogo, regForm, retryGetTv, spinner, tip);
    }
    // getResourceName maps the failing numeric id to its resource name; for example, a missing tip
    // view gives a message ending in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps callers from ever receiving a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
