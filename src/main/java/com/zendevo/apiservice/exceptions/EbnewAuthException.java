/*
 * Checked exception for an expired login; the no-argument form supplies a default message.
 */
package com.zendevo.apiservice.exceptions;

public class EbnewAuthException extends Exception { //定义一个异常类
    public EbnewAuthException() {
        super("登录过期");
    }

    public EbnewAuthException(String message) {
        super(message);
    }
}
