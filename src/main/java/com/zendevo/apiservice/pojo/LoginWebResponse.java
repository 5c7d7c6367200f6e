/*
 * Holds the two fields of the web login answer; toString wraps each in quotes, so a missing one
 * prints as 'null'.
 */
package com.zendevo.apiservice.pojo;

/**
 * Answer of the QR code web login; code "bl-100" means the web side was logged in.
 */
public class LoginWebResponse {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoginWebResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
