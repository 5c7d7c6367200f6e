/*
 * Builds, and often shows, AlertDialogs for version-upgrade prompts, generic confirm dialogs,
 * resource-ID dialogs where zero means "use the default", confirm/cancel prompts reporting a
 * Boolean, custom-view dialogs and a text-input dialog. Instance methods are reached through the
 * lazily created singleton from getInstance, whose only state is that instance; the static
 * builders need no instance. The upgrade dialogs read CheckVersionResult. Depending on the upgrade
 * type, the "later" button either stores a timestamp and forwards the click, or calls
 * CommonUtils.closeAllActivity. Several methods that show dialogs first check that the Activity is
 * not finishing.
 */
package com.zendevo.otherutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentDialog;
import androidx.activity.result.ActivityResultLauncher;

import com.zendevo.R;
import com.zendevo.bean.response.CheckVersionResult;
import com.zendevo.databinding.DialogInputBinding;
import com.zendevo.manager.DLManager;
import com.zendevo.otherutils.callback.Consumer;
import com.zendevo.util.EbNewUtils;

public class DialogUtils {
  
  /**
   * Created on the first getInstance call. The class holds no other fields, so the instance
   * carries no per-dialog state.
   */
  private static DialogUtils dialogUtils = null;

  /**
   * synchronized ensures that concurrent first calls create a single instance.
   */
  public synchronized static DialogUtils getInstance() {
    if (dialogUtils == null) {
      dialogUtils = new DialogUtils();
    }
    return dialogUtils;
  }

  /**
   * APP版本更新dialog
   *
   * @param currentContext
   * @param checkResult
   * @param listener2
   */
  public void checkVersionDialog(final Activity currentContext, ActivityResultLauncher<Intent> activityResultLauncher, final CheckVersionResult checkResult, final DialogInterface.OnClickListener listener2) {
    // Not cancelable, so the user must pick a button. The positive button hands the upgrade URL
    // and the launcher to DLManager, which downloads the file as "gardemex.apk".
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
        .setCancelable(false)
        .setMessage(checkResult.getUpgradeDesc())
        .setPositiveButton(currentContext.getString(R.string.upgrade_version_now), (di, i) -> {
          DLManager.getInstance().downloadApk(currentContext, activityResultLauncher, checkResult.getUpgradeUrl(), "gardemex.apk");
        })
        .setNegativeButton(currentContext.getString(R.string.upgrade_version_later), (dialog, which) -> {
          // For upgradeType 2, "later" stores the current time under "update_time" and forwards
          // the click to listener2 if present. For upgradeType 1, it finishes every tracked
          // activity. Any other type only dismisses.
          if (checkResult.getUpgradeType() == 2) {
            PreferenceUtils.setSettingLong("update_time", System.currentTimeMillis());
            if (listener2 != null) {
              listener2.onClick(dialog, which);
            }
          } else if (checkResult.getUpgradeType() == 1) {
            CommonUtils.closeAllActivity();
          }
          dialog.dismiss();
        });
    // Both known types get the same title and message. For any other type, the dialog keeps the
    // message set above but has no title.
    if (checkResult.getUpgradeType() == 2) {
      builder.setTitle(R.string.found_new_version);
      builder.setMessage(checkResult.getUpgradeDesc());
    } else if (checkResult.getUpgradeType() == 1) {
      builder.setTitle(R.string.found_new_version);
      builder.setMessage(checkResult.getUpgradeDesc());
    }
    // Showing a dialog on a finishing Activity's window can fail, so the dialog is shown only
    // while the Activity is still active; otherwise nothing is displayed.
    if (!currentContext.isFinishing())
      builder.setCancelable(false).create().show();
  }

  /**
   * Follows the same flow as checkVersionDialog, except that listener1 supplies the positive
   * action instead of a download. The built dialog is returned whether or not it was shown.
   */
  public static AlertDialog versionDialogNoLan(final Activity currentContext, final CheckVersionResult checkResult, final DialogInterface.OnClickListener listener2, DialogInterface.OnClickListener listener1) {
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
        .setCancelable(false)
        .setMessage(checkResult.getUpgradeDesc())
        .setPositiveButton(currentContext.getString(R.string.upgrade_version_now), listener1)
        .setNegativeButton(currentContext.getString(R.string.upgrade_version_later), (dialog, which) -> {
          if (checkResult.getUpgradeType() == 2) {
            PreferenceUtils.setSettingLong("update_time", System.currentTimeMillis());
            if (listener2 != null) {
              listener2.onClick(dialog, which);
            }
          } else if (checkResult.getUpgradeType() == 1) {
            T.show(currentContext, "更新app后才能进入");
            CommonUtils.closeAllActivity();
          }
          dialog.dismiss();
        });
    if (checkResult.getUpgradeType() == 2) {
      builder.setTitle(R.string.found_new_version);
      builder.setMessage(checkResult.getUpgradeDesc());
    } else if (checkResult.getUpgradeType() == 1) {
      builder.setTitle(R.string.found_new_version);
      builder.setMessage(checkResult.getUpgradeDesc());
    }
    AlertDialog dialog = builder.setCancelable(false).create();
    if (!currentContext.isFinishing())
      dialog.show();
    return dialog;
  }

