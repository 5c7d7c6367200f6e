/*
 * Stand-in for the Tencent QQ Open SDK (com.tencent.tauth), which is not served to this build.
 * Only the members the app calls; QQ sign-in/share is not available through it.
 */
package com.tencent.tauth;

/**
 * Error reported to {@link IUiListener#onError(UiError)}.
 */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
