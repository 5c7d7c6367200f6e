/*
 * Login outcome event whose public, mutable fields hold a success flag, an error code and one
 * string taken from msg.
 */
package com.zendevo.event;

public class LoginEvent extends BaseEvent {

    public boolean isSuccess;
    public int errorCode;
    public String jidOrMsg;

    public LoginEvent(boolean isSuccess, int code, String msg) {
        this.isSuccess = isSuccess;
        this.errorCode = code;
        this.jidOrMsg = msg;
    }
}