  /**
   * @param currentContext
   * @param title
   * @param msg
   */
  public void commonDialog(Context currentContext, String title, String msg, DialogInterface.OnClickListener listener2) {
    // Single-button form: with listener1 null no negative button is added, and the positive label
    // falls back to "确定".
    commonDialog(currentContext, title, msg, null, listener2, null, null);
  }

  /**
   * @param currentContext
   * @param title
   * @param msg
   * @param positive
   * @param listener2
   * @param negative
   * @param listener1
   */
  public void commonDialog(Context currentContext, String title, String msg, String positive,
      DialogInterface.OnClickListener listener2, String negative,
      DialogInterface.OnClickListener listener1) {
    // currentContext is typed Context, so this call resolves to the Context overload, which shows
    // without checking whether an Activity is finishing.
    commonDialog(true, currentContext, title,msg,positive,listener2,negative,listener1);
  }

  /**
   * @param cancel 是否允许返回键消失 (true为允许 false 为不允许)
   * @param currentContext
   * @param title
   * @param msg
   * @param positive
   * @param listener2
   * @param negative
   * @param listener1
   */
  public void commonDialog(boolean cancel,Context currentContext, String title, String msg, String positive,
                    DialogInterface.OnClickListener listener2, String negative,
                    DialogInterface.OnClickListener listener1) {
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
        .setPositiveButton(
            TextUtils.isEmpty(positive) ? "确定" : positive, listener2);
    if (!TextUtils.isEmpty(title)) {
      builder.setTitle(title);
    }
    if (!TextUtils.isEmpty(msg)) {
      builder.setMessage(msg);
    }
    // The negative button appears only when listener1 is non-null; a negative label alone is not
    // enough. An empty label falls back to "取消".
    if (listener1 != null) {
      builder.setNegativeButton(
          TextUtils.isEmpty(negative) ? "取消" : negative,
          listener1);
    }
    // The builder is cancelable by default, so only false needs to be applied.
    if (!cancel)
      builder.setCancelable(false);
    // Shows immediately without returning the dialog; the button listeners receive it as their
    // DialogInterface argument.
    builder.show();
  }

  /**
   * @param currentContext
   * @param title
   * @param msg
   * @param positive
   * @param listener2
   * @param negative
   * @param listener1
   */
  public void commonDialog(boolean cancel,Activity currentContext, String title, String msg, String positive,
      DialogInterface.OnClickListener listener2, String negative,
      DialogInterface.OnClickListener listener1) {
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
        .setPositiveButton(
            TextUtils.isEmpty(positive) ? "确定" : positive, listener2);
    if (!TextUtils.isEmpty(title)) {
      builder.setTitle(title);
    }
    if (!TextUtils.isEmpty(msg)) {
      builder.setMessage(msg);
    }
    if (listener1 != null) {
      builder.setNegativeButton(
          TextUtils.isEmpty(negative) ? "取消" : negative,
          listener1);
    }
    if (!cancel)
      builder.setCancelable(false);
    // Shows only while the Activity is not finishing; otherwise the builder is discarded.
    if (currentContext != null && !currentContext.isFinishing()) {
      builder.show();
    }
  }

  @Deprecated
  public static View coreSupplierTipView(Activity currentContext, int msg) {
    // Inflates a title-and-content view. The content text is formatted from
    // can_not_quote_tips_4407 with a phone number, and that number inside the text is made
    // clickable to dial the same number.
    View titleAndContent = View.inflate(currentContext, R.layout.title_and_content, null);
    TextView tcTitle = titleAndContent.findViewById(R.id.tc_title);
    TextView tcContent = titleAndContent.findViewById(R.id.tc_content);
    EbNewUtils.clickableText(tcContent, currentContext.getString(R.string.can_not_quote_tips_4407, "400-0000-000"), "400-0000-000", s -> EbNewUtils.callByPhone(currentContext, "400-0000-000"));
    return titleAndContent;
  }

