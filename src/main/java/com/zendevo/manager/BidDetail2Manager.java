/*
 * Fetches one bid's detail. The two ids plus the stored web token become the request parameters,
 * the API response is unwrapped to its result data and passed through SIOMTransformer, and the
 * result is delivered to the caller's subscriber.
 */
package com.zendevo.manager;

import androidx.annotation.NonNull;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dao.entity.BidDetail;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscriber;

public class BidDetail2Manager {
    private static final BidDetail2Manager instance = new BidDetail2Manager();

    public static BidDetail2Manager getInstance() {
        return instance;
    }

    /**
     * Read once when the singleton is built at class load, so the application instance must
     * already exist by then.
     */
    EbNewApi mEbNewApi = EbnewApplication.getInstance().api;

    public BidDetail2Manager() {
    }

    /**
     * With the default load factor, a capacity of 3 rounds up to 4 buckets, which holds the three
     * entries added below without a resize.
     */
    private final int HASH_MAP_INIT_MIN_SIZE = 3;

    public void checkDetail(String subProjectId_2, String purchase_2, Subscriber<BidDetail> subscriber) {
        Map<String, String> map = makeDetailParams(subProjectId_2, purchase_2);
        mEbNewApi
                .getBidDetail(map)
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(subscriber);
    }

    @NonNull
    private Map<String, String> makeDetailParams(String subProjectId_2, String purchase_2) {
        Map<String, String> map = new HashMap<>(HASH_MAP_INIT_MIN_SIZE);
        String activeWebToken = LoginSPInterface.INSTANCE.getWebToken();
        map.put("token", activeWebToken);
        map.put("subProjectId", subProjectId_2);
        map.put("purchaseId", purchase_2);
        return map;
    }
}
