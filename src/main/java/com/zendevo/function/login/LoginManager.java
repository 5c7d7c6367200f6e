/*
 * Runs account login against either the default login service or a caller-supplied private server,
 * plus QR-code web login, account switching and logout. Each request is an Rx chain passed through
 * SIOMTransformer and finished by an anonymous subscriber. That subscriber sets the application
 * tokens, persists credentials through saveUserData or LoginSPInterface, and reports to an
 * ILoginResult or IOnLoginCallback. A result code of bl-auth-417 goes to resetPwd instead of
 * saving. ApiException codes become messages through a lookup map that falls back to the raw code.
 * The private-server path keeps the first login reply in the apiResult field between its two
 * requests.
 */
package com.zendevo.function.login;

import android.text.TextUtils;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbNewService;
import com.zendevo.apiservice.apis.CustomErdosApi;
import com.zendevo.apiservice.exceptions.ApiException;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.LoginWebResponse;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.manager.EnvironmentManager;
import com.zendevo.manager.MessageManager;
import com.zendevo.mqtt.ConnectionManager;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.L;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.subscribers.DefaultSubscriber;

import java.util.HashMap;
import java.util.Map;

public class LoginManager {

    /**
     * Eager singleton; getInstance returns this same object, so apiResult is shared by every
     * caller.
     */
    public static final LoginManager INSTANCE = new LoginManager();
    /**
     * Reply of the first private-server login, written in the flatMap step and read later in
     * onNext; only that path touches it.
     */
    private EBApiResult<UserLoginData> apiResult;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Outcome of login and switchAccount; each attempt ends in one call from the subscriber's
     * onNext or onError.
     */
    public interface ILoginResult {
        void onSuccess(EBApiResult<UserLoginData> wrapperLogin);

        /**
         * Called instead of onSuccess when the server answers bl-auth-417; the user data gets
         * loginName set but nothing is persisted.
         */
        void resetPwd(UserLoginData userData);

        void onError(String err);
    }


