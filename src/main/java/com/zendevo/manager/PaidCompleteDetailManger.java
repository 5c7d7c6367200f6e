/*
 * Fetches the paid-completion detail for one id with the stored web token and hands the typed
 * result to the caller's subscriber. The eager singleton reads mEbNewApi from the application when
 * the class first loads, so the application and its api must be ready before getInstance is first
 * called.
 */
package com.zendevo.manager;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dto.BidGoodsDto;
import com.zendevo.dto.CompetitionDto;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import org.reactivestreams.Subscriber;

public class PaidCompleteDetailManger {
    private static final PaidCompleteDetailManger instance = new PaidCompleteDetailManger();

    public static PaidCompleteDetailManger getInstance() {
        return instance;
    }

    public void reqDetail(String id, Subscriber<EBApiResult<CompetitionDto<BidGoodsDto>>> subscriber) {
        mEbNewApi.getPaidCompleteDetail(LoginSPInterface.INSTANCE.getWebToken(), id).compose(new SIOMTransformer<>()).subscribe(subscriber);
    }

    private EbNewApi mEbNewApi = EbnewApplication.getInstance().api;
}
