/*
 * Stores and reads the login session as key-value preferences through PreferenceUtils, using a
 * single enum instance that holds no fields of its own. saveLoginStatus writes the credentials and
 * the login response fields, then records the user's role in UserManager. getUserType later reads
 * that role back using whatever userId is currently stored. clearSPExceptUserName blanks the
 * session fields but leaves the login name, the user type fields and the per-login-name client id
 * in place. Getters return an empty string for missing keys, except the original user type, which
 * defaults to -1, and the sub-user flag, which defaults to "1".
 */
package com.zendevo.function.login.data;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.zendevo.manager.UserManager;
import com.zendevo.otherutils.PreferenceUtils;

import java.util.UUID;

/**
 * 登录相关的数据用这个类来存取
 */
public enum LoginSPInterface {

    INSTANCE;
    /**
     * resultData must be non-null; the role is saved last, keyed by the same userId just written,
     * so getUserType finds it right after this call.
     */
    public void saveLoginStatus(String loginname,String password,UserLoginData resultData){
        PreferenceUtils.setPrefString("loginname", loginname);
        PreferenceUtils.setPrefString("password", password);
        PreferenceUtils.setPrefString("userId", resultData.getUserId());
        PreferenceUtils.setPrefString("companyId", resultData.getCompanyId());
        PreferenceUtils.setPrefString("webtoken", resultData.getToken());
        PreferenceUtils.setPrefInt("origin_user_type", resultData.getType());
        // The sub-user flag is kept as the String the response gives, not as a boolean.
        PreferenceUtils.setPrefString("is_sub_user", resultData.isSubUser());
        PreferenceUtils.setPrefString("customApi", resultData.getCustomApi());
        PreferenceUtils.setPrefString("customToken", resultData.getCustomToken());

        UserManager.getInstance().saveUserRole(resultData.getUserId(),resultData.getType(),false);
    }

    /**
     * 保存uc用户信息
     * @param uid 用户id
     * @param cid 公司id
     */
    public void saveUC(String uid, String cid) {
        PreferenceUtils.setPrefString("uc_user_id", uid);
        PreferenceUtils.setPrefString("uc_company_id", cid);
    }

    public void saveCustomApiHost(String apiHost){
        PreferenceUtils.setPrefString("customApi", apiHost);
    }

    /**
     * 清除用户信息，保留登录名
     */
    public void clearSPExceptUserName(){
        // Keys are overwritten with empty strings rather than removed, so the getters return the
        // same value as their defaults, and getLoginNameAndPwd returns null afterwards because the
        // password is empty.
        PreferenceUtils.setPrefString("password", "");
        PreferenceUtils.setPrefString("userId", "");
        PreferenceUtils.setPrefString("webtoken", "");
        PreferenceUtils.setPrefString("uc_user_id", "");
        PreferenceUtils.setPrefString("uc_company_id", "");
        PreferenceUtils.setPrefString("companyId", "");
        PreferenceUtils.setPrefString("customApi", "");
        PreferenceUtils.setPrefString("customToken", "");
    }

    public int getOriginUserType(){
        return PreferenceUtils.getPrefInt("origin_user_type", -1);
    }

    public String isSubUser(){
        return PreferenceUtils.getPrefString("is_sub_user", "1");
    }

    /**
     * The role lookup uses the stored userId, so after clearSPExceptUserName it no longer finds
     * the role saved for the previous user.
     */
    public int getUserType(){
        String userId = INSTANCE.getUserId();
        return UserManager.getInstance().getUserRole(userId);
    }

    public String getApiHost(){
        return PreferenceUtils.getPrefString("customApi", "");
    }

    public String getLoginName(){
        return PreferenceUtils.getPrefString("loginname", "");
    }

    public String getPwd(){
       return PreferenceUtils.getPrefString("password", "");
    }

    /**
     * The generated id is cached under a preference key equal to the login name itself, so each
     * login name keeps one stable id that survives clearSPExceptUserName; e.g. login "user1" first
     * stores "user1-<uuid>" under key "user1", and later calls return that value.
     */
    public String getMqttClientId(){
        String loginname = PreferenceUtils.getPrefString("loginname", "");
        String uniqueId = PreferenceUtils.getPrefString(loginname, "");
        if(TextUtils.isEmpty(uniqueId)){
            uniqueId = getUniqueID(loginname);
            PreferenceUtils.setPrefString(loginname,uniqueId);
        }
        return uniqueId;
    }

    /**
     * Produces a new random value on every call and stores nothing; only getMqttClientId persists
     * it.
     */
    public String getUniqueID(String loginname){
        String uniqueId = UUID.randomUUID().toString();
        Log.e("生成ID", uniqueId);
        return loginname + "-" + uniqueId;
    }

    public String getWebToken(){
        return PreferenceUtils.getPrefString("webtoken", "");
    }

    public String getCustomToken(){
        return PreferenceUtils.getPrefString("customToken", "");
    }

    public String getUserId(){
        return PreferenceUtils.getPrefString("userId", "");
    }

    public String getUcId(){
        return PreferenceUtils.getPrefString("uc_user_id", "");
    }

    public String getCompanyId(){
        return PreferenceUtils.getPrefString("companyId", "");
    }

    /**
     * Returns null when either the login name or the password is empty, so callers must
     * null-check; otherwise it returns both as a pair.
     */
    public Pair<String,String> getLoginNameAndPwd(){
        String loginname = getLoginName();
        String pwd = PreferenceUtils.getPrefString("password", "");
        if(loginname.isEmpty()||pwd.isEmpty()){
            return null;
        }
        return new Pair<String,String>(loginname,pwd);
    }

    /**
     * Reads the same key as getUcId.
     */
    public String getUserCenterUId(){
        return PreferenceUtils.getPrefString("uc_user_id", "");
    }
}
