/*
 * Loads one recruitment detail through RecruitDetailManger and exposes it, plus an error flag, as
 * LiveData for the screen. A result marked unsuccessful is treated the same as a thrown error. A
 * successful one clears the flag before publishing the detail, so observers of both see the error
 * state settled first.
 */
package com.zendevo.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.dto.RecruitDto;
import com.zendevo.manager.RecruitDetailManger;

import io.reactivex.subscribers.DefaultSubscriber;

public class VmRecruitDetail extends ViewModel {

    public MutableLiveData<RecruitDto> detail = new MutableLiveData<>();

    public MutableLiveData<Boolean> ifError = new MutableLiveData<>();

    private final RecruitDetailManger manger = RecruitDetailManger.getInstance();

    /**
     * ViewModelProvider returns the same instance for a given store owner, so callers sharing an
     * owner share this state.
     */
    public static VmRecruitDetail fetchVm(ViewModelStoreOwner storeOwner) {
        return new ViewModelProvider(storeOwner).get(VmRecruitDetail.class);
    }

    public void loadDetail(String pId){
        manger.reqDetail(pId, new DefaultSubscriber<EBApiResult<RecruitDto>>() {
            @Override
            public void onError(Throwable throwable) {
                ifError.setValue(true);
            }

            @Override
            public void onNext(EBApiResult<RecruitDto> recruitDtoEBApiResult) {
                if(recruitDtoEBApiResult.isSuccess()){
                    ifError.setValue(false);
                    detail.setValue(recruitDtoEBApiResult.getResultData());
                } else {
                    // The previously published detail is left in place.
                    ifError.setValue(true);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public MutableLiveData<RecruitDto> getDetail() {
        return detail;
    }

    public MutableLiveData<Boolean> getIfError() {
        return ifError;
    }
}
