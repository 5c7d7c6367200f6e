/*
 * Stores the server's code and message side by side; super(desc) makes getMessage return the same
 * text as getDesc.
 */
package com.zendevo.apiservice.exceptions;

/**
 * A business error answered by the server: code is the result code ("bl-201", "bl-auth-404" ...)
 * and desc the message sent with it. Unchecked, because the response converters throw it.
 */
public class ApiException extends RuntimeException {

    private final String code;
    private final String desc;

    public ApiException(String code, String desc) {
        super(desc);
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
