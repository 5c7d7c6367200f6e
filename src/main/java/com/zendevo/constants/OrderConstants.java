package com.zendevo.constants;

/**
 * 订单相关常量
 *
 */
public class OrderConstants {
    /**
     * 微信支付
     */
    public static final int WEIXIN_PAY = 1;
    /**
     * 支付宝支付
     */
    public static final int ALI_PAY = 2;

}
