/*
 * Loads one bid detail and shows it. Each checkDetail overload builds a parameter map, runs
 * getBidDetail on an io thread, unwraps the result data and delivers it on the main thread. On
 * success the detail is cached in bidDetail and showDetailIfNeed binds it to the UI. On failure a
 * fixed network-exception error page is shown. uiPresenter arrives through the constructor, while
 * ebNewApi and apiParamsHelper are field-injected afterwards, so checkDetail needs injection to
 * have finished.
 */
package com.zendevo.presenter;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbnewApiParamsHelper;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.BizInfo;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dao.entity.BidDetail;
import com.zendevo.manager.AuthorityManager;
import com.zendevo.presenter.contract.IBizDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class BidDetailPresenter implements IBizDetailContract.IBizPresenter {

    private final IBizDetailContract.IUiPresenter<BidDetail> uiPresenter;

    @Inject
    EbNewApi ebNewApi;

    /**
     * Latest successfully loaded detail. It is null until the first response, and a later failed
     * request leaves an earlier detail in place.
     */
    private BidDetail bidDetail;

    private final AuthorityManager authorityManager;

    @Inject
    EbnewApiParamsHelper apiParamsHelper;

    @Inject
    BidDetailPresenter(IBizDetailContract.IUiPresenter<BidDetail> uiPresenter) {
        this.uiPresenter = uiPresenter;
        // authorityManager comes from the singleton here rather than from injection.
        authorityManager = AuthorityManager.getInstance();
    }

    /**
     * Same pipeline as the three-argument overload below. Only the parameter map is built from the
     * BizInfo instead of separate ids.
     */
    public void checkDetail(BizInfo info) {
        Map<String, String> map = apiParamsHelper.makeDetailParams(info);
        // In RxJava 2, a null returned from map is emitted as an error, so a response with no
        // result data ends in handleError, not onNext.
        ebNewApi.getBidDetail(map)
                .map(EBApiResult::getResultData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EbnewApiSubscriber<BidDetail>() {
                    @Override
                    protected void handleError(Throwable throwable, String s) {
                        // The message s is ignored. Every failure shows the same network-exception
                        // string.
                        uiPresenter.errPage(EbnewApplication.getInstance().getString(R.string.net_exception));
                    }

                    @Override
                    public void onNext(BidDetail bizProjectDetail) {

                        bidDetail = bizProjectDetail;
                        showDetailIfNeed();
                    }
                });
    }

    @Override
    public void checkDetail(int projectType, String projectId, String purchaseId) {
        Map<String, String> map = apiParamsHelper.makeDetailParams(projectType, projectId, purchaseId);
        ebNewApi.getBidDetail(map)
                .map(EBApiResult::getResultData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EbnewApiSubscriber<BidDetail>() {
                    @Override
                    protected void handleError(Throwable throwable, String s) {
                        uiPresenter.errPage(EbnewApplication.getInstance().getString(R.string.net_exception));
                    }

                    @Override
                    public void onNext(BidDetail bizProjectDetail) {

                        bidDetail = bizProjectDetail;
                        showDetailIfNeed();
                    }
                });
    }

    @Override
    public synchronized void showDetailIfNeed() {
        if (bidDetail != null) {
            uiPresenter.bindDetail(bidDetail);
        }
    }

    @Override
    public boolean couldQuotation() {
        return authorityManager.couldQuotation();
    }


}
