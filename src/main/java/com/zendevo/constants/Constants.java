/*
 * Shared string and int constants grouped by use: URL parameter names, deploy platform codes,
 * page-extra keys, tab codes, intent actions and account role codes.
 */
package com.zendevo.constants;

public class Constants {

    /**
     * Flag name recording whether the policy has been read.
     */
    public static final String SP_READ_POLICY = "SP_READ_POLICY";

    /**
     * Request parameter names. pageNum and pageSize take their default values from PageConfig.
     */
    public static class UrlKeys {
        public static final String PARAMS_KEY_TOKEN = "token";
        public static final String PARAMS_KEY_COMPANY_NAME = "companyName";
        public static final String PARAMS_KEY_COMPANY_ID = "companyId";
        public static final String PARAMS_KEY_CONTAIN_CARELESS = "containCareless";
        /**
         * Spelled keyWord, while Keys.KEY_KEYWORD is keyword. The two differ in case and are not
         * interchangeable.
         */
        public static final String PARAMS_KEY_KEYWORD = "keyWord";
        public static final String PARAMS_KEY_PAGE_NUM = "pageNum";
        public static final String PARAMS_KEY_PAGE_SIZE = "pageSize";
    }

    /**
     * Platform codes are strings: 1 means SaaS and 2 means private cloud.
     */
    public static class DeployPlatform {

        /** saas平台 */
        public static final String PLATFORM_SaaS = "1";

        /** 专有云 */
        public static final String PLATFORM_PRIVATE = "2";

    }

    /**
     * Keys for extras and statistics fields. KEY_TOKEN holds the same text as
     * UrlKeys.PARAMS_KEY_TOKEN.
     */
    public static class Keys {
        public static final String KEY_PID = "pid";//收藏 订阅时的project 的id
        public static final String KEY_FROM = "from"; //来源页面
        public static final String KEY_TOKEN = "token";
        public static final String KEY_PURCHASE_ID = "purchaseId";
        public static final String KEY_BID_SOURCE_TYPE = "bidSourceType";
        public static final String KEY_PROJECT_TYPE = "projectType";
        public static final String KEY_PROJECT_ID = "projectId";
        public static final String KEY_KEYWORD = "keyword";
        public static final String STAT_EXT_CURRENT_PAGE = "currentPage";
        public static final String STAT_EXT_TAB_ID = "tabId";
        public static final String STAT_EXT_ENTER = "enter";
        public static final String STAT_EXT_PLACE = "place";
        /**
         * The constant name says careless, but the stored key is uninterestedReason.
         */
        public static final String STAT_EXT_CARELESS_REASON = "uninterestedReason";
        public static final String EXPORT_URL_KEY_BASE = "type";
    }

    /**
     * These codes equal the getCode values of the Tabs enum: follow 1, subscribe 2, recommend 3,
     * single business 4, more business 5, filter 6. Change both together.
     */
    public static class Tabs {
        public static final int TAB_SUBSCRIBE = 2;
        public static final int TAB_RECOMMEND = 3;
        public static final int TAB_FOLLOW = 1;
        public static final int SINGLE_BIZ = 4;
        public static final int MORE_BIZ = 5;
        public static final int FILTER = 6;
    }

    /**
     * Mixes full intent action strings with short keys such as bizInfo and doubleClick.
     */
    public static class Actions {
        public static final String ACTION_OPEN_MAIN = "com.ebnew.jump_to_activity";
        public static final String ACTION_OPERATION_JUMP = "com.zendevo.operation.jump";
        public static final String ACTION_OPERATION_JUMP_TAB = "com.zendevo.operation.jump.tab";
        public static final String ACTION_OPERATION_JUMP_EXTRA = "com.zendevo.operation.jumpExtra";
        public static final String BIZ_INFO = "bizInfo";
        public static final String DOUBLE_CLICK = "doubleClick";
        public static final String DOUBLE_CLICK_PAGE = "double_click_page";
    }

    /**
     * Roles are int codes apart from one string copy. Supervisor codes 6 and 7 do not appear in
     * the authType list above.
     */
    public static class Role {
        // #authType字段标识账户的角色，其中：授权：0、采购商：1、供应商：2、专家：91、代理采购员：12、供应商管理员：13
        public static final int USER_ROLE_YL_NORMAL = 0;//普通用户
        /**
         * The same role as USER_ROLE_YL_NORMAL, as a string for comparison with text fields.
         */
        public static final String USER_ROLE_YL_USER = "0";
        public static final int USER_ROLE_ORG1 = 1;//采购商
        public static final int USER_ROLE_ORG2 = 2;//供应商
        public static final int USER_ROLE_EXPERT = 91;//专家
        public static final int USER_ROLE_CGS = 12;//代理采购员
        public static final int USER_ROLE_GYS = 13;//供应商管理员
        public static final int USER_ROLE_SUPERVISOR = 6;//监管员
        public static final int USER_ROLE_SUPERVISOR2 = 7;//监管员二
    }
}
