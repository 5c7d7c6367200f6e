/*
 * Filled from the REST envelope by field name; unlike EBApiResult it has no success helper, so the
 * status check lives in the converter.
 */
package com.zendevo.apiservice;

/**
 * Envelope of the REST style answers: a numeric resStatus (200 means success), resMsg and the
 * payload in resData. RestZendevoResponseConverter checks it.
 */
public class ZendeVoApiResult<T> {

    /**
     * A missing resStatus stays 0, which is not 200.
     */
    private int resStatus;
    private String resMsg;
    private T resData;

    public int getResStatus() {
        return resStatus;
    }

    public void setResStatus(int resStatus) {
        this.resStatus = resStatus;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public T getResData() {
        return resData;
    }

    public void setResData(T resData) {
        this.resData = resData;
    }
}
