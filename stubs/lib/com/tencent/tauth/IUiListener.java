/*
 * Stand-in for the Tencent QQ Open SDK (com.tencent.tauth), which is not served to this build.
 * Only the members the app calls; QQ sign-in/share is not available through it.
 */
package com.tencent.tauth;

/**
 * Result callback of a QQ SDK call.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
