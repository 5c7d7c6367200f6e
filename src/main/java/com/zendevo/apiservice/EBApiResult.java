/*
 * Plain holder filled from JSON by field name; the getters and setters expose the three fields,
 * and isSuccess is the single place that compares the code against SUCCESS_CODE.
 */
package com.zendevo.apiservice;

/**
 * Envelope of every EbNewApi answer: resultCode "bl-100" means success, other codes such as
 * "bl-201" (login expired) or "bl-auth-417" (password must be reset) carry the outcome, and
 * resultData holds the payload.
 */
public class EBApiResult<T> {

    public static final String SUCCESS_CODE = "bl-100";

    private String resultCode;
    private String resultMessage;
    /**
     * Generic payload; it can only be filled with the right type when the declared type keeps T,
     * e.g. an EBApiResult of a PageResult.
     */
    private T resultData;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public T getResultData() {
        return resultData;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }

    /**
     * True only for "bl-100"; "bl-auth-417", which the converter also lets through, is false.
     */
    public boolean isSuccess() {
        // Calling equals on the constant makes a null or missing resultCode give false instead of
        // a NullPointerException.
        return SUCCESS_CODE.equals(resultCode);
    }

    @Override
    public String toString() {
        return "EBApiResult{" +
                "resultCode='" + resultCode + '\'' +
                ", resultMessage='" + resultMessage + '\'' +
                ", resultData=" + resultData +
                '}';
    }
}
