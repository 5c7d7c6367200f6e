/*
 * Loads a bid project's detail into LiveData, checks whether the company may join or quote on it,
 * sends invitation accept, reject and registration calls, and flattens a detail into labelled
 * display rows. checkDetail fills detail and ifError. doReg reads whatever detail already holds,
 * so it only follows up after a detail has arrived. checkQuotable hands its result to a supplied
 * consumer or, when none is given, posts it to canQuota; doReject relies on that second path to
 * refresh the join status after a rejection. Each network chain passes through SIOMTransformer
 * before it is subscribed.
 */
package com.zendevo.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.biz.BidJoinStatus;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dao.entity.BidDetail;
import com.zendevo.manager.BidDetail2Manager;
import com.zendevo.otherutils.callback.Consumer;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.vo.KvLineVo;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.ArrayList;
import java.util.List;

public class VmBidDetail extends ViewModel {

    /**
     * Last BidDetail delivered by checkDetail. It is package-private, so same-package code can
     * reach it directly as well as through getDetail.
     */
    MutableLiveData<BidDetail> detail = new MutableLiveData<>();
    /**
     * Posted false alongside each successful detail and true on any failure, so observers can pick
     * between the content view and the error view.
     */
    MutableLiveData<Boolean> ifError = new MutableLiveData<>();
    /**
     * Receives join-check results only from checkQuotable calls made without a consumer, such as
     * the refresh after doReject.
     */
    MutableLiveData<BidJoinStatus> canQuota = new MutableLiveData<>();
    private final BidDetail2Manager bidDetail2Manager = BidDetail2Manager.getInstance();

