/*
 * Builds AlertDialogs for confirm/cancel prompts, custom-view forms and progress indicators. The
 * String-based overloads all funnel into the nine-argument makeAlertDialog, which substitutes
 * default labels for empty text and skips empty titles and messages. The int-resource variants set
 * every resource directly. Most methods return an unshown dialog for the caller to show and
 * dismiss, while customViewDialog and makeProgressDialog show it themselves. No state is held
 * between calls.
 */
package com.zendevo.otherutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zendevo.R;

public class DialogActUtils {

    /**
     * Passes no button text, so the positive button gets the literal fallback label. Through the
     * seven-argument overload a dismissing cancel button is added and the dialog stays cancelable.
     */
    public static AlertDialog makeAlertDialog(Context currentContext, String title,
                                              String msg,
                                              DialogInterface.OnClickListener posClickListener) {
        return makeAlertDialog(currentContext, title, msg, null, posClickListener, null, null);
    }

    /**
     * Forwards exactly the same arguments as the four-argument makeAlertDialog, so it produces
     * that same two-button, cancelable dialog.
     */
    public static AlertDialog makeTwoBtnAlert(Context currentContext, String title, String msg, DialogInterface.OnClickListener posClickListener) {
        return makeAlertDialog(currentContext, title, msg, null, posClickListener, null, null);
    }

    /**
     * 二个按钮的dialog
     *
     * @param currentContext
     * @param title
     * @param msg
     * @param posText
     * @param posClickListener
     * @param negText
     * @param negClickListener
     * @return
     */
    public static AlertDialog makeAlertDialog(Context currentContext, String title,
                                              String msg, String posText,
                                              DialogInterface.OnClickListener posClickListener,
                                              String negText, DialogInterface.OnClickListener negClickListener) {
        // Both flags are true: outside touch and the back key may cancel, and a cancel button is
        // always shown.
        return makeAlertDialog(true, true, currentContext, title, msg, posText,posClickListener,negText,negClickListener);
    }

    /**
     * 并且dialog 应该是否可以被 外层点击取消。
     *
     * @param currentContext
     * @param title
     * @param msg
     * @param posStr
     * @param posClickListener
     * @return
     */
    public static AlertDialog makeTwoBtnAlert(Context currentContext, String title,
                                              String msg, String posStr,
                                              DialogInterface.OnClickListener posClickListener) {
        // An empty posStr becomes R.string.confirm here, so the literal "确定" fallback in the
        // builder below is never reached from this overload. No negative text or listener is
        // passed, so the cancel button uses R.string.cancel and just dismisses.
        return makeAlertDialog(true, true,currentContext, title, msg,
                TextUtils.isEmpty(posStr) ? currentContext.getString(R.string.confirm) : posStr
                , posClickListener, null, null);
    }

    /**
     * 并且dialog 应该是否可以被 外层点击取消。
     *
     * @param cancel           外层点击弹框可以取消
     * @param isShowCancel     显示取消按钮
     * @param currentContext
     * @param title
     * @param msg
     * @param posStr
     * @param posClickListener
     * @param negStr
     * @param negClickListener
     * @return
     */
    public static AlertDialog makeAlertDialog(boolean cancel, boolean isShowCancel,Context currentContext,
                                              String title,
                                              String msg, String posStr,
                                              DialogInterface.OnClickListener posClickListener,
                                              String negStr, DialogInterface.OnClickListener negClickListener) {
        // The positive fallback is a hard-coded literal while the negative fallback is a string
        // resource, so only the negative label follows the app's string resources.
        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
                .setPositiveButton(
                        TextUtils.isEmpty(posStr) ? "确定" : posStr, posClickListener);
        // An empty title or message is skipped rather than set, so the dialog shows no empty title
        // bar or message area.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        }

        // When isShowCancel is false, negStr and negClickListener are ignored entirely.
        if (isShowCancel){
            // A null negClickListener is replaced with one that only dismisses, so the button
            // never does more than close the dialog.
            builder.setNegativeButton(
                    TextUtils.isEmpty(negStr) ? currentContext.getString(R.string.cancel) : negStr,
                    negClickListener != null ? negClickListener : (dialog, which) -> dialog.dismiss());
        }

        // cancel governs back-key and outside-touch dismissal; button clicks close the dialog
        // either way.
        builder.setCancelable(cancel);
        return builder.create();
    }

