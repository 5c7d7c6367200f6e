/*
 * Retrofit declaration of the statistics upload: a form-encoded POST whose answer arrives as a
 * Flowable of ApiResult with a String payload.
 */
package com.zendevo.support.statistics.api;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface StatisticsApi {

    /**
     * Uploads the stored rows: the user's token in the "token" header and the rows as one JSON
     * array text in the form field "jsonStr".
     */
    @FormUrlEncoded
    @POST("statistics/upload")
    Flowable<ApiResult<String>> send(@Header("token") String token, @Field("jsonStr") String json);
}