  /**
   * 创建一个带一个按钮的，自定义view 的 dialog
   *
   * @param currentContext
   * @param view
   * @param ensureId
   * @param listener
   * @return
   */
  public static AlertDialog makeViewDialog(Activity currentContext, View view, int ensureId, DialogInterface.OnClickListener listener) {
    // Returns the dialog unshown; the negative button uses R.string.common_negative and only
    // dismisses.
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
    builder.setCancelable(true);
    builder.setPositiveButton(ensureId, listener);
    builder.setNegativeButton(R.string.common_negative, (dialog, which) -> dialog.dismiss());
    builder.setView(view);
    AlertDialog dialog = builder.create();
    return dialog;
  }

  /**
   * Built the same way as makeViewDialog, but shows the dialog at once instead of returning it.
   */
  public static void phoneCallDialog(Activity currentContext, View view, int ensureId, DialogInterface.OnClickListener listener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
    builder.setCancelable(true);
    builder.setPositiveButton(ensureId, listener);
    builder.setNegativeButton(R.string.common_negative, (dialog, which) -> dialog.dismiss());
    builder.setView(view);
    builder.show();
  }

  public static AlertDialog makeDialog(Activity currentContext, int title, int msg) {
    // Example: makeDialog(a, R.string.t, R.string.m) gives a cancelable dialog with one
    // R.string.confirm button that only dismisses.
    return makeDialog(currentContext, title, msg, R.string.confirm, (dialog, which) -> dialog.dismiss());
  }


  public static AlertDialog makeDialog(Activity currentContext, int title, String msg) {
    return makeDialog(currentContext, title, msg, R.string.confirm, (dialog, which) -> dialog.dismiss());
  }


  /**
   * 只有一个按钮的dialog
   *
   * @param currentContext
   * @param title
   * @param msg
   * @param positiveBtnText
   * @param positiveClickListener
   * @return
   */
  public static AlertDialog makeDialog(Activity currentContext, int title, int msg,
                                       int positiveBtnText, DialogInterface.OnClickListener positiveClickListener) {
    // Passing 0 and null for the negative pair means no negative button is added.
    return makeDialog(true,currentContext, title, msg, positiveBtnText,positiveClickListener,0,null);
  }

  /**
   * 信息提示，服务器返回信息，动态
   *
   * @param currentContext
   * @param title
   * @param msg
   * @param positiveBtnText
   * @param positiveClickListener
   * @return
   */
  public static AlertDialog makeDialog(Activity currentContext, int title, String msg,
                                       int positiveBtnText, DialogInterface.OnClickListener positiveClickListener) {
    return makeDialog(true,currentContext, title, msg, positiveBtnText,positiveClickListener,0,null);
  }

  /**
   * @param ifCanCancel
   * @param currentContext
   * @param title
   * @param msg
   * @param positiveBtnText
   * @param positiveClickListener
   * @param negativeBtnText
   * @param negativeClickListener
   * @return
   */
  public static AlertDialog makeDialog(boolean ifCanCancel,Activity currentContext, int title, int msg,
                                       int positiveBtnText, DialogInterface.OnClickListener positiveClickListener,
                                       int negativeBtnText, DialogInterface.OnClickListener negativeClickListener) {
    // Zero means "absent" for every resource ID. A positive label of 0 becomes R.string.confirm, a
    // title or message of 0 is skipped, and a negative label of 0 becomes R.string.close.
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
        .setPositiveButton(
            positiveBtnText != 0 ? positiveBtnText : R.string.confirm,
            positiveClickListener);
    if (title != 0) {
      builder.setTitle(title);
    }
    if (msg != 0) {
      builder.setMessage(msg);
    }
    // The negative button is added only when a listener is given, whatever negativeBtnText is.
    if (negativeClickListener != null) {
      builder.setNegativeButton(
          negativeBtnText != 0 ? negativeBtnText : R.string.close,
          negativeClickListener);
    }
    if (!ifCanCancel) {
      builder.setCancelable(false);
    }
    return builder.create();
  }

