/*
 * Defines the login roles. The presenter logs in with a username, password and location and can be
 * stopped. The view enables its button from the typed input and reacts to success.
 */
package com.zendevo.presenter.contract;

import com.zendevo.base.IBaseView;

public interface ILoginContract {
    interface IView extends IBaseView<IPresenter> {
        //登录按钮激活
        void setLoginBtnEnabled(String username, String password);

        //登录成功
        void loginSuccess();

        void initData();
    }

    interface IPresenter {
        void login(String username, String password, String location);

        void stop();
    }
}
