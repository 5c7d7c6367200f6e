/*
 * Chooses which detail fragment to open and emits a Pair of an outer-page flag and the fragment's
 * class name. handleType 17 answers at once with the tools fragment and makes no network call.
 * Otherwise the notice type is fetched: type 10 gives the outer bid fragment with true, and
 * anything else maps projectType to a fragment with false. Any error in the request or mapping
 * falls back to the projectType mapping with false.
 */
package com.zendevo.presenter;

import android.util.Pair;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.bizdetail.BidDetailFragment2;
import com.zendevo.function.bizdetail.CompetitionDetailFragment;
import com.zendevo.function.bizdetail.OuterBidDetailFragment;
import com.zendevo.function.bizdetail.PurchaseDetailFragment2;
import com.zendevo.function.bizdetail.RecruitDetailFragment;
import com.zendevo.function.bizdetail.ToolsBizFragment;
import com.zendevo.presenter.contract.IDetailPageContract;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class DetailPagePresenter {

    @Inject
    IDetailPageContract.IUiPresenter uiPresenter;

    @Inject
    DetailPagePresenter(){
    }

    /**
     * 根据详情的projectType和noticeType，来判断端内or端外详情
     * @param noticeId  公告id
     * @param projectType 1|招标，2|采购，3|竞价，4|招聘
     * @param handleType  17 为工具详情
     * @return Flowable
     */
    public Flowable<Pair<Boolean,String>> dispatch(String noticeId, int projectType, int handleType) {
        EbNewApi api = EbnewApplication.getInstance().api;
        // Checked before any network call, so noticeId and projectType have no effect for this
        // handleType.
        if (handleType== 17){
            //代表工具
            return Flowable.just(new Pair<>(false, ToolsBizFragment.class.getName()));
        }
        // onErrorResumeNext is last in the chain, so a network failure or a null result data,
        // which map turns into an error, resumes with the projectType fragment and false. That
        // fallback pair is computed when dispatch is called, not when the error happens.
        return  api.getNoticeType(noticeId)
                .map(EBApiResult::getResultData)
                .map(noticeType -> {
                    String purchaseDetailFragment = PurchaseDetailFragment2.class.getName();

                    if (noticeType == 10) {
                        //端外 竞价
                        return new Pair<>(true,OuterBidDetailFragment.class.getName()) ;
                    } else {
                        String dispatch = dispatchByProject(projectType, purchaseDetailFragment);
                        return new Pair<>(false, dispatch);
                    }
                })
                .compose(new SIOMTransformer<>()) //返回主线程操作
                .onErrorResumeNext(Flowable.just(new Pair<>(false, dispatchByProject(projectType, PurchaseDetailFragment2.class.getName()))));
    }

    /**
     * The second argument is also the default. An unknown projectType, for example 5, returns the
     * passed name unchanged. Both callers pass the purchase fragment name, so case 2 and the
     * default give the same result.
     */
    private static String dispatchByProject(int projectType, String purchaseDetailFragment) {
        switch (projectType) {
            case 1:
                //端内 招标
                purchaseDetailFragment = BidDetailFragment2.class.getName();
                break;
            case 2:
                //端内采购
                purchaseDetailFragment = PurchaseDetailFragment2.class.getName();
                break;
            case 3:
                //端内 竞价
                purchaseDetailFragment = CompetitionDetailFragment.class.getName();
                break;
            case 4:
                //端内 招聘
                purchaseDetailFragment = RecruitDetailFragment.class.getName();
                break;
            default:
                break;
        }
        return purchaseDetailFragment;
    }
}
