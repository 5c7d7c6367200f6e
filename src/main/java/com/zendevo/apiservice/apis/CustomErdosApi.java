/*
 * Retrofit service whose calls each return a Flowable wrapping an EBApiResult. It covers
 * form-encoded login, exchanging a token, loading and saving the user's app list per env, and
 * marking platform messages as read. As with RxJava call adapters, a request runs only when its
 * Flowable is subscribed.
 */
package com.zendevo.apiservice.apis;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.orm.entity.AppRoom;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CustomErdosApi {
    /*
    用户登录
     */
    @POST("mobile-auth/v1/login")
    @FormUrlEncoded
    Flowable<EBApiResult<UserLoginData>> login(@Field("username") String username, @Field("password") String password);

    /**
     * Sends the current token as the token query parameter and receives a String payload.
     */
    @GET("mobile-auth/token/erdosToBriveVik")
    Flowable<EBApiResult<String>> erdosToBriveVikToken(@Query("token") String token);

    @GET("mobile/filter/app/getAppList")
    Flowable<EBApiResult<List<AppRoom>>> getApps(@Query("env") String env);

    /**
     * Selected and unselected resource ids each travel as a single query string, so the caller
     * must build both strings.
     */
    @GET("mobile/filter/app/saveAppList")
    Flowable<EBApiResult<String>> saveUserApps(@Query("selectedResIds") String selectedResIds,
                                               @Query("notSelectedResIds") String noneSelectedResIds, @Query("env") String env);

    /*
    标记为已读
     */
    @GET("mobile/filter/platformMessage/batchMarkAsRead")
    Flowable<EBApiResult<Boolean>> readAllMessages();

}
