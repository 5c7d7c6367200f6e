/*
 * Backs a tools business detail screen. checkDetail fetches the published detail from the
 * application's API and publishes either the detail or the error text. couldQuotation publishes
 * the quotation permission from AuthorityManager, and checkNotCoreSupplier returns a stream for
 * the caller to subscribe to. Screens obtain the instance through fetchVm and read the three
 * LiveData through the getters.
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
import com.zendevo.dao.entity.ToolsBizDetail;
import com.zendevo.manager.AuthorityManager;
import com.zendevo.manager.CoreSupplierManager;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;

public class VmToolsBizDetail extends ViewModel {

    MutableLiveData<ToolsBizDetail> detail = new MutableLiveData<>();
    MutableLiveData<String> ifError = new MutableLiveData<>();
    MutableLiveData<Boolean> canQuota = new MutableLiveData<>();
    private final AuthorityManager authorityManager = AuthorityManager.getInstance();

    private final EbNewApi api;

    public VmToolsBizDetail() {
        // The API client comes from the application instance, so the class keeps the no-argument
        // constructor that ViewModelProvider's default factory needs.
        this.api = EbnewApplication.getInstance().api;
    }

    public void checkDetail(String id){
        api.getToolsPublishDetail(id)
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<ToolsBizDetail>() {
                    @Override
                    protected void handleError(Throwable t, String errDesc) {
                        // Only the description string is kept; detail keeps whatever value it had.
                        ifError.setValue(errDesc);
                    }

                    @Override
                    public void onNext(ToolsBizDetail bidDetail) {
                        detail.setValue(bidDetail);
                    }
                });
    }

    public void couldQuotation(){
        // setValue runs on the calling thread, so this must be called on the main thread.
        canQuota.setValue(authorityManager.couldQuotation()) ;
    }

    public static VmToolsBizDetail fetchVm(ViewModelStoreOwner storeOwner) {
        return new ViewModelProvider(storeOwner).get(VmToolsBizDetail.class);
    }

    public MutableLiveData<ToolsBizDetail> getDetail() {
        return detail;
    }

    public MutableLiveData<String> getIfError() {
        return ifError;
    }

    public MutableLiveData<Boolean> getCanQuota() {
        return canQuota;
    }

    /**
     * Emits true when the core supplier info equals CoreSupplierInfoVo.EMPTY, and false otherwise.
     */
    public Flowable<Boolean> checkNotCoreSupplier() {
        return CoreSupplierManager.getInstance()
                .coreSupplierInfo()
                .map(CoreSupplierInfoVo.EMPTY::equals);
    }
}
