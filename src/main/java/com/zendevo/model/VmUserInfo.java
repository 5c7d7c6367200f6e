/*
 * Fetches the signed-in user's profile and company verification status using the stored web token
 * and login name, running each request on an IO thread and delivering results on the main thread.
 * getUserInfo feeds the profile LiveData observed through ob. getVerifyStatus starts a fresh
 * request on every call and returns its LiveData at once, so the value arrives later. Failures in
 * both requests are only logged and leave the LiveData unchanged.
 */
package com.zendevo.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.handle.ApiAuthPredicate;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.bean.SelfInfo;
import com.zendevo.dto.CompanyVerifyInfo;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.otherutils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VmUserInfo extends ViewModel {

    MutableLiveData<SelfInfo> ldSelf = new MutableLiveData<>();
    MutableLiveData<Boolean> verifyStatus = new MutableLiveData<>();

    public MutableLiveData<Boolean> getVerifyStatus() {
        // Each call issues another request, so calling it from a path that runs repeatedly repeats
        // the network call.
        syncVerifyStatus();
        return verifyStatus;
    }

    private void syncVerifyStatus() {
        final EbNewApi api = EbnewApplication.getInstance().api;
        api.findCompanyVerifyStatus(LoginSPInterface.INSTANCE.getWebToken())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EbnewApiSubscriber<CompanyVerifyInfo>() {
                    @Override
                    public void onNext(CompanyVerifyInfo data) {
                        // True only when the status string equals "0"; any other value, including
                        // null, gives false.
                        verifyStatus.postValue("0".equals(data.getVerifyAuthStatus()));
                    }

                    @Override
                    protected void handleError(Throwable t, String errDesc) {
                        L.e(t.getMessage(), errDesc);
                    }
                });
    }

    /**
     * Despite the getter-style name, this returns nothing; the profile reaches observers
     * registered through ob.
     */
    public void getUserInfo() {
        final EbNewApi api = EbnewApplication.getInstance().api;
        api.getUserInfo(LoginSPInterface.INSTANCE.getWebToken(), LoginSPInterface.INSTANCE.getLoginName())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EbnewApiSubscriber<SelfInfo>() {
                    @Override
                    public void onNext(SelfInfo dto) {
                        ldSelf.postValue(dto);
                    }

                    @Override
                    protected void handleError(Throwable t, String errDesc) {
                        L.e(t.getMessage(), errDesc);
                    }
                });
    }

    /**
     * Only the profile is observed here; the verification status is reached through
     * getVerifyStatus.
     */
    public void ob(LifecycleOwner owner,
                   Observer<SelfInfo> dataOb) {
        ldSelf.observe(owner, dataOb);
    }
}
