/*
 * Shows Android toasts, mostly through one static Toast shared by the show and showShort methods
 * and by showLong(int). The first of these calls creates it with that call's context and duration.
 * Later calls only replace its text and show it again, so a new message replaces the visible one
 * instead of queuing behind it. hideToast cancels that shared toast. showLong(CharSequence) and
 * both showInCenter methods build a separate toast each time, which hideToast cannot reach.
 */
package com.zendevo.otherutils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class T {
    /**
     * Created on first use and never reset, so it keeps the context passed on that first call.
     */
    private static Toast toast;

    public static void showShort(Context context, CharSequence message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    public static void showShort(Context context, int message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * If the shared toast already exists, only its text changes and it keeps its original
     * duration, so a toast first made by showShort stays short here.
     */
    public static void showLong(Context context, int message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    public static void show(Context context, CharSequence message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    public static void show(Context context, int message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }
    /**
     * duration only takes effect when this call creates the shared toast; later calls keep
     * whatever duration it was created with.
     */
    public static void show(Context context, CharSequence message, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context, message, duration);
        } else {
            toast.setText(message);
        }
        toast.show();
    }
    /***
     * 居中显示Toast
     *
     * @param context 上下文
     * @param msg     消息内容
     */
    public static void showInCenter(Context context, CharSequence msg, int duration) {
        final Toast toast = Toast.makeText(context, msg, duration);
        // Centers with zero offsets; this toast is local, so hideToast does not cancel it.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    /***
     * 居中显示Toast
     *
     * @param context 上下文
     * @param msg     消息内容
     */
    public static void showInCenter(Context context, int msg, int duration) {
        // Resolves the string resource before building the toast.
        final Toast toast = Toast.makeText(context, context.getString(msg), duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void show(Context context, int message, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context, message, duration);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    /**
     * Does nothing until a shared-toast method has run once.
     */
    public static void hideToast() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
