/*
 * A lazily created singleton whose one method returns a Flowable of the core supplier info,
 * unwrapped from the API result and passed through SIOMTransformer.
 */
package com.zendevo.manager;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.base.EbnewApplication;
import com.zendevo.bean.CoreSupplierInfoVo;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;

public class CoreSupplierManager {
    public static CoreSupplierManager instance;

    private CoreSupplierManager() {
    }

    public static synchronized CoreSupplierManager getInstance() {
        if (instance == null) {
            instance = new CoreSupplierManager();
        }
        return instance;
    }

    public Flowable<CoreSupplierInfoVo> coreSupplierInfo() {
        // The token is read when the method is called, not when the Flowable is subscribed.
        String activeWebToken = LoginSPInterface.INSTANCE.getWebToken();

        return EbnewApplication.getInstance()
                .api
                .coreSupplierInfo(activeWebToken)
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>());
    }
}
