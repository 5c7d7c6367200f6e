/*
 * Runs a password reset in two requests against a ResetApi built from the LD H5 base URL. getVCode
 * sends the login name and mobile number, and modify sends the login name, new password, mobile
 * number and code taken from the request. Both run the call through SIOMTransformer and pass the
 * result to an RxJava DefaultSubscriber.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewService;
import com.zendevo.apiservice.apis.ResetApi;
import com.zendevo.function.login.data.ModifyPwdRequest;
import com.zendevo.network.UrlManager;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.subscribers.DefaultSubscriber;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdPresenter {
    private final ResetApi api;

    public ResetPwdPresenter() {
        api = EbNewService.apiService(UrlManager.INSTANCE.getLDH5BaseUrl(), ResetApi.class);
    }

    public void getVCode(String loginName,
                         String phone,
                         DefaultSubscriber<EBApiResult<Boolean>> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("mobile", phone);
        api.getVCode(map).compose(new SIOMTransformer<>()).subscribe(listener);
    }

    public void modify(ModifyPwdRequest request,
                       DefaultSubscriber<EBApiResult<Boolean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", request.getLoginName());
        map.put("password", request.getPwd());
        map.put("mobile", request.getPhone());
        // The verification code goes under the key captcha here, not vCode as in RegPresenter.
        map.put("captcha", request.getVCode());
        api.modify(map)
                .compose(new SIOMTransformer<>())
                .subscribe(subscriber);
    }

}
