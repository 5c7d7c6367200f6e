/*
 * Wraps the view tree of the activity_reset_pwd layout, whose root is a ScrollView, and exposes 25
 * of its descendant views as public final fields so callers use them without their own lookups.
 * Either inflate overload builds the tree from the layout and passes its root to bind. bind finds
 * each required view by id and calls the private constructor only when all of them were found. If
 * an id has no matching view, bind stops at the first miss in its lookup order and throws a
 * NullPointerException naming that id. The fields are fixed at construction, so one binding always
 * describes one inflated tree.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityResetPwdBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; getRoot hands it out with that narrower type, so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView desc;

  /**
   * A Guideline is a View, so it is found and held like the other views, even though it only
   * positions siblings inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * The edit text and its TextInputLayout are separate fields: text is read from the
   * TextInputEditText, while hint and error display belong to the surrounding layout.
   */
  @NonNull
  public final TextInputEditText iptPhone;

  @NonNull
  public final TextInputLayout iptPhoneArea;

  @NonNull
  public final TextInputEditText iptPwd;

  @NonNull
  public final TextInputLayout iptPwdArea;

  @NonNull
  public final TextInputEditText iptPwdConfirm;

  @NonNull
  public final TextInputLayout iptPwdConfirmArea;

  @NonNull
  public final TextView iptPwdConfirmTitle;

  @NonNull
  public final LinearLayout iptUsrNameArea;

  @NonNull
  public final TextInputEditText iptVCode;

  @NonNull
  public final TextInputLayout iptVCodeArea;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final LinearLayout originPhoneArea;

  @NonNull
  public final TextView originPhoneNum;

  @NonNull
  public final ConstraintLayout regForm;

  @NonNull
  public final TextView retryGetTv;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final RelativeLayout vCodeBtnArea;

  @NonNull
  public final TextView verifyCaptchaTitle;

  @NonNull
  public final TextView verifyNPwdTitle;

  @NonNull
  public final TextView verifyPhoneTitle;

  /**
   * Private, so a binding can only come from bind, which passes only non-null views found under
   * the same root.
   */
  private ActivityResetPwdBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull TextView countDownTv, @NonNull TextView desc, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextInputEditText iptPhone,
      @NonNull TextInputLayout iptPhoneArea, @NonNull TextInputEditText iptPwd,
      @NonNull TextInputLayout iptPwdArea, @NonNull TextInputEditText iptPwdConfirm,
      @NonNull TextInputLayout iptPwdConfirmArea, @NonNull TextView iptPwdConfirmTitle,
      @NonNull LinearLayout iptUsrNameArea, @NonNull TextInputEditText iptVCode,
      @NonNull TextInputLayout iptVCodeArea, @NonNull ImageView loginLogo,
      @NonNull LinearLayout originPhoneArea, @NonNull TextView originPhoneNum,
      @NonNull ConstraintLayout regForm, @NonNull TextView retryGetTv,
      @NonNull TextView tvLoginName, @NonNull RelativeLayout vCodeBtnArea,
      @NonNull TextView verifyCaptchaTitle, @NonNull TextView verifyNPwdTitle,
      @NonNull TextView verifyPhoneTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.countDownTv = countDownTv;
    this.desc = desc;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.iptPhone = iptPhone;
    this.iptPhoneArea = iptPhoneArea;
    this.iptPwd = iptPwd;
    this.iptPwdArea = iptPwdArea;
    this.iptPwdConfirm = iptPwdConfirm;
    this.iptPwdConfirmArea = iptPwdConfirmArea;
    this.iptPwdConfirmTitle = iptPwdConfirmTitle;
    this.iptUsrNameArea = iptUsrNameArea;
    this.iptVCode = iptVCode;
    this.iptVCodeArea = iptVCodeArea;
    this.loginLogo = loginLogo;
    this.originPhoneArea = originPhoneArea;
    this.originPhoneNum = originPhoneNum;
    this.regForm = regForm;
    this.retryGetTv = retryGetTv;
    this.tvLoginName = tvLoginName;
    this.vCodeBtnArea = vCodeBtnArea;
    this.verifyCaptchaTitle = verifyCaptchaTitle;
    this.verifyNPwdTitle = verifyNPwdTitle;
    this.verifyPhoneTitle = verifyPhoneTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the layout_width and layout_height on the layout's
   * root tag are not turned into LayoutParams at this point.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. The parent, if any, only supplies LayoutParams for the root, and
    // attaching is done below with addView. As a result, bind receives the layout root; an
    // attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree that contains these ids, not only on one from inflate, and
   * each call creates a new binding object.
   */
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed; it is the only
    // value carried out of the labeled block.
    int id;
    // Each null check breaks straight to the error code after this block; only the return inside
    // the block skips that code.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both btn_next and desc
      // were absent, only btn_next would be reported.
      id = R.id.btn_next;
      // findChildViewById searches below rootView. Its result is assigned to the declared type
      // through an unchecked generic cast, so a view of another type under this id fails with
      // ClassCastException instead of the missing-id error.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      id = R.id.ipt_pwd_confirm_title;
      TextView iptPwdConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (iptPwdConfirmTitle == null) {
        break missingId;
      }

      id = R.id.ipt_usr_name_area;
      LinearLayout iptUsrNameArea = ViewBindings.findChildViewById(rootView, id);
      if (iptUsrNameArea == null) {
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

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.origin_phone_area;
      LinearLayout originPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (originPhoneArea == null) {
        break missingId;
      }

      id = R.id.origin_phone_num;
      TextView originPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (originPhoneNum == null) {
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

      id = R.id.tv_login_name;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.v_code_btn_area;
      RelativeLayout vCodeBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (vCodeBtnArea == null) {
        break missingId;
      }

      id = R.id.verify_captcha_title;
      TextView verifyCaptchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.verify_n_pwd_title;
      TextView verifyNPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyNPwdTitle == null) {
        break missingId;
      }

      id = R.id.verify_phone_title;
      TextView verifyPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; if the root is not a ScrollView, this cast
      // throws ClassCastException.
      return new ActivityResetPwdBinding((ScrollView) rootView, btnNext, countDownTv, desc,
          guideline, guideline2, iptPhone, iptPhoneArea, iptPwd, iptPwdArea, iptPwdConfirm,
          iptPwdConfirmArea, iptPwdConfirmTitle, iptUsrNameArea, iptVCode, iptVCodeArea, loginLogo,
          originPhoneArea, originPhoneNum, regForm, retryGetTv, tvLoginName, vCodeBtnArea,
          verifyCaptchaTitle, verifyNPwdTitle, verifyPhoneTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the view, for example
    // one ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used because a field declared @NonNull could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