  /**
   * 信息提示
   *
   * @param ifCanCancel
   * @param currentContext
   * @param title
   * @param msg
   * @param positiveBtnText
   * @param positiveClickListener
   * @param negativeBtnText
   * @param negativeClickListener
   * @return
   */
  public static AlertDialog makeDialog(boolean ifCanCancel,Activity currentContext, int title, String msg,
                                       int positiveBtnText, DialogInterface.OnClickListener positiveClickListener,
                                       int negativeBtnText, DialogInterface.OnClickListener negativeClickListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
        .setPositiveButton(
            positiveBtnText != 0 ? positiveBtnText : R.string.confirm,
            positiveClickListener);
    if (title != 0) {
      builder.setTitle(title);
    }

    // Unlike the int overload, the message is always set, since a String has no zero to test for.
    builder.setMessage(msg);

    if (negativeClickListener != null) {
      builder.setNegativeButton(
          negativeBtnText != 0 ? negativeBtnText : R.string.close,
          negativeClickListener);
    }
    if (!ifCanCancel) {
      builder.setCancelable(false);
    }
    return builder.create();
  }

  /**
   * 确认与取消按钮的弹窗对话框，需要注意的是按钮可以回调
   *
   * @param cancel
   * @param currentContext
   * @param title
   * @param msg
   * @param cb
   */
  public void makeDialog(boolean cancel, Activity currentContext,
                         int title, int msg,
                         final Consumer<Boolean> cb) {
    // cb receives true for confirm and false for cancel. builder.show() at the end creates the
    // visible dialog with both buttons, and either click closes it.
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
        .setPositiveButton(
            R.string.confirm,
            (dialog, whichButton) -> {
              cb.accept(true);
            });
    builder.setTitle(title);
    builder.setMessage(msg);
    final AlertDialog dialog = builder.create();
    builder.setNegativeButton(R.string.cancel,
        (dia, whichButton) -> {
          cb.accept(false);
          dialog.dismiss();
        });
    builder.setCancelable(cancel);
    if (currentContext != null && !currentContext.isFinishing()) {
      builder.show();
    }
  }

  public void makeDialog2(boolean cancel, Activity currentContext, int title, int msg, int positive, final Consumer<Boolean> cb) {
    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
        .setPositiveButton(
            positive != 0 ? positive : R.string.confirm,
            (dialog, whichButton) -> {
              cb.accept(true);
            });
    builder.setTitle(title);
    builder.setMessage(msg);
    final AlertDialog dialog = builder.create();

    builder.setNegativeButton(R.string.cancel,
        (dia, whichButton) -> {
          cb.accept(false);
          dialog.dismiss();
        });
    builder.setCancelable(cancel);
    // With cancel false, the negative label is emptied, and AlertDialog hides a button with empty
    // text, leaving only the positive button. Together with setCancelable(false), confirming
    // becomes the only way to close the dialog.
    if (!cancel) {
      builder.setNegativeButton("", null);
    }
    if (currentContext != null && !currentContext.isFinishing()) {
      builder.show();
    }
  }

  /**
   * 以给定view为内容创建dialog
   *
   * @param context
   * @param composeView
   * @return
   */
  public static ComponentDialog withView(Activity context, View composeView) {
    // ComponentDialog supplies a lifecycle owner and a back-press dispatcher for the content view;
    // the dialog is returned unshown.
    ComponentDialog ret = new ComponentDialog(context);
    ret.setContentView(composeView);
    return ret;
  }

  public Dialog inputDialog(Activity activity, int title, boolean required, int maxLen, Consumer<Editable> cb) {
    DialogInputBinding dib = DialogInputBinding.inflate(activity.getLayoutInflater());
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    // For required fields, the title becomes "* " plus the title text, and the span 0..1 colours
    // just the asterisk red. For example, "Reason" shows as "* Reason" with a red '*'.
    if (required) {
      String s = "* " + activity.getString(title);
      SpannableString spannable = new SpannableString(s);
      spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      dib.tcTitle.setText(spannable);
    } else {
      dib.tcTitle.setText(title);
    }
    // maxLen sets the limit shown by iptArea's character counter.
    dib.iptArea.setCounterMaxLength(maxLen);
    builder.setView(dib.getRoot());
    builder.setPositiveButton(R.string.confirm, (di, i) -> {
          // The live Editable is passed, not a copy. required only changes the title, so cb must
          // itself handle empty text.
          Editable text = dib.iptReason.getText();
          cb.accept(text);
        }
    );
    builder.setNegativeButton(R.string.cancel, (di, i) -> di.dismiss());
    // Returned unshown; the caller shows it, and either button's click closes it.
    return builder.create();
  }
}
