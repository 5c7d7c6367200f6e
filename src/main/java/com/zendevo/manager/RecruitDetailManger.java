/*
 * Eager singleton that requests one recruit record by id from EbNewApi, attaching the stored web
 * token, and delivers the result to the caller's Subscriber after SIOMTransformer.
 */
package com.zendevo.manager;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dto.RecruitDto;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import org.reactivestreams.Subscriber;

public class RecruitDetailManger {

    private static final RecruitDetailManger instance = new RecruitDetailManger();

    private EbNewApi mEbNewApi;

    public static RecruitDetailManger getInstance(){
        return instance;
    }

    public RecruitDetailManger(){
        mEbNewApi = EbnewApplication.getInstance().api;
    }

    public void reqDetail(String id , Subscriber<EBApiResult<RecruitDto>> s){
        // The token is read on every call, so a later login or logout is picked up without
        // recreating the manager.
        mEbNewApi.getRecruitDetail(LoginSPInterface.INSTANCE.getWebToken(),id)
                .compose(new SIOMTransformer<>())
                .subscribe(s);
    }
}
