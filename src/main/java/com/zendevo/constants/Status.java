/*
 * Status codes for enterprise review, collecting and subscribing, plus the quote-limit tip keys.
 * The groups mix string and int codes.
 */
package com.zendevo.constants;

public class Status {
    public static class EnterpriseStatus {
        public static final String VERIFY_STATUS_YES = "1"; //审核通过的状态
    }

    /**
     * COLLECT is the string "1", but CANCEL_COLLECT is the int 0, so each needs a comparison of
     * its own type.
     */
    public static class CollectStatus {
        public static final String COLLECT = "1"; //关注
        public static final int CANCEL_COLLECT = 0; //取关
    }

    /**
     * Both subscription codes are ints: 1 subscribes and 0 cancels.
     */
    public static class SubscriptionStatus {
        public static final int SUBSCRIBE = 1; //订阅
        public static final int CANCEL_SUBSCRIBE = 0; //取关订阅
    }

    /**
     * Each tip key is mobile-quoteLimit- followed by the number in the constant name. There is no
     * key for 4405, 4406 or 4413, and 44041 and 44042 carry an extra digit.
     */
    public static final String QUOTE_TIP_4401 = "mobile-quoteLimit-4401";
    public static final String QUOTE_TIP_4402 = "mobile-quoteLimit-4402";
    public static final String QUOTE_TIP_4403 = "mobile-quoteLimit-4403";
    public static final String QUOTE_TIP_4404 = "mobile-quoteLimit-4404";
    public static final String QUOTE_TIP_44041 = "mobile-quoteLimit-44041";
    public static final String QUOTE_TIP_44042 = "mobile-quoteLimit-44042";
    public static final String QUOTE_TIP_4407 = "mobile-quoteLimit-4407";
    public static final String QUOTE_TIP_4408 = "mobile-quoteLimit-4408";
    public static final String QUOTE_TIP_4409 = "mobile-quoteLimit-4409";
    public static final String QUOTE_TIP_4410 = "mobile-quoteLimit-4410";
    public static final String QUOTE_TIP_4411 = "mobile-quoteLimit-4411";
    public static final String QUOTE_TIP_4412 = "mobile-quoteLimit-4412";
    public static final String QUOTE_TIP_4414 = "mobile-quoteLimit-4414";
    public static final String QUOTE_TIP_4415 = "mobile-quoteLimit-4415";
    public static final String QUOTE_TIP_4416 = "mobile-quoteLimit-4416";
    public static final String QUOTE_TIP_4417 = "mobile-quoteLimit-4417";
    public static final String QUOTE_TIP_4418 = "mobile-quoteLimit-4418";
    public static final String QUOTE_TIP_4419 = "mobile-quoteLimit-4419";
    public static final String QUOTE_TIP_4420 = "mobile-quoteLimit-4420";
}
