/*
 * Loads a competition project's detail, splits out its item list, then fetches the competition
 * limit and the supplier's sign-up status together, and builds the labelled rows for the detail
 * header. loadDetail is the entry point; a successful response chains into getSupplierSignUpStatus
 * using the detail's real project id. The status codes "1" and "-1" map to open and closed labels,
 * and any other code maps to an error text.
 */
package com.zendevo.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dto.BidGoodsDto;
import com.zendevo.dto.CompetitionDto;
import com.zendevo.dto.CompetitionLimitDto;
import com.zendevo.dto.CompetitionStatusDto;
import com.zendevo.manager.PaidCompleteDetailManger;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.vo.KvLineVo;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.ArrayList;
import java.util.List;

public class VmPaidCompleteDetail extends ViewModel {
    /**
     * Status codes compared in getStatusText; only these two values get a named label.
     */
    private static final String BIDDING = "1";
    private static final String END = "-1";
    public MutableLiveData<CompetitionDto<BidGoodsDto>> detail = new MutableLiveData<>();
    public MutableLiveData<List<BidGoodsDto>> projectItems = new MutableLiveData<>();
    public MutableLiveData<Pair<CompetitionLimitDto, CompetitionStatusDto>> status = new MutableLiveData<>();
    public MutableLiveData<Boolean> ifError = new MutableLiveData<>();
    private final PaidCompleteDetailManger manger = PaidCompleteDetailManger.getInstance();

    public static VmPaidCompleteDetail fetchVm(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(VmPaidCompleteDetail.class);
    }


    public void loadDetail(String projectId) {
        // Two failure paths both set ifError to true: a response whose isSuccess is false, and a
        // thrown error. Neither path touches detail or projectItems, so earlier values stay.
        manger.reqDetail(projectId, new DefaultSubscriber<EBApiResult<CompetitionDto<BidGoodsDto>>>() {
            @Override
            public void onNext(EBApiResult<CompetitionDto<BidGoodsDto>> competitionDtoEBApiResult) {
                if(competitionDtoEBApiResult.isSuccess()){
                    ifError.setValue(false);
                    detail.setValue(competitionDtoEBApiResult.getResultData());
                    // The status request starts between publishing detail and projectItems, and it
                    // needs the real project id from the result. A null result data would fail
                    // here, after detail has already been set.
                    getSupplierSignUpStatus(competitionDtoEBApiResult.getResultData().getRealProjectId());
                    projectItems.setValue(competitionDtoEBApiResult.getResultData().getProjectItems());
                }else {
                    ifError.setValue(true);
                }

            }

            @Override
            public void onError(Throwable t) {
                ifError.setValue(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * zip pairs the first result of each call, so both must succeed. If either fails, handleError
     * does nothing and status keeps its previous pair. The pair holds each result's data as is,
     * possibly null.
     */
    void getSupplierSignUpStatus(String realProjId) {
        Flowable.zip(
                EbnewApplication.getInstance().api.checkCompetitionLimit(realProjId),
                EbnewApplication.getInstance().api.getSupplierSignUpStatus(realProjId),
                (competitionLimitDtoEBApiResult, competitionStatusDtoEBApiResult) -> {
            return new Pair<>(competitionLimitDtoEBApiResult.getResultData(), competitionStatusDtoEBApiResult.getResultData());
        })
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<Pair<CompetitionLimitDto, CompetitionStatusDto>>() {
                    
                    @Override
                    public void onNext(Pair<CompetitionLimitDto, CompetitionStatusDto> pair) {
                        status.postValue(pair);
                        System.out.println(pair);
                    }

                    @Override
                    protected void handleError(Throwable t, String errDesc) {

                    }
                });
    }


    /**
     * Unwraps only the limit check for a caller to subscribe to; unlike getSupplierSignUpStatus,
     * it does not update status.
     */
    public Flowable<CompetitionLimitDto> checkCompetitionLimit(String realProjId) {
        return EbnewApplication.getInstance().api.checkCompetitionLimit(realProjId)
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>());
    }


    public MutableLiveData<CompetitionDto<BidGoodsDto>> getDetail() {
        return detail;
    }

    public MutableLiveData<List<BidGoodsDto>> getProjectItems() {
        return projectItems;
    }

    public MutableLiveData<Pair<CompetitionLimitDto, CompetitionStatusDto>> getStatus() {
        return status;
    }

    public MutableLiveData<Boolean> getIfError() {
        return ifError;
    }

    /**
     * The list holds four rows when a quote start time is present and three when it is empty or
     * null.
     */
    public List<KvLineVo> bindDetail2KvLines(Context context, CompetitionDto<BidGoodsDto> details) {

        List<KvLineVo> list = new ArrayList<>();
        list.add(new KvLineVo(context.getString(R.string.biz_key_str_publish_time), details.getPublishNoticeTime(), KvLineVo.Type.TEXT));
        if (!TextUtils.isEmpty(details.getQuoteStartTime())) {
            list.add(new KvLineVo(context.getString(R.string.biz_key_str_start_time_competition), details.getQuoteStartTime(), KvLineVo.Type.TEXT));
        }

        list.add(new KvLineVo(context.getString(R.string.biz_key_str_end_time_competition), details.getQuoteStopTime(), KvLineVo.Type.TEXT));
        list.add(new KvLineVo(context.getString(R.string.biz_key_str_proj_status), getStatusText(context, details.getStatus()), KvLineVo.Type.TEXT));

        return list;

    }

    /**
     * For example, "1" gives the open label, "-1" gives the closed label, and null or "0" falls
     * through to the error text.
     */
    private String getStatusText(Context context, String status) {
        if (BIDDING.equals(status)) {
            return context.getString(R.string.project_status_open);
        } else if (END.equals(status)) {
            return context.getString(R.string.project_status_already_close);
        } else {
            return context.getString(R.string.empty_error_txt);
        }
    }

}
