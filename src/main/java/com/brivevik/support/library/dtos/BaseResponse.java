/*
 * Plain generic bean with one getter and setter per field and no checks. Until something is set,
 * success is false and data and error are null, so a fresh instance reads as a failure that gives
 * no reason.
 */
package com.brivevik.support.library.dtos;

/**
 * Envelope of the library server's answers: success, the payload in data, and the reason in
 * error when success is false.
 */
public class BaseResponse<T> {
    private boolean success;
    private T data;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
