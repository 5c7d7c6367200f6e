/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which is not served to this build.
 * Only the members the app calls; no order can be paid through it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string signed by the merchant's server. Without Alipay every order stays unpaid:
 * the result map answers resultStatus 4000 (订单支付失败), as the SDK does when a payment fails.
 */
public class PayTask {

    /**
     * The activity is ignored here, while the Alipay SDK uses it to show its payment screens.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Blocks as the SDK does (call it off the main thread) and answers the result map with the
     * keys "resultStatus", "result" and "memo".
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // orderInfo and isShowPayLoading are ignored and nothing is sent anywhere, unlike the
        // Alipay SDK, which submits the order.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        return result;
    }
}
