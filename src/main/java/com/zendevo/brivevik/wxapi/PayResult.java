/*
 * Copies three entries out of the payment result map once, in the constructor; absent keys leave
 * null fields and nothing changes afterwards. memo has no getter and shows only in toString.
 */
package com.zendevo.brivevik.wxapi;

import java.util.Map;

/**
 * 支付宝支付结果: the result map of an Alipay payment, read by the keys "resultStatus", "result"
 * and "memo". resultStatus "9000" means paid; any other value means not paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null rawResult throws here, before any field is set.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
