package com.zendevo.presenter.contract;

import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.bean.response.CheckVersionResult;
import com.zendevo.function.login.data.UserLoginData;

/**
 * 启动页contract
 */
public interface ISplashContact {
    //ui层presenter
    interface IUiPresenter {
        //调用登录页
        void intoLoginActivity();

        //广告页
        void intoAdvActivity(BannerResult.BannerDataProp detail, boolean photoNoChange);

        //显示错误dialog
        void showErrorDialog(String message);

        //调用首页
        void intoMainActivity();

        //提示对话框显示
        void makeCheckVersionDialog(CheckVersionResult result);

        //重置密码
        void resetPwd(UserLoginData resendServer);
    }

    //base presenter
    interface ISplashPresenter {
        //检查版本
        void checkVersion();

        //同步数据
        void syncAppAndUser();

        //自动登录
        void autoLogin();
    }
}
