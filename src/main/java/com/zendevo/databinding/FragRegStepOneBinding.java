/*
 * Gives typed access to the views of the frag_reg_step_one layout, so callers do not look each one
 * up by id. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required child in a fixed order, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. A binding only holds final references set once, so
 * it shares the same view instances as the tree that getRoot returns.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private; bind throws before
 * construction if any view is absent, so no field is ever null.
 */
public final class FragRegStepOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ScrollView, so the
   * layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView back2login;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  /**
   * Guideline and keyLine are ConstraintLayout guides that draw nothing, yet bind still requires
   * them, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Each text input is paired with a TextInputLayout field ending in Area, and the two are looked
   * up separately, so both ids must stay in the layout.
   */
  @NonNull
  public final TextInputEditText iptCompany;

  @NonNull
  public final TextInputEditText iptCompanyAlias;

  @NonNull
  public final TextInputLayout iptCompanyAliasArea;

  @NonNull
  public final TextInputLayout iptCompanyArea;

  @NonNull
  public final TextInputEditText iptPwd;

  @NonNull
  public final TextInputLayout iptPwdArea;

  @NonNull
  public final TextInputEditText iptPwdConfirm;

  @NonNull
  public final TextInputLayout iptPwdConfirmArea;

  @NonNull
  public final TextInputEditText iptUsrName;

  @NonNull
  public final TextInputLayout iptUsrNameArea;

  @NonNull
  public final Guideline keyLine;

  @NonNull
  public final TextView line1;

  /**
   * Holds the view with id line1_5; no id named line15 is looked up.
   */
  @NonNull
  public final TextView line15;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final CheckBox rbB;

  @NonNull
  public final CheckBox rbS;

  @NonNull
  public final ConstraintLayout regForm;

  @NonNull
  public final TextView tvRole;

  private FragRegStepOneBinding(@NonNull ScrollView rootView, @NonNull TextView back2login,
      @NonNull Button btnNext, @NonNull TextView desc, @NonNull TextView desc1,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull Guideline guideline,
      @NonNull TextInputEditText iptCompany, @NonNull TextInputEditText iptCompanyAlias,
      @NonNull TextInputLayout iptCompanyAliasArea, @NonNull TextInputLayout iptCompanyArea,
      @NonNull TextInputEditText iptPwd, @NonNull TextInputLayout iptPwdArea,
      @NonNull TextInputEditText iptPwdConfirm, @NonNull TextInputLayout iptPwdConfirmArea,
      @NonNull TextInputEditText iptUsrName, @NonNull TextInputLayout iptUsrNameArea,
      @NonNull Guideline keyLine, @NonNull TextView line1, @NonNull TextView line15,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
      @NonNull ImageView loginLogo, @NonNull CheckBox rbB, @NonNull CheckBox rbS,
      @NonNull ConstraintLayout regForm, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.back2login = back2login;
    this.btnNext = btnNext;
    this.desc = desc;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.guideline = guideline;
    this.iptCompany = iptCompany;
    this.iptCompanyAlias = iptCompanyAlias;
    this.iptCompanyAliasArea = iptCompanyAliasArea;
    this.iptCompanyArea = iptCompanyArea;
    this.iptPwd = iptPwd;
    this.iptPwdArea = iptPwdArea;
    this.iptPwdConfirm = iptPwdConfirm;
    this.iptPwdConfirmArea = iptPwdConfirmArea;
    this.iptUsrName = iptUsrName;
    this.iptUsrNameArea = iptUsrNameArea;
    this.keyLine = keyLine;
    this.line1 = line1;
    this.line15 = line15;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.loginLogo = loginLogo;
    this.rbB = rbB;
    this.rbS = rbS;
    this.regForm = regForm;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRegStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; use the three-argument
    // form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRegStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent, so the root gets layout params from it, but inflates with attach false;
    // LayoutInflater would otherwise return the parent instead of the layout root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.frag_reg_step_one, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all 28 required children under rootView and builds the binding; it either returns a
   * complete binding or throws.
   */
  @NonNull
  public static FragRegStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing id; the
    // block's last statement returns, so the code after it runs only through a break.
    missingId: {
      // Lookups run top to bottom, so if both back2login and tvRole were absent, the first check
      // breaks and the message names back2login.
      id = R.id.back2login;
      // The result is assigned to the local's declared type, so a view with this id but of another
      // class throws ClassCastException here instead of yielding null.
      TextView back2login = ViewBindings.findChildViewById(rootView, id);
      if (back2login == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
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

      id = R.id.ipt_company;
      TextInputEditText iptCompany = ViewBindings.findChildViewById(rootView, id);
      if (iptCompany == null) {
        break missingId;
      }

      id = R.id.ipt_company_alias;
      TextInputEditText iptCompanyAlias = ViewBindings.findChildViewById(rootView, id);
      if (iptCompanyAlias == null) {
        break missingId;
      }

      id = R.id.ipt_company_alias_area;
      TextInputLayout iptCompanyAliasArea = ViewBindings.findChildViewById(rootView, id);
      if (iptCompanyAliasArea == null) {
        break missingId;
      }

      id = R.id.ipt_company_area;
      TextInputLayout iptCompanyArea = ViewBindings.findChildViewById(rootView, id);
      if (iptCompanyArea == null) {
        break missingId;
      }

      id = R.id.ipt_pwd;
      TextInputEditText iptPwd = ViewBindings.findChildViewById(rootView, id);
      if (iptPwd == null) {
        break missingId;
      }

      id = R.id.ipt_pwd_area;
      TextInputLayout iptPwdArea = ViewBindings.findChildViewById(rootView, id);
      if (iptPwdArea == null) {
        break missingId;
      }

      id = R.id.ipt_pwd_confirm;
      TextInputEditText iptPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iptPwdConfirm == null) {
        break missingId;
      }

      id = R.id.ipt_pwd_confirm_area;
      TextInputLayout iptPwdConfirmArea = ViewBindings.findChildViewById(rootView, id);
      if (iptPwdConfirmArea == null) {
        break missingId;
      }

      id = R.id.ipt_usr_name;
      TextInputEditText iptUsrName = ViewBindings.findChildViewById(rootView, id);
      if (iptUsrName == null) {
        break missingId;
      }

      id = R.id.ipt_usr_name_area;
      TextInputLayout iptUsrNameArea = ViewBindings.findChildViewById(rootView, id);
      if (iptUsrNameArea == null) {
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

      // The id is line1_5 even though the local and field are named line15.
      id = R.id.line1_5;
      TextView line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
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

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.rb_b;
      CheckBox rbB = ViewBindings.findChildViewById(rootView, id);
      if (rbB == null) {
        break missingId;
      }

      id = R.id.rb_s;
      CheckBox rbS = ViewBindings.findChildViewById(rootView, id);
      if (rbS == null) {
        break missingId;
      }

      id = R.id.reg_form;
      ConstraintLayout regForm = ViewBindings.findChildViewById(rootView, id);
      if (regForm == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded; a root of any class other than
      // ScrollView throws ClassCastException here.
      return new FragRegStepOneBinding((ScrollView) rootView, back2login, btnNext, desc, desc1,
          desc2, desc3, guideline, iptCompany, iptCompanyAlias, iptCompanyAliasArea,
          iptCompanyArea, iptPwd, iptPwdArea, iptPwdConfirm, iptPwdConfirmArea, iptUsrName,
          iptUsrNameArea, keyLine, line1, line15, line2, line3, line4, loginLogo, rbB, rbS, regForm,
          tvRole);
    }
    // getResourceName turns the numeric id back into its resource name; for example, a missing
    // btn_next gives a message ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
