/*
 * Payment settings: a merchant number, an Alipay app ID and an integer flag named for the Alipay
 * handler.
 */
package com.zendevo.constants;

public class PayConstants {

    /**
     * 商户号
     */
    public final static String PARTNER_ID = "YOUR_PARTNER_ID";

    public final static int AliPay_HANDLER_FLAG = 97108105;
    public final static String AliPay_APP_ID = "YOUR_ALIPAY_APP_ID";

}
