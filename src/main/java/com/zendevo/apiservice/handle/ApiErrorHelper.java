package com.zendevo.apiservice.handle;

import com.zendevo.R;
import com.zendevo.apiservice.exceptions.ApiException;
import com.zendevo.apiservice.exceptions.EbnewAuthException;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.LoginManager;
import com.google.gson.JsonSyntaxException;

/**
 * api接口时抛出的异常处理
 */
public class ApiErrorHelper {
    /**
     * Also handled in the ApiException switch below, where the converters' bl-201 arrives. Both
     * branches log out and give the same message.
     */
    public static final String RESULT_CODE_AUTH_EXPIRE = "bl-201";
    public static final String RESULT_CODE_NOT_EXIST = "bl-auth-5";


    /**
     * SHUTDOWN_USER and FORBID_USER differ only by the "-1" suffix. A String switch matches whole
     * values, so each code needs its own case.
     */
    private static final String SHUTDOWN_USER = "bl-auth-404-1";
    private static final String PASSWORD_CLEARLY_WRONG = "bl-auth-200";
    private static final String WRONG_PASSWORD = "bl-auth-2";
    private static final String FORBID_USER = "bl-auth-404";
    private static final String QRCODE_EXPIRED = "bl-auth-405";


    /**
     * Maps a stream error to a message for the user. Side effect: an expired login (bl-201) logs the
     * current user out before the message is returned.
     */
    public static String handleError(Throwable throwable) {
        if (EbnewApplication.getInstance().syncIsDebug()) {
            throwable.printStackTrace();
        }
        String errorMsg = null;
        if (throwable instanceof EbnewAuthException) {
            LoginManager.getInstance().logout();
            errorMsg = "其他客户端登录";
        } else if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // This is a String switch, so a null code is switched as an empty string and reaches
            // default.
            switch (apiException.getCode() == null ? "" : apiException.getCode()) {
                case SHUTDOWN_USER:
                    errorMsg = EbnewApplication.getInstance().getString(R.string.shutdown_user);
                    break;
                case PASSWORD_CLEARLY_WRONG:
                    errorMsg = EbnewApplication.getInstance().getString(R.string.pwd_err_str);
                    break;
                case FORBID_USER:
                    errorMsg = EbnewApplication.getInstance().getString(R.string.forbid_user);
                    break;
                case RESULT_CODE_AUTH_EXPIRE:
                    LoginManager.getInstance().logout();
                    errorMsg = "其他客户端登录";
                    break;
                case RESULT_CODE_NOT_EXIST:
                    errorMsg = EbnewApplication.getInstance().getString(R.string.account_not_exist_tip);
                    break;
                case QRCODE_EXPIRED:
                    errorMsg = EbnewApplication.getInstance().getString(R.string.qrcode_expired);
                    break;
                case WRONG_PASSWORD:
                    errorMsg = "账号或密码不存在，请重新输入";
                    break;
                default:
                    // Codes without a case fall back to the description the server sent.
                    errorMsg = apiException.getDesc();
                    break;
            }
        } else if (throwable instanceof NullPointerException) {
            errorMsg = "无返回结果";
        } else if (throwable instanceof JsonSyntaxException) {
            errorMsg = "结果解析异常";
        } else {
            // Every other throwable, such as an IO or timeout error, gets the generic network
            // message.
            errorMsg = EbnewApplication.getInstance().getString(R.string.net_exception);
        }
        return errorMsg;
    }

}
