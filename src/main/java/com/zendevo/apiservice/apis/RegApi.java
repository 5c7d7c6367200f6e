/*
 * Retrofit declarations for account registration: sending and validating a mobile verification
 * code, checking whether a phone, login name or email is already taken, submitting the
 * registration and listing country dial-code regions. Parameter maps become form fields on the
 * POST calls and query parameters on the GET calls.
 */
package com.zendevo.apiservice.apis;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.pojo.biz.PhoneRegion;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RegApi {

    /*
获取验证码
 */
    @FormUrlEncoded
    @POST("mobile/register/sendMobileCode")
    Flowable<EBApiResult<Boolean>> getVCode(@FieldMap Map<String, String> params);

    /*
        校验手机验证码
     */
    @GET("mobile/register/base/validateMobileVCode")
    Flowable<EBApiResult<Boolean>> validatorVCode(@QueryMap Map<String, String>params);

    /*
        手机号是否注册
         */
    @GET("mobile/register/base/uniqueMobile")
    Flowable<EBApiResult<Boolean>> phoneIsExist(@QueryMap Map<String, String>params);

    @GET("mobile/register/base/uniqueLoginName")
    Flowable<EBApiResult<Boolean>> loginNameIsExist(@QueryMap Map<String, String>params);

    @GET("mobile/register/base/uniqueEmail")
    Flowable<EBApiResult<Boolean>> emailIsExist(@QueryMap Map<String, String>params);

    /**
     * Form-encoded registration; the success payload is read into RegSuccess.
     */
    @FormUrlEncoded
    @POST("mobile/register/register")
    Flowable<EBApiResult<RegSuccess>> register(@FieldMap Map<String, String>params);

    /*
    获取国家手机区号
     */
    @GET("mobile/register/base/findMobileRegion")
    Flowable<EBApiResult<List<PhoneRegion>>> getPhoneRegions();

    /**
     * Payload type for register, whose userId field is filled from the response data by the JSON
     * converter.
     */
    class RegSuccess {
        String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
