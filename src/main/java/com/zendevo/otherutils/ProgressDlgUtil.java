/*
 * Keeps at most one spinner progress dialog for the whole app in static fields and can close it on
 * its own after a timeout. Showing while a dialog already exists first closes the old one, then
 * the call repeats itself to build a fresh dialog with the new message. A countdown timer, 10
 * seconds by default, closes a dialog that is still visible and then runs the callback or, without
 * one, shows the no-network toast. stopProgressDlg cancels that timer so a closed dialog does not
 * trigger the timeout action.
 */
package com.zendevo.otherutils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;

public class ProgressDlgUtil {

    static ProgressDialog progressDlg = null;
    static CountDownTimer mCountDownTimer = null;
    /**
     * 显示等待dialog
     * @param msg：message提示
     * @param context：上下文
     * @param isCancel:是否点击屏幕关闭
     */
    public static void showProgressDlg(String msg,Context context,boolean isCancel){
        showProgressDlg(msg, context, isCancel,10*1000);
    }
    /**
     * 显示等待dialog
     * @param msg：message提示
     * @param context：上下文
     * @param isCancel:是否点击屏幕关闭
     * @param delayTime:延迟关闭时间，防止请求时间太长，页面始终遮罩
     */
    public static void showProgressDlg(String msg, Context context, boolean isCancel, long delayTime){
        showProgressDlg(msg, context, isCancel, delayTime,null);
    }
    /**
     * 显示等待dialog
     * @param msg：message提示
     * @param context：上下文
     * @param isCancel:是否点击屏幕关闭
     * @param delayTime:延迟关闭时间，防止请求时间太长，页面始终遮罩
     */
    public static void showProgressDlg(String msg, Context context, boolean isCancel, long delayTime, final CommonCallBack callBack){
        try{
            if(progressDlg == null){
                progressDlg = new ProgressDialog(context);
                progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDlg.setMessage(msg);
                progressDlg.setIndeterminate(false);
                progressDlg.setCancelable(isCancel);
                progressDlg.show();
                // A delay of zero or less starts no timer, so the dialog stays until
                // stopProgressDlg is called.
                if (delayTime > 0){
                    mCountDownTimer = new CountDownTimer(delayTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // The isShowing check skips the timeout action when the dialog was
                            // already dismissed, for example by a cancelable tap outside it.
                            if (progressDlg != null && progressDlg.isShowing()){
                                stopProgressDlg();
                                if (callBack != null){
                                    callBack.callBack();
                                }else{
                                    T.showLong(EbnewApplication.getInstance(), EbnewApplication.getInstance().getString(R.string.no_net));
                                }
                            }
                        }
                    };
                    mCountDownTimer.start();
                }
            }else{
                stopProgressDlg();
                // stopProgressDlg sets progressDlg to null when its window exists, so this
                // repeated call builds a new dialog.
                showProgressDlg(msg, context, isCancel, delayTime,callBack);
            }

        }catch (Exception e){
            // Failures while creating or showing are only printed; the caller gets no error.
            e.printStackTrace();
        }

    }

    public static void stopProgressDlg(){
        // Nothing happens when no dialog exists or it has no window; otherwise the timer is
        // cancelled first so its onFinish cannot fire afterwards.
        if(progressDlg != null && progressDlg.getWindow()!=null){
            if(mCountDownTimer != null){
                mCountDownTimer.cancel();
            }
            if(progressDlg.isShowing()){
                progressDlg.dismiss();
            }
            progressDlg = null;
        }
    }
}
