/*
 * Sends a follow-or-cancel request with the stored web token and passes the result to the caller's
 * subscriber. mEbNewApi is read from the application when the eager singleton is built, so the
 * application's api must exist before first use.
 */
package com.zendevo.manager;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import org.reactivestreams.Subscriber;

public class HomeActionManager {

    private static final HomeActionManager instance = new HomeActionManager();

    public static HomeActionManager getInstance() {
        return instance;
    }

    public void followOrCancel(String followbody, Subscriber<EBApiResult<Integer>> subscriber) {
        mEbNewApi.followOrCancel(LoginSPInterface.INSTANCE.getWebToken(), followbody).compose(new SIOMTransformer<EBApiResult<Integer>>()).subscribe(subscriber);
    }

    EbNewApi mEbNewApi = EbnewApplication.getInstance().api;

}
