/*
 * Retrofit declarations for password recovery: a GET that requests a verification code and a
 * form-encoded POST that submits the reset. Both take their parameters from a map and return a
 * Boolean result.
 */
package com.zendevo.apiservice.apis;

import com.zendevo.apiservice.EBApiResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ResetApi {

    /*
忘记密码--获取验证码
 */
    @GET("mobile/retrievePassword/sendMessage")
    Flowable<EBApiResult<Boolean>> getVCode(@QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST("mobile/retrievePassword/reset")
    Flowable<EBApiResult<Boolean>> modify(@FieldMap Map<String, String> params);
}
