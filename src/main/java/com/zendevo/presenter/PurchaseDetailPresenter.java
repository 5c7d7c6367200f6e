/*
 * Drives a purchase detail screen. checkDetail fetches the detail on an IO thread, stores it in
 * the purchaseDetail field and hands it to the UI presenter on the main thread. allStatusCheck
 * decides whether the current user may quote, building a BizDetailBottomInfo either locally for
 * user type 12 or from the server's canQuotePrice answer. quoteOrTipsUser then acts on that info
 * by opening the web quote page or by showing a dialog chosen by its status. The API and parameter
 * helper arrive by field injection after construction, and canQuotePrice subscriptions are
 * collected so release can cancel them.
 */
package com.zendevo.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbnewApiParamsHelper;
import com.zendevo.apiservice.handle.ApiAuthPredicate;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.CanNotQuoteTip;
import com.zendevo.base.EbnewApplication;
import com.zendevo.bean.BizDetailBottomInfo;
import com.zendevo.dao.entity.PurchaseDetail;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.manager.AuthorityManager;
import com.zendevo.manager.LocalOperationManager;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.contract.IBizDetailContract;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class PurchaseDetailPresenter implements IBizDetailContract.IBizPresenter<PurchaseDetail> {

    /**
     * Local status set by allStatusCheck for user type 12; quoteOrTipsUser matches it to show a
     * dismiss-only dialog.
     */
    private static final String NO_BECAUSE_CGS = "because_cgs";
    private static final String BLACK_LIST = "1001";
    private static final String INFORMATION_INTEGRITY = "1002";
    private static final String SERVICE_HAS_EXPIRED = "1003";
    private static final String DMJ_BIZ = "BIZ";
    private static final String NORMAL = "1000";
    private static final String NONE = "NONE";
    private static final String HXG_NORMAL = "NORMAL";
    private final IBizDetailContract.IUiPresenter<PurchaseDetail> uiPresenter;
    @Inject
    EbNewApi ebNewApi;
    @Inject
    EbnewApiParamsHelper apiParamsHelper;
    private final AuthorityManager authorityManager;
    private PurchaseDetail purchaseDetail;
    /**
     * Holds the canQuotePrice subscriptions from allStatusCheck. Once release disposes it, RxJava
     * disposes any subscription added later as soon as it is added.
     */
    private final CompositeDisposable compositeDisposable;

    @Inject
    PurchaseDetailPresenter(IBizDetailContract.IUiPresenter<PurchaseDetail> uiPresenter) {
        this.uiPresenter = uiPresenter;
        authorityManager = AuthorityManager.getInstance();
        compositeDisposable = new CompositeDisposable();
    }

    void release() {
        compositeDisposable.dispose();
    }

    @Override
    public void checkDetail(int dmjOrHxg, String purchaseId, String realProjectId) {
        // Uses the injected fields, so it can run only after the factory or members injector has
        // filled them in.
        Map<String, String> params = apiParamsHelper.makeDetailParams(dmjOrHxg, purchaseId, realProjectId);

        // Results that ApiAuthPredicate rejects are dropped from the stream, so neither onNext nor
        // handleError runs for them. Results that pass are reduced to their data before reaching
        // the main thread.
        ebNewApi.getPurchaseDetail(params)
                .filter(new ApiAuthPredicate())
                .map(getPurchaseDetailEBApiResult -> getPurchaseDetailEBApiResult.getResultData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EbnewApiSubscriber<PurchaseDetail>() {
                    @Override
                    public void onNext(PurchaseDetail bizProjectDetail) {
                        purchaseDetail = bizProjectDetail;
                        showDetailIfNeed();
                    }

                    @Override
                    protected void handleError(Throwable e, String msg) {
                        // Any failure replaces the page with the generic network-exception text.
                        // The msg argument is not shown; only the throwable is logged.
                        uiPresenter.errPage(EbnewApplication.getInstance().getString(R.string.net_exception));
                        L.i(e.toString());
                    }
                });
    }

    public void allStatusCheck(int dmjOrHxg, PurchaseDetail purchaseDetail, Consumer<BizDetailBottomInfo> consumerForAdv, Consumer<Throwable> errorConsumer) throws Exception {
        Application app = EbnewApplication.getInstance();
        int type = LoginSPInterface.INSTANCE.getUserType();
        // The bottom info wraps the detail stored by checkDetail, while the canQuotePrice
        // arguments below come from the purchaseDetail parameter.
        BizDetailBottomInfo bizDetailBottomInfo = new BizDetailBottomInfo(this.purchaseDetail);
        // User type 12 is answered at once on the caller's thread, with no network call: can is
        // false and the status is the local NO_BECAUSE_CGS.
        if (type == 12) {
            bizDetailBottomInfo.setCan(false);
            bizDetailBottomInfo.setStatus(NO_BECAUSE_CGS);
            bizDetailBottomInfo.setDesc(app.getResources().getString(R.string.can_not_quote_cgs));
            consumerForAdv.accept(bizDetailBottomInfo);
        } else {
            Disposable disposable = ebNewApi.canQuotePrice(LoginSPInterface.INSTANCE.getWebToken(),
                    purchaseDetail.getCompanyId(),
                    purchaseDetail.getRealProjectId(),
                    purchaseDetail.getPlatformSource(),
                    "" + dmjOrHxg)
                    .map(canNotQuoteTipEBApiResult -> canNotQuoteTipEBApiResult.getResultData())
                    .compose(new SIOMTransformer<>())
                    .subscribe(canNotQuoteTip -> {
                        // Every answer starts as blocked, with the server's message and code. Only
                        // the four codes below switch can back to true, and they keep the server
                        // message as desc.
                        bizDetailBottomInfo.setCan(false);
                        bizDetailBottomInfo.setDesc(canNotQuoteTip.getMessage());
                        bizDetailBottomInfo.setStatus(canNotQuoteTip.getCode());
                        // 这些状态码仍允许报价
                        if ("mobile-quoteLimit-4401".equals(canNotQuoteTip.getCode())
                                || "mobile-quoteLimit-4411".equals(canNotQuoteTip.getCode())
                                || "mobile-quoteLimit-44041".equals(canNotQuoteTip.getCode())
                                || "mobile-quoteLimit-44042".equals(canNotQuoteTip.getCode())
                        ) {
                            bizDetailBottomInfo.setCan(true);
                        }
                        consumerForAdv.accept(bizDetailBottomInfo);
                    }, throwable -> {
                        // errorConsumer may be null; in that case failures stop here.
                        if (errorConsumer != null) {
                            errorConsumer.accept(throwable);
                        }
                    });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Applies the prequalification rule to an info that is already allowed. Quoting stays allowed
     * only if the project has no prequalification or the user is invited. For example, havePrequa
     * true and invite false gives false, and the reason then depends on the execute type: type "1"
     * yields a fixed text, type "2" checks the end time and join status, and any other type leaves
     * desc empty.
     */
    private BizDetailBottomInfo checkQualification(PurchaseDetail purchaseDetail, BizDetailBottomInfo bizDetailBottomInfo) {
        if (bizDetailBottomInfo.isCan()) {
            //如果需要预审or已经不需要预审时
            boolean canReport = (purchaseDetail.getHavePrequa() && purchaseDetail.isInvite()) || !purchaseDetail.isHavePrequa();
            //其他原因,第一层可以参与的前提下，开启了预审并且没有参与预审则不能报名
            bizDetailBottomInfo.setCan(canReport);
            if (!canReport) {
                String cannotReason = "";
                if ("2".equals(purchaseDetail.getPrequalificationExecuteType())) {
                    long currentTime = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date expiredTime;
                    try {
                        // The end time must match yyyy-MM-dd HH:mm:ss. A ParseException is only
                        // printed, which leaves the reason empty.
                        expiredTime = sdf.parse(purchaseDetail.getPreqEndTime());
                        if (expiredTime != null) {
                            long expiredTimeStamp = expiredTime.getTime();

                            // For join status 0, the text depends on whether now is past the end
                            // time. Statuses 1 and 4 take their text from the map below, and any
                            // other status keeps the empty reason.
                            if (purchaseDetail.getPreqProjectJoinStatus() == 0) {
                                if (currentTime > expiredTimeStamp) {
                                    cannotReason = "很抱歉!您未通过资格预审，不允许参与报价";
                                } else {
                                    cannotReason = "该项目需资格预审通过后，可参与报价，请您到PC端查看资格预审公告详情";
                                }
                            } else {
                                Map<Integer, String> reasonByStatus = new HashMap<>();
                                reasonByStatus.put(1, "您已报名参与该项目的资格预审，请耐心等待资格预审结果");
                                reasonByStatus.put(4, "很抱歉!您未通过资格预审，不允许参与报价");
                                if (!TextUtils.isEmpty(reasonByStatus.get(purchaseDetail.getPreqProjectJoinStatus()))) {
                                    cannotReason = reasonByStatus.get(purchaseDetail.getPreqProjectJoinStatus());
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if ("1".equals(purchaseDetail.getPrequalificationExecuteType())) {
                    cannotReason = "您未参与资格预审项目，不能参与此项目";
                }
                bizDetailBottomInfo.setDesc(cannotReason);
            }
        }
        return bizDetailBottomInfo;
    }

    /**
     * Display form with separators; getServiceTelForCall returns the same digits without
     * separators for dialing.
     */
    public String getServiceTelForShow() {
        return "400-0000-000";
    }

    public String getServiceTelForCall() {
        return "4000000000";
    }

    /**
     * Builds an info from a canQuotePrice answer. Codes "mobile-quoteLimit-4401" and
     * "mobile-quoteLimit-4411" allow quoting with no desc, and any other code blocks it with the
     * server message. User type 12 then overrides the result to blocked with the local text, while
     * the server status is kept. Only an allowed result requests the quote link, which is built
     * from the stored detail and set through a callback rather than returned.
     */
    private BizDetailBottomInfo prepareBottomStatus(PurchaseDetail purchaseDetail, CanNotQuoteTip canNotQuoteTip) {
        BizDetailBottomInfo bizDetailBottomInfo = new BizDetailBottomInfo(purchaseDetail);
        Application app = EbnewApplication.getInstance();
        bizDetailBottomInfo.setCan(false);
        String status = canNotQuoteTip.getCode();
        String desc = canNotQuoteTip.getMessage();
        bizDetailBottomInfo.setStatus(status);

        if ("mobile-quoteLimit-4401".equals(status) || "mobile-quoteLimit-4411".equals(status)) {
            bizDetailBottomInfo.setCan(true);
        } else {
            bizDetailBottomInfo.setDesc(desc);
        }
        if (LoginSPInterface.INSTANCE.getUserType() == 12) {
            bizDetailBottomInfo.setCan(false);
            bizDetailBottomInfo.setDesc(app.getResources().getString(R.string.can_not_quote_cgs));
        }
        if (bizDetailBottomInfo.isCan()) {
            UrlManager.INSTANCE.getQuoteLink(this.purchaseDetail, "bizDetail", bizDetailBottomInfo::setLink);
        }
        return bizDetailBottomInfo;
    }

    @Override
    public void showDetailIfNeed() {
        // Does nothing until checkDetail has stored a detail, so an early call binds nothing.
        if (purchaseDetail != null) {
            uiPresenter.bindDetail(purchaseDetail);
        }
    }

    @Override
    public boolean couldQuotation() {
        return authorityManager.couldQuotation();
    }

    public void quoteOrTipsUser(BizDetailBottomInfo bizDetailBottomInfo, Activity activity, View tel) {
        // An allowed info goes straight to the web quote page. Every blocked one first records a
        // statistics event together with the detail.
        if (bizDetailBottomInfo.isCan()) {
            goWebQuote(bizDetailBottomInfo, activity);
        } else {
            StatisticsSupport.oneShot("0010040001", bizDetailBottomInfo.getDetail());
            // This group includes the local NO_BECAUSE_CGS status and the BLACK_LIST,
            // INFORMATION_INTEGRITY and DMJ_BIZ constants. It shows a dismiss-only dialog with the
            // info's desc, the same dialog that the final else shows for unlisted statuses.
            if (NO_BECAUSE_CGS.equals(bizDetailBottomInfo.getStatus())
                    || "mobile-quoteLimit-4403".equals(bizDetailBottomInfo.getStatus())
                    || "mobile-quoteLimit-4404".equals(bizDetailBottomInfo.getStatus())
                    || "mobile-quoteLimit-4408".equals(bizDetailBottomInfo.getStatus())
                    || "mobile-quoteLimit-4409".equals(bizDetailBottomInfo.getStatus())
                    || "mobile-quoteLimit-4414".equals(bizDetailBottomInfo.getStatus())
                    || "mobile-quoteLimit-4415".equals(bizDetailBottomInfo.getStatus())
                    || "mobile-quoteLimit-4416".equals(bizDetailBottomInfo.getStatus())
                    || "mobile-quoteLimit-4419".equals(bizDetailBottomInfo.getStatus())
                    || "mobile-quoteLimit-4420".equals(bizDetailBottomInfo.getStatus())
                    || BLACK_LIST.equals(bizDetailBottomInfo.getStatus())
                    || INFORMATION_INTEGRITY.equals(bizDetailBottomInfo.getStatus())
                    || DMJ_BIZ.equals(bizDetailBottomInfo.getStatus())
            ) {
                DialogUtils.getInstance().commonDialog(activity
                        , "提示"
                        , bizDetailBottomInfo.getDesc()
                        , (dialog, which) -> dialog.dismiss()
                );
            } else if ("mobile-quoteLimit-4402".equals(bizDetailBottomInfo.getStatus()) ||
                    "mobile-quoteLimit-4407".equals(bizDetailBottomInfo.getStatus()) ||
                    "mobile-quoteLimit-4410".equals(bizDetailBottomInfo.getStatus()) ||
                    "mobile-quoteLimit-4412".equals(bizDetailBottomInfo.getStatus()) ||
                    "mobile-quoteLimit-4418".equals(bizDetailBottomInfo.getStatus())
            ) {
                // For these five codes, the local operation manager is told notPermit. Then a
                // phone-call dialog built on the tel view is shown; its go_buy action records a
                // statistics event and opens the core supplier page in the web activity.
                LocalOperationManager.getInstance().notPermit();
                DialogUtils.phoneCallDialog(activity, tel, R.string.go_buy, (dialog, which) -> {
                    StatisticsSupport.oneShot("0010040012", null);
                    EbnewWebActivity.launch(activity, UrlManager.INSTANCE.urlCoreSupplierAdvPage());
                });
            } else {
                DialogUtils.getInstance().commonDialog(activity
                        , "提示"
                        , bizDetailBottomInfo.getDesc()
                        , (dialog, which) -> dialog.dismiss()
                );
            }
        }
    }

    /**
     * Reuses the cached link when there is one. Otherwise it requests a link for the stored
     * detail, saves it into the info so a later tap skips the lookup, and launches with it.
     */
    private void goWebQuote(BizDetailBottomInfo bizDetailBottomInfo, Activity activity) {
        if (TextUtils.isEmpty(bizDetailBottomInfo.getLink())) {
            UrlManager.INSTANCE.getQuoteLink(purchaseDetail, "bizDetail", new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    bizDetailBottomInfo.setLink(s);
                    EbnewWebActivity.launch(activity, s);
                }
            });
        } else {
            EbnewWebActivity.launch(activity, bizDetailBottomInfo.getLink());
        }
    }

    /**
     * Null until checkDetail has delivered a detail.
     */
    public PurchaseDetail getDetail() {
        return purchaseDetail;
    }
}