    /**
     * 并且dialog 应该是否可以被 外层点击取消。
     *
     * @param cancel           外层点击弹框可以取消
     * @param isShowCancel     显示取消按钮
     * @param currentContext
     * @param title
     * @param msg
     * @param posStr
     * @param posClickListener
     * @param negStr
     * @param negClickListener
     * @return
     */
    public static AlertDialog makeAlertDialog(boolean cancel, boolean isShowCancel,Context currentContext,
                                              int title,
                                              int msg, int posStr,
                                              DialogInterface.OnClickListener posClickListener,
                                              int negStr, DialogInterface.OnClickListener negClickListener) {
        // Unlike DialogUtils.makeDialog, zero IDs are not treated as absent. Title, message and
        // both labels are set as given, so each must name a real string resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
                .setPositiveButton(
                        posStr, posClickListener);
        builder.setTitle(title);
        builder.setMessage(msg);

        if (isShowCancel){
            builder.setNegativeButton(
                    negStr,
                    negClickListener != null ? negClickListener : (dialog, which) -> dialog.dismiss());
        }

        builder.setCancelable(cancel);
        return builder.create();
    }

    /**
     * 不可取消且无需cancel按钮的dialog
     *
     * @param currentContext
     * @param title
     * @param msg
     * @param posStr
     * @param posClickListener
     * @return
     */
    public static AlertDialog makeAlertDialogImportant(Context currentContext, int title,
                                                       int msg, int posStr,
                                                       DialogInterface.OnClickListener posClickListener) {
        // Only a positive button is offered and cancelling is disabled, so the dialog closes only
        // through that button.
        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext)
                .setPositiveButton(posStr, posClickListener);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(msg);

        builder.setCancelable(false);
        return builder.create();
    }


    /**
     * Shows the dialog immediately and returns nothing. posClickListener must not be null, because
     * the replaced positive handler calls it unconditionally and it alone decides when the dialog
     * closes.
     */
    public static void customViewDialog(Activity currentContext, View customView,
                                        boolean cancel, int title,
                                        int posStr,
                                        DialogInterface.OnClickListener posClickListener,
                                        int negStr, DialogInterface.OnClickListener negClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
        builder.setCancelable(cancel);
        builder.setTitle(title);
        //调用该方法，点击对话框按钮会自动关闭,
        // 因此在显示后重设确定按钮的点击事件，自己手动控制dialog的关闭。
        builder.setPositiveButton(posStr, posClickListener);
        if (negClickListener == null) {
            builder.setNegativeButton(negStr,
                    (dialog, which) -> dialog.dismiss()
            );
        } else {
            builder.setNegativeButton(negStr, negClickListener);
        }
        builder.setView(customView);
        AlertDialog customViewDialog = builder.create();

        customViewDialog.setOnShowListener(dialog -> {
            // The replacement handler passes customViewDialog and BUTTON_POSITIVE, matching a
            // normal click's arguments, but no automatic dismiss follows it.
            Button positive = customViewDialog.getButton(AlertDialog.BUTTON_POSITIVE);

            positive.setOnClickListener(view -> {
                        posClickListener.onClick(customViewDialog, AlertDialog.BUTTON_POSITIVE);
                    }
            );
        });
        customViewDialog.show();
    }

    /**
     * 展示 带进度条的dialog,无逻辑，不可取消，不可关闭
     *
     * @param currentContext
     * @param title
     * @param msg
     */
    public static void makeProgressDialog(Activity currentContext, boolean ifCanCancel, int title, int msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
        builder.setTitle(title);
        LayoutInflater inflater = currentContext.getLayoutInflater();
        // Inflated without a parent because the dialog supplies its own container through setView;
        // the layout must contain progress_message.
        View progressDialog = inflater.inflate(R.layout.dialog_with_progress, null);
        TextView message = (TextView) progressDialog.findViewById(R.id.progress_message);
        message.setText(msg);
        builder.setView(progressDialog);
        builder.setCancelable(ifCanCancel);
        AlertDialog finalDialog = builder.create();
        // Setting cancelable on the built dialog overrides the builder value from ifCanCancel, so
        // the back key never closes this dialog.
        finalDialog.setCancelable(false);
        finalDialog.show();
    }

    /**
     * Uses the same layout as makeProgressDialog, but takes a String message and returns an
     * unshown dialog whose cancelability does follow ifCanCancel. The caller must show and dismiss
     * it.
     */
    public static AlertDialog getProgressDialog2(Context currentContext, String msg, boolean ifCanCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
        LayoutInflater inflater = LayoutInflater.from(currentContext);
        View progressDialog = inflater.inflate(R.layout.dialog_with_progress, null);
        TextView message = (TextView) progressDialog.findViewById(R.id.progress_message);
        ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.progress_bar);
        message.setText(msg);
        builder.setView(progressDialog);
        builder.setCancelable(ifCanCancel);
        final AlertDialog dialog = builder.create();

        return dialog;
    }

}
