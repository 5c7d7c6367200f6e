/*
 * Sends purchaser searches to the API for the current user, with one eagerly built instance shared
 * by callers. Both request methods put the login token into the caller's map and run the same
 * searchPurchaser call, so they differ only in the query map the caller supplies.
 */
package com.zendevo.manager;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.PageResult;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dto.FollowDto;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;

public class DiscoveryBuyerManager {
    private static final DiscoveryBuyerManager instance = new DiscoveryBuyerManager();
    EbNewApi mEbNewApi = EbnewApplication.getInstance().api;

    public static DiscoveryBuyerManager getInstance() {
        return instance;
    }

    public void requestSearchBuyer(Map<String, String> queryMap, Subscriber<EBApiResult<PageResult<List<FollowDto>>>> subscriber) {
        // The caller's map is changed in place, so a reused map keeps the token, which is
        // overwritten on each call.
        queryMap.put("token", LoginSPInterface.INSTANCE.getWebToken());
        mEbNewApi.searchPurchaser(queryMap)
                .compose(new SIOMTransformer<>())
                .subscribe(subscriber);
    }

    public void requestRecommendBuyerList(Map<String, String> queryMap, Subscriber<EBApiResult<PageResult<List<FollowDto>>>> subscriber) {
        queryMap.put("token", LoginSPInterface.INSTANCE.getWebToken());
        mEbNewApi.searchPurchaser(queryMap)
                .compose(new SIOMTransformer<>())
                .subscribe(subscriber);
    }
}
