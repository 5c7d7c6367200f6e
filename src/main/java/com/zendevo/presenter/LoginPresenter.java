/*
 * Runs a login through LoginManager and reports back to a LoginFragment. login shows a progress
 * dialog; on success the callback stores the chosen server in the application, and on error it
 * clears it, then hides the dialog and either signals success or shows the message as a toast. A
 * reset-password result is passed on to the view as it is. stop nulls the view, and every callback
 * checks for null, so results that arrive after stop only change the application's server setting.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.LoginFragment;
import com.zendevo.function.login.LoginManager;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.presenter.contract.ILoginContract;

import javax.inject.Inject;

public class LoginPresenter implements ILoginContract.IPresenter {
    private LoginFragment loginView;
    EBApiResult<UserLoginData> apiResult;

    @Inject
    public LoginPresenter(LoginFragment view) {
        this.loginView = view;
    }

    @Override
    public void login(final String userName, final String pwd, final String server) {
        // The dialog is hidden only in the success and error callbacks; the resetPwd callback
        // leaves it to the view.
        loginView.showProgressDialog("登录中……");
        LoginManager.getInstance().login(userName, pwd, server, new LoginManager.ILoginResult() {
            @Override
            public void onSuccess(EBApiResult<UserLoginData> result) {
                EbnewApplication.getInstance().setCustomServer(server);
                if (loginView != null) {
                    loginView.stopProgressDialog();
                    loginView.loginSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                // Clearing the server on error means a failed attempt does not leave its server
                // set as the custom one.
                EbnewApplication.getInstance().setCustomServer(null);
                handlerLoginError(msg);
            }

            @Override
            public void resetPwd(UserLoginData resultData) {
                if (loginView != null) {
                    loginView.resetPwd(resultData);
                }
            }
        });
    }

    /**
     * 初始化登录界面
     */
    public void initLogin() {
        //清除数据
        LoginSPInterface.INSTANCE.clearSPExceptUserName();
    }


    private void handlerLoginError(String message) {
        if (loginView != null) {
            loginView.stopProgressDialog();
            loginView.showShortToast(message);
        }
    }

    @Override
    public void stop() {
        loginView = null;
    }
}
