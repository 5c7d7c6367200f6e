/*
 * Holds string constants used as event-bus event names.
 */
package com.zendevo.model;

public class EventBusCons {
    /**
     * 跳转到推荐页面
     */
    public static final String JUMP_TO_RECOMMEND_EVENT = "jump_to_recommend";
    public static final String FOLLOW_BUYER_EVENT = "follow_buyer";
}
