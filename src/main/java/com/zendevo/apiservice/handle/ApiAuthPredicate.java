/*
 * RxJava predicate that lets every result pass but throws EbnewAuthException on the bl-201 result
 * code, so the stream errors instead of emitting.
 */
package com.zendevo.apiservice.handle;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.exceptions.EbnewAuthException;

import io.reactivex.functions.Predicate;

public class ApiAuthPredicate implements Predicate<EBApiResult> {

    @Override
    public boolean test(EBApiResult ebApiResult) throws Exception {
        // Calling equals on the constant means a null result code passes without an exception.
        if (ApiErrorHelper.RESULT_CODE_AUTH_EXPIRE.equals(ebApiResult.getResultCode())) {
            throw new EbnewAuthException("登录过期，需要从新登录");
        }
        return true;
    }
}
