/*
 * Generic envelope that statistics responses are parsed into by Gson: a result code, a message and
 * a payload whose type is fixed per call.
 */
package com.zendevo.support.statistics.api;

/**
 * Envelope of the statistics server's answers; resultCode "bl-100" means success.
 */
public class ApiResult<T> {
    private String resultCode;
    private String resultMessage;
    /**
     * Typed per request, e.g. String for the upload answer of StatisticsApi.send.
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
}
