/*
 * Retrofit declarations for message-driven actions. Three GET endpoints update a supplier's
 * enrollment status under different path prefixes, each taking its query parameters from a map.
 * One POST sends a MessageUpdateDto as the request body.
 */
package com.zendevo.apiservice.apis;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.dto.MessageUpdateDto;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MsgBizApi {

    /*
   标工具注册待确认
    */
    @GET("mobile-evaluation/filter/noticeTool/enrollConfirm/updateSupplierStatus")
    Flowable<EBApiResult<Object>> enrollConfirmTool(@QueryMap Map<String,String> params);
    //标注阶段二注册待确认
    @GET("mobile-evaluation/filter/statutePre/enrollConfirm/updateSupplierStatus")
    Flowable<EBApiResult<Object>> enrollConfirmTwo(@QueryMap Map<String,String> params);
    //标注阶段六注册待确认
    @GET("mobile-evaluation/filter/statute/enrollConfirm/updateSupplierStatus")
    Flowable<EBApiResult<Object>> enrollConfirmSix(@QueryMap Map<String,String> params);

    /**
     * The DTO is serialized by the Retrofit instance's body converter rather than form-encoded.
     */
    @POST("mobile/filter/platformMessage/updateBatchMobileBusinessMsg")
    Flowable<EBApiResult<Object>> updateBusinessMsg(@Body MessageUpdateDto updateDto);

}
