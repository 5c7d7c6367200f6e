/*
 * Loads an outer bid detail and exposes it, an error description and a quoting permission flag as
 * LiveData; checkNotCoreSupplier separately reports whether the user lacks core-supplier standing.
 * All LiveData writes here use setValue, which requires the main thread, so checkDetail's
 * callbacks must be delivered there and couldQuotation must be called there.
 */
package com.zendevo.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.bean.CoreSupplierInfoVo;
import com.zendevo.dao.entity.OuterBidDetail;
import com.zendevo.manager.AuthorityManager;
import com.zendevo.manager.CoreSupplierManager;
import com.zendevo.manager.UserManager;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;

public class VmOuterBidDetail extends ViewModel {

    MutableLiveData<OuterBidDetail> detail = new MutableLiveData<>();
    /**
     * Unlike the other detail models, this holds the error description text rather than a boolean.
     */
    MutableLiveData<String> ifError = new MutableLiveData<>();
    MutableLiveData<Boolean> canQuota = new MutableLiveData<>();
    private final AuthorityManager authorityManager = AuthorityManager.getInstance();
    private final EbNewApi api = EbnewApplication.getInstance().api;

    public void checkDetail(String projectId) {
        api.getOuterBidDetail(projectId).map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<OuterBidDetail>() {
            @Override
            protected void handleError(Throwable t, String errDesc) {
                ifError.setValue(errDesc);
            }

            @Override
            public void onNext(OuterBidDetail bidDetail) {
                detail.setValue(bidDetail);
            }
        });
    }

    /**
     * Reads the current permission synchronously from AuthorityManager; no request is made.
     */
    public void couldQuotation() {
        canQuota.setValue(authorityManager.couldQuotation());
    }


    public static VmOuterBidDetail fetchVm(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(VmOuterBidDetail.class);
    }

    public MutableLiveData<OuterBidDetail> getDetail() {
        return detail;
    }

    public MutableLiveData<String> getIfError() {
        return ifError;
    }

    public MutableLiveData<Boolean> getCanQuota() {
        return canQuota;
    }


    /**
     * Emits true when the core-supplier info equals CoreSupplierInfoVo.EMPTY or the user is not a
     * supplier; it emits false only for a supplier with non-empty core info. The caller must
     * subscribe for anything to happen.
     */
    public Flowable<Boolean> checkNotCoreSupplier(){
        return CoreSupplierManager.getInstance().coreSupplierInfo().map(coreSupplierInfoVo -> CoreSupplierInfoVo.EMPTY.equals(coreSupplierInfoVo)
                || !UserManager.getInstance().isSupplier());

    }

}
