/*
 * Declares a hook that turns an error code, throwable and description into a message string.
 */
package com.zendevo.function.login;

interface IErrorHandle {
    String handleError(int code, Throwable e, String errDesc);
}
