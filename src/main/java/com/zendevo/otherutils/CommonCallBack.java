/*
 * Declares a no-argument, no-result callback for callers to implement and invoke.
 */
package com.zendevo.otherutils;

public interface CommonCallBack {
    void callBack();
}
