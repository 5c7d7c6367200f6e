/*
 * Key names for values kept in SharedPreferences (the SP of the comments). They cover user and
 * company IDs, login data, tokens, init and update markers, and a custom certificate account.
 */
package com.zendevo.constants;

public class PreferenceConstants {

    public static final String USER_ID = "userId";
    public static final String LOGINNAME = "loginname";
    public static final String PASSWORD = "password";
    public static final String USERTYPE = "usertype";
    public static final String COMPANY_ID = "companyId";
    /**
     * The uc_ keys are stored apart from USER_ID and COMPANY_ID, so each pair can hold different
     * values.
     */
    public static final String UC_USER_ID = "uc_user_id";
    public static final String UC_COMPANY_ID = "uc_company_id";

    /** sub_user 标识，1、是，其他、否 */
    public static final String IS_SUB_USER = "is_sub_user";
    /**
     * Compare the stored is_sub_user value against this exact string.
     */
    public static final String IS_SUB_USER_YES = "1";

    /**
     * Stores the user type separately from USERTYPE.
     */
    public static final String ORIGIN_USER_TYPE = "origin_user_type";

    public static final String WEBTOKEN = "webtoken";

    //** sp 记录初始化过的版本号
    public static final String ISINIT = "is_init";
    //** sp 记录最后一次更新的时间
    public static final String UPDATETIME = "update_time";
    // 电子标供应商资格证书自定义账号配置
    public static final String CUSTOM_API = "customApi";
    /**
     * Read together with CUSTOM_API as one custom account.
     */
    public static final String CUSTOM_TOKEN = "customToken";

}
