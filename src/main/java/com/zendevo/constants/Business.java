/*
 * Business codes grouped by area: project status, inquiry type and recruiting time mode. Every
 * code is kept as a numeric string.
 */
package com.zendevo.constants;

/**
 * desc    : 业务相关常量
 */
public class Business {
    
    public static class Project {
        /**
         * The end status is the only negative code.
         */
        public static final String STATUS_END = "-1";
        public static final String STATUS_OPENING = "1";//开标中
    }

    public static class Bid {
        //1  公开询价  2 邀请询价  3 单一询价
        public static final String BID_TYPE_OPEN = "1";
        public static final String BID_TYPE_INVITED = "2";
        public static final String BID_TYPE_SINGLE = "3";//单一询价
        /**
         * Type 4 extends the one-to-three list given in the comment above.
         */
        public static final String BID_TYPE_COMPETITIVE_NEGOTIATION = "4";//竞争性谈判
    }

    public static class Recruit {
        /**
         * 1 means recruiting has no end, and 2 means it ends at a set time.
         */
        public static final String RECRUIT_TIME_ENDLESS = "1";// 24小时
        public static final String RECRUIT_TIME_HAS_END = "2";// 指定结束时间

    }
}
