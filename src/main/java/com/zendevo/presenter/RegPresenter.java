/*
 * Sends the server requests of the registration flow. Each method copies its arguments into a
 * string map under the keys the matching RegApi call expects, runs the call through
 * SIOMTransformer and subscribes the caller's subscriber. getPhoneRegions supplies the PhoneRegion
 * values whose name and id checkPhoneNum, getVCode and register later send.
 */
package com.zendevo.presenter;

import android.text.TextUtils;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewService;
import com.zendevo.apiservice.apis.RegApi;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.biz.PhoneRegion;
import com.zendevo.function.login.data.RegData;
import com.zendevo.network.UrlManager;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegPresenter {

    /**
     * Built once in the constructor from the register base URL and shared by all six request
     * methods.
     */
    private final RegApi api;

    public RegPresenter() {
        api = EbNewService.apiService(UrlManager.INSTANCE.getRegisterUrl(), RegApi.class);
    }

    public void checkLoginNameExist(String loginName, EbnewApiSubscriber<EBApiResult<Boolean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        api.loginNameIsExist(map).compose(new SIOMTransformer<>()).subscribe(subscriber);
    }

    public void getPhoneRegions(EbnewApiSubscriber<List<PhoneRegion>> subscriber) {
        api.getPhoneRegions().compose(new SIOMTransformer<>()).map(phoneRegionEBApiResult -> {
            List<PhoneRegion> data = phoneRegionEBApiResult.getResultData();
            PhoneRegion phoneRegion = new PhoneRegion();
            // The extra entry goes in at index 0, so it is listed ahead of the server's regions;
            // only its name is set.
            phoneRegion.setName("中国内地");
            data.add(0, phoneRegion);
            return data;
        }).subscribe(subscriber);
    }

    /**
     * 校验用户注册手机号的有效性(是否已经注册)
     */
    public void checkPhoneNum(String phone, PhoneRegion phoneRegion, EbnewApiSubscriber<EBApiResult<Boolean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("userMobile", phone);
        // TextUtils.isEmpty is true for both a null and a zero-length id, so a region without an
        // id, such as the entry added in getPhoneRegions, is sent with an empty prefix.
        map.put("mobileRegionPrefix", TextUtils.isEmpty(phoneRegion.getId()) ? "" : phoneRegion.getId());
        api.phoneIsExist(map).compose(new SIOMTransformer<>()).subscribe(subscriber);
    }

    /**
     * 校验用户注册邮箱的有效性(是否已经注册)
     */
    public void checkEmail(String email, EbnewApiSubscriber<EBApiResult<Boolean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("userEmail", email);
        api.emailIsExist(map).compose(new SIOMTransformer<>()).subscribe(subscriber);
    }

    public void getVCode(String phone, PhoneRegion phoneRegion, EbnewApiSubscriber<EBApiResult<Boolean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("loginMobile", phone);
        // Unlike checkPhoneNum and register, the name and id go into the map exactly as the region
        // returns them.
        map.put("mobileRegion", phoneRegion.getName());
        map.put("mobileRegionPrefix", phoneRegion.getId());
        api.getVCode(map).compose(new SIOMTransformer<>()).subscribe(subscriber);
    }

    public void register(RegData regData, EbnewApiSubscriber<RegApi.RegSuccess> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("companyName", regData.getCompanyName());
        map.put("companyNameAbbreviate", regData.getNameAbbreviate());
        map.put("loginName", regData.getLoginName());
        map.put("password", regData.getPwd());
        // The confirmation field repeats the same password, so the two always match in the
        // request.
        map.put("confirmPassword", regData.getPwd());
        map.put("contactMan", regData.getContract());
        map.put("loginMobile", regData.getPhone());
        map.put("loginEmail", regData.getEmail());
        map.put("registerIdentity", regData.getRole());
        map.put("noticeCheckBox", "1");
        // Without a region, both region keys are left out of the map; with one, a null or empty id
        // or name is sent as an empty string.
        if (regData.getPhoneRegion() != null) {
            PhoneRegion phoneRegion = regData.getPhoneRegion();
            map.put("mobileRegionPrefix", TextUtils.isEmpty(phoneRegion.getId()) ? "" : phoneRegion.getId());
            map.put("mobileRegion", TextUtils.isEmpty(phoneRegion.getName()) ? "" : phoneRegion.getName());
        }
        map.put("webType", "LDAPP");
        map.put("vType", "1");
        map.put("vCode", regData.getVCode());
        // Mapping to getResultData before compose means the subscriber receives the RegSuccess
        // payload, not the EBApiResult wrapper that the check methods deliver.
        api.register(map).map(EBApiResult::getResultData).compose(new SIOMTransformer<>()).subscribe(subscriber);
    }

}