    /**
     * An empty or null server uses the default login URL, and any other value builds a
     * CustomErdosApi for that address. Returns at once; results arrive later through
     * onLoginCallback.
     */
    public void login(final String username, final String password, final String server, final ILoginResult onLoginCallback) {
        if (!TextUtils.isEmpty(server)) {//先判断是不是要登录到私有化
            //登录流程：输入用户名密码->拿到自己服务器的token->再得到登录到私有化服务器的token
            CustomErdosApi api = EbnewApplication.getInstance().makeServer(server);
            // Two chained requests: the first login's token is kept as customToken and then
            // exchanged by erdosToBriveVikToken. The flatMap stores the first reply in apiResult
            // so the subscriber, which receives only the exchange result, can still reach the user
            // data.
            api.login(username, password).flatMap(apiResult -> {
                this.apiResult = apiResult;
                apiResult.getResultData().setCustomApi(server);
                this.apiResult.getResultData().setCustomToken(apiResult.getResultData().getToken());
                return api.erdosToBriveVikToken(this.apiResult.getResultData().getToken());
            }).compose(new SIOMTransformer<>()).subscribe(new DefaultSubscriber<EBApiResult<String>>() {
                @Override
                public void onNext(EBApiResult<String> result) {
                    EbnewApplication.getInstance().setCustomServer(server);
                    // The code checked is the first login's result code, not the exchange's; the
                    // custom server is recorded above only after both requests succeed, and
                    // onError resets it to null.
                    if ("bl-auth-417".equals(apiResult.getResultCode())) {
                        apiResult.getResultData().setLoginName(username);
                        onLoginCallback.resetPwd(apiResult.getResultData());
                    } else {
                        apiResult.getResultData().setLoginName(username);
                        // Replaces the private-server token with the exchanged one. At the
                        // setToken call below, token is then the exchanged value and customToken
                        // the original; in the resetPwd branch both are the first token.
                        apiResult.getResultData().setToken(result.getResultData());
                        LoginManager.getInstance().saveUserData(apiResult.getResultData(), username, password);
                        saveUserData(apiResult.getResultData(), username, password);
                        onLoginCallback.onSuccess(apiResult);
                    }
                    EbnewApplication.getInstance().setToken(apiResult.getResultData().getToken(), apiResult.getResultData().getCustomToken());
                }

                @Override
                public void onError(Throwable t) {
                    EbnewApplication.getInstance().setCustomServer(null);
                    if (t instanceof ApiException) {
                        ApiException e = (ApiException) t;
                        // Known codes map to user-facing text; bl-auth-200, for example, yields
                        // the wrong-password message, while an unlisted code such as bl-auth-999
                        // reaches onError unchanged. The map is rebuilt on every error.
                        Map<String, String> errMessageMap = new HashMap<>();
                        errMessageMap.put("bl-auth-405", "二维码失效");
                        errMessageMap.put("bl-auth-404", "用户被禁用");
                        errMessageMap.put("bl-auth-200", "密码错误");
                        errMessageMap.put("bl-auth-404-1", "用户已注销");
                        errMessageMap.put("bl-auth-2", "账号或密码不存在，请重新输入");
                        errMessageMap.put("bl-auth-5", EbnewApplication.getInstance().getString(R.string.account_not_exist_tip));
                        boolean isEmpty = TextUtils.isEmpty(errMessageMap.get(e.getCode()));
                        onLoginCallback.onError(isEmpty ? e.getCode() : errMessageMap.get(e.getCode()));

                    } else {
                        // Network and other failures pass the throwable's message, which may be
                        // null.
                        onLoginCallback.onError(t.getMessage());
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Default service: a single login request to UrlManager's login base URL, with no
            // token exchange and no custom server.
            EbNewService.apiService(UrlManager.INSTANCE.getLoginBaseUrl(), EbNewApi.class)
                    .login(username, password)
                    .compose(new SIOMTransformer<>())
                    .subscribe(new DefaultSubscriber<EBApiResult<UserLoginData>>() {
                        @Override
                        public void onNext(EBApiResult<UserLoginData> wrapperLogin) {
                            UserLoginData resultData = wrapperLogin.getResultData();
                            // The token is set before the 417 check, so it is active even when the
                            // user is sent to reset the password; customToken is set to null.
                            EbnewApplication.getInstance().setToken(resultData.getToken(), null);
                            if ("bl-auth-417".equals(wrapperLogin.getResultCode())) {
                                resultData.setLoginName(username);
                                onLoginCallback.resetPwd(resultData);
                            } else {
                                saveUserData(resultData, username, password);
                                onLoginCallback.onSuccess(wrapperLogin);
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            // Same code-to-message mapping as the private-server path.
                            if (t instanceof ApiException) {
                                ApiException e = (ApiException) t;
                                Map<String, String> errMessageMap = new HashMap<>();
                                errMessageMap.put("bl-auth-405", "二维码失效");
                                errMessageMap.put("bl-auth-404", "用户被禁用");
                                errMessageMap.put("bl-auth-200", "密码错误");
                                errMessageMap.put("bl-auth-404-1", "用户已注销");
                                errMessageMap.put("bl-auth-2", "账号或密码不存在，请重新输入");
                                errMessageMap.put("bl-auth-5", EbnewApplication.getInstance().getString(R.string.account_not_exist_tip));
                                boolean isEmpty = TextUtils.isEmpty(errMessageMap.get(e.getCode()));
                                onLoginCallback.onError(isEmpty ? e.getCode() : errMessageMap.get(e.getCode()));

                            } else {
                                onLoginCallback.onError(t.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Persists a successful login: login status and user data, the user-center user and company
     * ids, and the password again through ApplicationManager. It then registers the current user
     * with StatisticsSupport and records a fixed event. The whole user data object is written to
     * the debug log first.
     */
    public void saveUserData(UserLoginData resultData, String username, String password) {
        L.d("login登录成功:" + resultData.toString());
        LoginSPInterface.INSTANCE.saveLoginStatus(username, password, resultData);
        LoginSPInterface.INSTANCE.saveUC(resultData.getUsercenterUserId(), resultData.getUsercenterCompanyId());
        ApplicationManager.getInstance().savePwd(username, password);


        StatisticsSupport.currentUser(resultData.getUserId(),
                resultData.getUsercenterUserId(),
                resultData.getCompanyId(),
                resultData.getToken());
        StatisticsSupport.oneShot("0060010002", resultData);
    }


    /**
     * Confirms a QR-code web login by sending the login name and password previously saved through
     * LoginSPInterface. A null resultData ends silently with no callback. An inner code of bl-100
     * means success, and any other code reports a fixed failure message. Transport and API errors
     * arrive through handleError's errDesc.
     */
    public void loginWeb(String qrCode, IOnLoginCallback onLoginCallback) {
        EbNewService.apiService(UrlManager.INSTANCE.getLoginWebUrl(), EbNewApi.class)
                .loginWeb(LoginSPInterface.INSTANCE.getLoginName(), LoginSPInterface.INSTANCE.getPwd(), qrCode)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<EBApiResult<LoginWebResponse>>() {
                    @Override
                    public void onNext(EBApiResult<LoginWebResponse> loginWebResponseEBApiResult) {
                        LoginWebResponse response = loginWebResponseEBApiResult.getResultData();
                        if(response==null){
                            return;
                        }
                        L.i("login登录web成功:" + response);
                        if ("bl-100".equals(response.getCode())) {
                            onLoginCallback.onSuccess();
                        } else {
                            onLoginCallback.onError("登录后台失败");
                        }
                    }

                    @Override
                    protected void handleError(Throwable e, String errDesc) {
                        onLoginCallback.onError(errDesc);
                    }
                });

    }

    /**
     * Result of loginWeb; success carries no data.
     */
    public interface IOnLoginCallback {
        void onSuccess();

        void onError(String err);
    }

    /**
     * Logs in again through the application's shared api object rather than a newly built service.
     * Persists status, user-center ids and password inline, but skips the debug log and statistics
     * that saveUserData adds.
     */
    public void switchAccount(final String username, final String password, final ILoginResult onLoginCallback) {
        EbnewApplication.getInstance().api.login(username, password)
                .compose(new SIOMTransformer<>())
                .subscribe(new DefaultSubscriber<EBApiResult<UserLoginData>>() {
                    @Override
                    public void onNext(EBApiResult<UserLoginData> wrapperLogin) {
                        UserLoginData resultData = wrapperLogin.getResultData();
                        if ("bl-auth-417".equals(wrapperLogin.getResultCode())) {
                            resultData.setLoginName(username);
                            onLoginCallback.resetPwd(resultData);
                        } else {
                            LoginSPInterface.INSTANCE.saveLoginStatus(username, password, resultData);
                            LoginSPInterface.INSTANCE.saveUC(resultData.getUsercenterUserId(), resultData.getUsercenterCompanyId());
                            ApplicationManager.getInstance().savePwd(username, password);
                            onLoginCallback.onSuccess(wrapperLogin);
                        }
                        // Runs after both branches, so the token is set even on bl-auth-417;
                        // customToken is whatever the reply carried.
                        EbnewApplication.getInstance().setToken(resultData.getToken(), resultData.getCustomToken());
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ApiException) {
                            ApiException e = (ApiException) t;
                            // Same lookup as login, except bl-auth-5 uses a literal message
                            // instead of the string resource.
                            Map<String, String> errMessageMap = new HashMap<>();
                            errMessageMap.put("bl-auth-405", "二维码失效");
                            errMessageMap.put("bl-auth-404", "用户被禁用");
                            errMessageMap.put("bl-auth-200", "密码错误");
                            errMessageMap.put("bl-auth-404-1", "用户已注销");
                            errMessageMap.put("bl-auth-2", "账号或密码不存在，请重新输入");
                            errMessageMap.put("bl-auth-5", "账号不存在");
                            boolean isEmpty = TextUtils.isEmpty(errMessageMap.get(e.getCode()));
                            onLoginCallback.onError(isEmpty ? e.getCode() : errMessageMap.get(e.getCode()));

                        } else {
                            onLoginCallback.onError(t.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Tears down the session in order: MQTT disconnect, notification cancel, EnvironmentManager
     * release, VM state clear, then LoginActivity's components.
     */
    public void logout() {

        // 断开mqtt,取消消息通知
        ConnectionManager.getInstance().disconnect();
        MessageManager.getInstance().cancelNotify();
        EnvironmentManager.getInstance().release();
        EbnewApplication.getInstance().clearVmStat();
        LoginActivity.clearComponents();
    }
}
