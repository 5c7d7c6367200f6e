/*
 * Drives the splash screen's startup flow. checkVersion asks ApplicationManager for an upgrade
 * verdict, and switchProgressResult either shows an upgrade dialog or moves on to syncAppAndUser.
 * syncAppAndUser builds a banner request and picks a path by whether a saved name/password pair
 * exists: checkAdv when there is none, checkLoginAndAdv (banner first, then login) when there is
 * one. Both paths store their subscription in the shared subscribe field so that release can
 * dispose it. autoLogin is a separate login-only path that never touches the banner request.
 */
package com.zendevo.presenter;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.exceptions.ApiException;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.base.EbnewApplication;
import com.zendevo.bean.response.CheckVersionResult;
import com.zendevo.function.login.LoginManager;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.PreferenceUtils;
import com.zendevo.presenter.contract.ISplashContact;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DefaultSubscriber;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class SplashPresenter implements ISplashContact.ISplashPresenter {

    private static final String TAG = "SplashPresenter";

    @Inject
    ApplicationManager applicationManager;
    @Inject
    EbNewApi ebNewApi;

    /**
     * 界面显示的View ref
     */
    private final WeakReference<ISplashContact.IUiPresenter> weakUi;

    /**
     * Holds only the latest banner subscription; checkAdv and checkLoginAndAdv each overwrite it,
     * so release disposes whichever of them ran last.
     */
    private Disposable subscribe;

    EBApiResult<UserLoginData> apiResult;

    boolean isLogin = false;

    /**
     * checkLoginAndAdv sets both hasAdv and adv from the first banner entry, while checkAdv sets
     * only hasAdv.
     */
    boolean hasAdv = false;

    BannerResult.BannerDataProp adv;

    /**
     * Only the UI arrives through the constructor; applicationManager and ebNewApi are assigned
     * after construction, so they are still null inside it.
     */
    @Inject
    public SplashPresenter(ISplashContact.IUiPresenter iu) {
        this.weakUi = new WeakReference<>(iu);
    }

    /**
     * Only the banner subscription is tracked, so the version check and the login callbacks are
     * not cancelled here.
     */
    public void release() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    @Override
    public void checkVersion() {
        // onNext hands the verdict to switchProgressResult; onError shows the
        // check_version_failure string, unless the UI has already been collected.
        DefaultSubscriber<CheckVersionResult> subscriber = new DefaultSubscriber<CheckVersionResult>() {
            @Override
            public void onNext(CheckVersionResult checkVersionResult) {
                L.d(TAG, "onNext" + checkVersionResult);
                switchProgressResult(checkVersionResult);
            }

            @Override
            public void onError(Throwable t) {
                L.e(TAG, "onError" + t);
                ISplashContact.IUiPresenter ui = weakUi.get();
                if (ui == null) {
                    return;
                }
                String string = EbnewApplication.getInstance().getString(R.string.check_version_failure);
                ui.showErrorDialog(string);
            }

            @Override
            public void onComplete() {
                L.d(TAG, "onComplete");
            }
        };

        applicationManager.checkAppVersion(subscriber);
    }

    /**
     * Branches on upgradeType: 0 goes straight to syncAppAndUser, 1 always asks the UI for the
     * version dialog, and 2 asks for it unless update_time is recent. Any other value matches no
     * case, so nothing further happens.
     */
    private void switchProgressResult(CheckVersionResult checkVersionResult) {
        ISplashContact.IUiPresenter ui = weakUi.get();
        int upgradeType = checkVersionResult.getUpgradeType();
        switch (upgradeType) {
            case 0:
                syncAppAndUser();
                break;
            case 1: {
                if (ui != null) {
                    ui.makeCheckVersionDialog(checkVersionResult);
                }
            }
            break;
            case 2: {
                // 一天之内已经提示过则不再弹出升级提示
                long lastShowTime = PreferenceUtils.getPrefLong("update_time", 0L);
                // Example: an update_time stored 3,600,000 ms ago leaves a difference under
                // 86,400,000 (24 hours), so the dialog is skipped and startup continues. A value
                // of 0, the default when the key is missing, always leads to the dialog.
                if (lastShowTime != 0 && System.currentTimeMillis() - lastShowTime <= 86400000L) {
                    syncAppAndUser();
                    break;
                } else if (ui != null) {
                    ui.makeCheckVersionDialog(checkVersionResult);
                }
            }
            break;
        }

    }

    /**
     * 如果用户之前登录过, 就自动进行登录, 但是如果登录失败了, 需要进入到用户登录界面
     */
    @Override
    public void autoLogin() {

        // 首先获取保存的登录用户名和密码
        Pair<String, String> userNamePassWord = LoginSPInterface.INSTANCE.getLoginNameAndPwd();
        // 如果用户名和密码为空, 则说明没有登录过账户
        if (userNamePassWord == null) {
            ISplashContact.IUiPresenter ui = weakUi.get();
            if (ui == null) {
                return;
            }
            ui.intoLoginActivity();
            return;
        }

        // 自动登录
        String name = userNamePassWord.first;
        String pwd = userNamePassWord.second;
        String apiHost = LoginSPInterface.INSTANCE.getApiHost();
        // Every outcome navigates: success opens the main screen, an error opens the login screen,
        // and resetPwd passes the returned data to the UI's reset flow.
        LoginManager.getInstance().login(name, pwd, apiHost, new LoginManager.ILoginResult() {
            @Override
            public void onSuccess(EBApiResult<UserLoginData> result) {
                ISplashContact.IUiPresenter ui = weakUi.get();
                if (ui == null) {
                    return;
                }

                ui.intoMainActivity();
            }

            @Override
            public void onError(String msg) {
                // 当登录失败的时候, 进入到登录界面
                ISplashContact.IUiPresenter ui = weakUi.get();
                if (ui == null) {
                    return;
                }
                ui.intoLoginActivity();
            }

            @Override
            public void resetPwd(UserLoginData resultData) {
                ISplashContact.IUiPresenter ui = weakUi.get();
                if (ui == null) {
                    return;
                }
                ui.resetPwd(resultData);
            }
        });

    }

    @Override
    public void syncAppAndUser() {
        // The banner Flowable is only built here; checkAdv or checkLoginAndAdv subscribes to it.
        Pair<String, String> userNamePassWord = LoginSPInterface.INSTANCE.getLoginNameAndPwd();

        // 先获取广告信息
        Flowable<List<BannerResult.BannerData>> fAdv = ebNewApi.getBusinessAdv("20201209OpenAdv")
                .map(EBApiResult::getResultData)
                .map(BannerResult::getDatas)
                .compose(new SIOMTransformer<>());

        // 如果没有获取到用户名和密码, 则说明当前没有登录过
        if (userNamePassWord == null) {

            // 首先获取广告信息, 获取到广告之后, 才能进入到广告界面, 否则, 就需要进入到登录界面
            checkAdv(fAdv);
            return;
        }

        // 自动登录
        checkLoginAndAdv(userNamePassWord, fAdv);

    }

    /**
     * 先获取广告信息, 再进行登录; 登录成功后有广告则进入广告界面, 否则进入主页, 登录失败则进入登录界面
     */
    private void checkLoginAndAdv(@NonNull Pair<String, String> userNamePassWord, @NonNull Flowable<List<BannerResult.BannerData>> fAdv) {

        // Login starts only after the banner list arrives, so a failed banner request never
        // reaches login. An ApiException opens the login screen, and any other error shows its
        // toString in a dialog.
        subscribe = fAdv.compose(new SIOMTransformer<>())
                .subscribe(bannerData -> {

                    // 只用第一个广告数据
                    if (!EbNewUtils.isEmpty(bannerData) && !bannerData.isEmpty()) {
                        // Example: a list of three banners uses only index 0. An empty or null
                        // list leaves hasAdv and adv as they were before this call.
                        BannerResult.BannerData data = bannerData.get(0);
                        adv = data.getProperties();
                        hasAdv = adv != null;
                    }


                    // ui is fetched once here and captured by the login callbacks below, which use
                    // it without checking it again.
                    ISplashContact.IUiPresenter ui = weakUi.get();
                    if (ui == null) {
                        return;
                    }

                    String apiHost = LoginSPInterface.INSTANCE.getApiHost();

                    // resetPwd opens the login screen on this path, whereas autoLogin forwards the
                    // data to ui.resetPwd.
                    LoginManager.getInstance().login(userNamePassWord.first, userNamePassWord.second, apiHost, new LoginManager.ILoginResult() {
                        @Override
                        public void onSuccess(EBApiResult<UserLoginData> result) {
                            // The advert screen gets true as its second argument because this
                            // branch runs only after a successful login.
                            if (hasAdv) {
                                ui.intoAdvActivity(adv, true);
                            } else {
                                ui.intoMainActivity();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // 当登录失败的时候, 进入到登录界面
                            ui.intoLoginActivity();
                        }

                        @Override
                        public void resetPwd(UserLoginData resultData) {
                            ui.intoLoginActivity();
                        }
                    });


                }, e -> {

                    ISplashContact.IUiPresenter ui = weakUi.get();
                    if (e instanceof ApiException) {
                        if (ui != null) {
                            ui.intoLoginActivity();
                        }
                    } else {
                        if (ui == null) {
                            return;
                        }

                        ui.showErrorDialog(e.toString());
                    }

                });


    }


    /**
     * 检查现在是否存在广告, 如果存在广告就进入广告界面, 如果不存在广告, 就进入登录界面,
     * <p>
     * 获取广告失败则进入主界面
     */
    private void checkAdv(@NonNull Flowable<List<BannerResult.BannerData>> fAdv) {
        // fAdv already carries the SIOMTransformer applied in syncAppAndUser.
        subscribe = fAdv.subscribe(bannerData -> {

            ISplashContact.IUiPresenter ui = weakUi.get();

            // 只用第一个广告数据
            if (!EbNewUtils.isEmpty(bannerData) && !bannerData.isEmpty()) {
                BannerResult.BannerData data = bannerData.get(0);

                BannerResult.BannerDataProp prop = data.getProperties();

                // The local hasAdv shadows the field and is copied into it. The prop object itself
                // is not stored in adv.
                boolean hasAdv = prop != null;

                this.hasAdv = hasAdv;

                if (ui != null) {
                    if (hasAdv) {
                        // Passes the isLogin field as the flag, not a fixed value.
                        ui.intoAdvActivity(prop, isLogin);
                    } else {
                        ui.intoLoginActivity();
                    }
                }

            } else {

                if (ui != null) {
                    ui.intoLoginActivity();
                }

            }


        }, e -> {

            // A failed banner request opens the main screen, while an empty list or missing
            // properties open the login screen.
            ISplashContact.IUiPresenter ui = weakUi.get();

            if (ui == null) {
                return;
            }

            ui.intoMainActivity();

        });

    }

}