    /**
     * Delegates the fetch to the manager. The callbacks use postValue rather than setValue, so the
     * updates are valid whatever thread the manager delivers on.
     */
    public void checkDetail(String projectId, String isMyInvite) {
        bidDetail2Manager.checkDetail(projectId, isMyInvite, new DefaultSubscriber<BidDetail>() {
            @Override
            public void onNext(BidDetail bidDetail) {
                ifError.postValue(false);
                detail.postValue(bidDetail);
            }

            // Only the flag changes; detail keeps any earlier value, so a failed reload does not
            // clear a detail already on screen.
            @Override
            public void onError(Throwable t) {
                ifError.postValue(true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * detail must be non-null because its ids are read before any request is made. A success goes
     * only to consumer when one is given, otherwise to canQuota, never both. Errors reach
     * errorConsumer only when it is non-null and are otherwise dropped, so canQuota is never
     * updated on failure.
     */
    public void checkQuotable(BidDetail detail, Consumer<BidJoinStatus> consumer, Consumer<Throwable> errorConsumer) {
        final Flowable<EBApiResult<BidJoinStatus>> result =
                EbnewApplication.getInstance().api.joinBidCheck(detail.getRealSubProjectId(), detail.getCompanyId(), detail.getPlatformSource());
        result.map(EBApiResult::getResultData)
                .map(bidJoinStatus -> {
                    // Stamps the sub-project id onto the status so receivers can tell which
                    // project the answer belongs to.
                    bidJoinStatus.setRealProjectId(detail.getRealSubProjectId());
                    return bidJoinStatus;
                })
                .compose(new SIOMTransformer<>())
                .subscribe(new DefaultSubscriber<BidJoinStatus>() {
                    @Override
                    public void onNext(BidJoinStatus res) {
                        if (consumer != null) {
                            consumer.accept(res);
                        } else {
                            canQuota.postValue(res);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (errorConsumer != null) {
                            errorConsumer.accept(t);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * ViewModelProvider returns the same instance for the same owner, so screens sharing an owner
     * share these LiveData fields.
     */
    public static VmBidDetail fetchVm(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(VmBidDetail.class);
    }

    public MutableLiveData<BidDetail> getDetail() {
        return detail;
    }

    public MutableLiveData<Boolean> getIfError() {
        return ifError;
    }

    public MutableLiveData<BidJoinStatus> getCanQuota() {
        return canQuota;
    }

    /**
     * Confirms the invitation with action code "2" and an empty reason. The caller's subscriber
     * gets both the result and any error, and no LiveData here changes.
     */
    public void doAccept(BidDetail detail, EbnewApiSubscriber<Object> consumer) {
        final Flowable<EBApiResult<Object>> result =
                EbnewApplication.getInstance().api.supplierConfirmInvite(detail.getRealSubProjectId(), "2", "");
        result.map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(consumer);

    }

    /**
     * Same endpoint as doAccept with action code "3". TextUtils.isEmpty also covers null, so a
     * missing reason is sent as "". On success the join status is re-checked into canQuota before
     * callback receives true. Errors are swallowed, so callback is never told of a failure.
     */
    public void doReject(BidDetail detail, String reason, Consumer<Boolean> callback) {

        final Flowable<EBApiResult<Object>> result =
                EbnewApplication.getInstance().api.supplierConfirmInvite(detail.getRealSubProjectId(), "3", TextUtils.isEmpty(reason) ? "" : reason);
        result.map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        checkQuotable(detail, null, null);

                        if (callback != null) {
                            callback.accept(true);
                        }
                    }

                    @Override
                    protected void handleError(Throwable t, String errDesc) {

                    }
                });

    }

    /**
     * After a successful registration the join status is re-checked for the detail currently held.
     * That happens only when both consumer and that detail are present; otherwise registration
     * succeeds with nothing further, and failures are ignored.
     */
    public void doReg(String projectId, Consumer<BidJoinStatus> consumer) {

        EbnewApplication.getInstance().api.saveAttendSupplier(projectId)
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {

                        // getValue sees only a value that has already been dispatched, so a detail
                        // still queued by postValue in checkDetail is not visible yet.
                        if (consumer != null && detail.getValue() != null) {
                            checkQuotable(detail.getValue(), consumer, null);
                        }
                    }

                    @Override
                    protected void handleError(Throwable t, String errDesc) {

                    }
                });


    }

    /**
     * Rows come out in a fixed display order. Every flag is compared with "1", and any other
     * value, null included, takes the other branch: bidType "1" gives the public label, while "2"
     * or null gives the invited label. The budget row appears only when its show flag is "1", so
     * the list holds one row fewer otherwise.
     */
    public List<KvLineVo> bindEnterpriseProj(Context context, BidDetail details) {

        List<KvLineVo> list = new ArrayList<>();

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_name), details.getProjectName(), KvLineVo.Type.TEXT));
        list.add(new KvLineVo(context.getString(R.string.sfn_proj_code), details.getProjectCode(), KvLineVo.Type.TEXT));
        list.add(new KvLineVo(context.getString(R.string.sfn_proj_tender_name), details.getTenderName(), KvLineVo.Type.TEXT));

        String bidType = context.getString("1".equals(details.getBidType())
                ? R.string.sfn_proj_tender_type_public
                : R.string.sfn_proj_tender_type_inv);

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_bid_type), bidType, KvLineVo.Type.TEXT));

        String isFree = context.getString("1".equals(details.getIsDocFree())
                ? R.string.sfn_proj_tender_for_free_yes
                : R.string.sfn_proj_tender_for_free_no);

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_tender_for_free), isFree, KvLineVo.Type.TEXT));

        // Both the document start and end times are formatted into a single range string through
        // one format resource.
        String timeRange = context.getString(R.string.sfn_proj_time_range_val, details.getBidDocStartTime(), details.getBidDocOverTime());
        list.add(new KvLineVo(context.getString(R.string.sfn_proj_time_range), timeRange, KvLineVo.Type.TEXT));

        // Online acquisition shows a fixed label; any other type shows the raw address, which may
        // be null.
        String gainFileType = "1".equals(details.getGainFileType())
                ? context.getString(R.string.sfn_proj_gain_file_address_online)
                : details.getFileGainAddress();

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_gain_file_address), gainFileType, KvLineVo.Type.TEXT));

        // When the bail is not waived, the amount and unit are formatted into the resource text
        // instead of a plain yes.
        String canAddDeposit = "1".equals(details.getIsBailFree())
                ? context.getString(R.string.sfn_proj_is_bail_free_yes)
                : context.getString(R.string.sfn_proj_is_bail_free_no, details.getBidBail(), details.getUnit());

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_is_bail_free), canAddDeposit, KvLineVo.Type.TEXT));

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_quote_stop_time), details.getQuoteStopTime(), KvLineVo.Type.TEXT));

        String fileSubmit = "1".equals(details.getPutFileType())
                ? context.getString(R.string.sfn_proj_put_file_type_online)
                : context.getString(R.string.sfn_proj_put_file_type_offline, details.getPutFileAddress());

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_put_file_type), fileSubmit, KvLineVo.Type.TEXT));

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_bid_open_time), details.getBidOpenTime(), KvLineVo.Type.TEXT));
        list.add(new KvLineVo(context.getString(R.string.sfn_proj_bid_open_address), details.getBidOpenAddress(), KvLineVo.Type.TEXT));

        String bidOpenType = context.getString("1".equals(details.getOpenType())
                ? R.string.sfn_proj_bid_open_type_online
                : R.string.sfn_proj_bid_open_type_offline);

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_bid_open_type), bidOpenType, KvLineVo.Type.TEXT));

        if ("1".equals(details.getBudgetPriceIsShow())) {
            // An empty budget gives "" even when a unit is set. For example, budget "100" with
            // unit "K" gives "100K", and with an empty unit gives "100".
            String money = TextUtils.isEmpty(details.getBudgetMoney())
                    ? ""
                    : details.getBudgetMoney() + (TextUtils.isEmpty(details.getUnit())
                    ? ""
                    : details.getUnit());

            list.add(new KvLineVo(context.getString(R.string.sfn_proj_budget_amount), money, KvLineVo.Type.TEXT));

        }


        list.add(new KvLineVo(context.getString(R.string.sfn_proj_bid_describe), details.getBidDescribe(), KvLineVo.Type.TEXT));


        list.add(new KvLineVo(context.getString(R.string.sfn_proj_qualification), details.getQualification(), KvLineVo.Type.TEXT));
        list.add(new KvLineVo(context.getString(R.string.sfn_proj_remarks), details.getRemarks(), KvLineVo.Type.TEXT));

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_link_man), details.getLinkMan(), KvLineVo.Type.TEXT));

        // Full contact numbers only for core suppliers when allowed; otherwise keep the first two characters and mask the rest
        String phone = TextUtils.isEmpty(details.getLinkPhone()) || details.getLinkPhone().length() < 2
                ? details.getLinkPhone()
                : (details.isCore() && details.isLinkPhoneIsShow() == 1
                ? details.getLinkPhone()
                : details.getLinkPhone().substring(0, 2) + context.getString(R.string.sfn_proj_hide_value_6));

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_link_phone), phone, KvLineVo.Type.TEXT));

        // Same rule as the mobile number above, but gated on the landline's own show flag. Values
        // under two characters, null included, pass through unchanged, so substring(0, 2) never
        // sees a short string. For example, "0105551234" shown to a non-core supplier becomes "01"
        // followed by the masking text.
        String tel = TextUtils.isEmpty(details.getLinkTel()) || details.getLinkTel().length() < 2
                ? details.getLinkTel()
                : (details.isCore() && details.isLinkTelIsShow() ==1
                ? details.getLinkTel()
                : details.getLinkTel().substring(0, 2) + context.getString(R.string.sfn_proj_hide_value_6));

        list.add(new KvLineVo(context.getString(R.string.sfn_proj_link_tel), tel, KvLineVo.Type.TEXT));


        list.add(new KvLineVo(context.getString(R.string.sfn_proj_email), details.getLinkMail(), KvLineVo.Type.TEXT));

        // The attachment row uses the constructor taking the file list rather than a text value
        // and a type.
        list.add(new KvLineVo(context.getString(R.string.sfn_proj_bid_attachment), details.getAnnexFileList()));

        return list;
    }

}
