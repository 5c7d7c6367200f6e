/*
 * Shows the detail of one bid project. It reads the project id, purchase id, purchase type and
 * source from the saved state or the arguments, then asks the VmBidDetail view model to load the
 * detail, which arrives through LiveData observers bound to the view lifecycle. Projects with no
 * HTML content text get key-value rows and a bottom button. Other projects get their HTML content
 * in a WebView, and the button is hidden. Pressing the button asks the view model whether the user
 * may quote, and the returned BidJoinStatus code, supplier source and supplier status together
 * choose a dialog that can accept, reject or register through the view model.
 */
package com.zendevo.function.bizdetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.biz.BidJoinStatus;
import com.zendevo.base.AbsBaseVmFragment;
import com.zendevo.dao.entity.BidDetail;
import com.zendevo.databinding.FragmentBidDetail2Binding;
import com.zendevo.manager.LocalOperationManager;
import com.zendevo.model.VmBidDetail;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.DialogActUtils;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.T;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;
import com.zendevo.view.common.KvLine;
import com.zendevo.vo.KvLineVo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class BidDetailFragment2 extends AbsBaseVmFragment {


    /**
     * makeDialog compares these codes as strings against BidJoinStatus.getCode(); a code matching
     * none of its branches falls to the generic branch, which shows the server message.
     */
    private static final String NOT_CORE = "101";
    private static final String NOT_VERIFY = "102";
    private static final String OK = "100";  //    OK(100, "成功"), NOT_CORE(101, "非核心用户"), NOT_VERIFY(102, "未认证"),

    //供应商邀请来源：1:开放式 2:邀请制
    private static final String SUPPLIER_SOURCE_OPEN = "1";
    /**
     * joinStatusDialogs compares these with getSupplierSource(); when the supplier status is
     * non-empty and the source is neither value, no dialog is produced.
     */
    private static final String SUPPLIER_SOURCE_INV = "2";

    //供应商状态：1：待接受；2：已接受；3：已拒绝 4：未报名 5：已通过（审核） 6：已拒绝（审核）
    private static final String SUPPLIER_STATUS_INVITED = "1";
    /**
     * The first three values are handled only under the invitation source, and the last three only
     * under the open source.
     */
    private static final String SUPPLIER_STATUS_ACCEPT = "2";
    private static final String SUPPLIER_STATUS_REJECT = "3";
    private static final String SUPPLIER_STATUS_ENLIST = "4";
    private static final String SUPPLIER_STATUS_ADMIT = "5";
    private static final String SUPPLIER_STATUS_NOT_ADMIT = "6";

    FragmentBidDetail2Binding binding;
    VmBidDetail vm;
    View rootView;
    /**
     * These four values come from the saved state when restoring and from the arguments otherwise,
     * and onSaveInstanceState writes them back under the same keys.
     */
    String projectId;
    String purchaseId;
    int purchaseType;
    String from;
    /**
     * Progress dialog of the latest button press; the success and error callbacks of the quotable
     * check both dismiss it.
     */
    AlertDialog block;

    private CompositeDisposable closeables;
    /**
     * Last bound detail; the accept and reject handlers pass this object to the view model, not
     * the status they were built from.
     */
    private BidDetail detail;

    public BidDetailFragment2() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments, so a recreated fragment keeps its ids. purchaseType is
        // read under the key projectType in both places, the key BizDetailActivity uses for
        // arguments. If neither bundle exists, the strings stay null and the type stays 0.
        if (savedInstanceState != null) {
            projectId = savedInstanceState.getString("projectId");
            purchaseId = savedInstanceState.getString("purchaseId");
            purchaseType = savedInstanceState.getInt("projectType");
            from = savedInstanceState.getString("from");
        } else if ((getArguments() != null)) {
            projectId = getArguments().getString("projectId");
            purchaseId = getArguments().getString("purchaseId");
            purchaseType = getArguments().getInt("projectType");
            from = getArguments().getString("from");
        }
        closeables = new CompositeDisposable();
        vm = VmBidDetail.fetchVm(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBidDetail2Binding.inflate(inflater, container, false);
        return rootView = binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view lifecycle owner, so each new view registers them again;
        // checkDetail then requests the detail for the stored ids.
        initObs();
        vm.checkDetail(projectId, purchaseId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The container is created once in onCreate but disposed with the view.
        closeables.dispose();
    }

    /**
     * 初始化viewModel  LiveData观察者
     */
    private void initObs() {
        vm.getDetail().observe(getViewLifecycleOwner(), this::bindDetail);
        vm.getIfError().observe(getViewLifecycleOwner(), this::whenError);
    }

    /**
     * Stores the detail for the dialog handlers and fills the header and basic-info fields. It
     * then picks the content path: empty getContentText() leads to the key-value rows, and any
     * text leads to the WebView path, which also hides the button. The click listener is attached
     * in both cases.
     */
    void bindDetail(BidDetail details) {
        detail = details;// model set
        binding.tvTitle.setText(details.getProjectName());
        binding.tvCode.setText(details.getProjectCode());

        // 基本信息
        binding.tvStartTime.setText(details.getNoticePublishTime());
        binding.tvEndTime.setText(details.getQuoteStopTime());
        binding.tvPType.setText(bindBidType(details.getBidType()));
        binding.tvLocation.setText(details.getAreaStr());
        binding.tvIndustry.setText(details.getIndustry());
        binding.tvBidOrg.setText(details.getCompanyName());

        if (TextUtils.isEmpty(details.getContentText())) {//企业发标
            bindEnterpriseProj(details);
        } else {//政采x发标

            bindGovProj(details);
            binding.bottomBtn.setVisibility(View.GONE);
        }

        // Each press creates and shows a new non-cancelable progress dialog. Only a successful
        // check goes on to makeDialog; an error is just logged after dismissing the dialog.
        binding.bottomBtn.setOnClickListener(view -> {
            block = DialogActUtils.getProgressDialog2(getActivity(), getString(R.string.loading), false);
            block.show();
            vm.checkQuotable(details, status -> {
                if (block != null) {
                    block.dismiss();
                }
                makeDialog(status);
            }, e -> {
                if (block != null) {
                    block.dismiss();
                }
                L.e(e.toString());
            });
        });

    }

    //企业项目详情内容
    private void bindEnterpriseProj(BidDetail details) {
        // Without a Context no rows can be built, so a detached fragment adds nothing; rows are
        // appended in the order of the list the view model builds.
        if (getContext() == null) return;
        final List<KvLineVo> list = vm.bindEnterpriseProj(getContext(), details);
        binding.tvContentEnterprise.setVisibility(View.VISIBLE);
        for (KvLineVo vo : list) {
            binding.tvContentEnterprise.addView(new KvLine(getContext()).bindLine(vo));
        }
    }

    //政采项目详情内容
    private void bindGovProj(BidDetail details) {
        if (TextUtils.isEmpty(details.getContentText())) return;
        binding.tvContentGov.setVisibility(View.VISIBLE);

        // The template supplies a device-width viewport, and the project content is substituted
        // for %1$s inside the body.
        String content = "<head><title>示例</title><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0,viewport-fit=cover\" /></head><body>%1$s</body>";
        // A backslash before a quote is removed, so escaped quotes become plain ones, and two
        // fixed widths become auto. For example, style=\"width:160px;\" ends up as
        // style="width:auto;".
        String body = String.format(content,
                details.getContentText().replaceAll("\\\\\"", "\"")
                        .replaceAll("width:160px;", "width:auto;")
                        .replaceAll("width:66%;", "width:auto;")
        );
        // With a null base URL the HTML is loaded as UTF-8 text with no origin to resolve relative
        // links against.
        binding.tvContentGov.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
        binding.tvContentGov.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true for any scheme containing http (so http and https) stops the
                // WebView from following those links. Every other scheme goes to the default
                // handling.
                if (request.getUrl().getScheme() != null && request.getUrl().getScheme().contains("http")) {
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
        });

    }

    /**
     * 1:公开招标(open), 2:邀请招标(invite), 3:单一来源(single), 4:竞争性谈判(negotiation);
     */
    private String bindBidType(String type) {
        // Both an empty type and an unknown code show the empty_error_txt string; for example, "3"
        // maps to the single-source text and "7" to the error text.
        if (TextUtils.isEmpty(type)) {
            return getString(R.string.empty_error_txt);
        }
        String str;
        switch (type) {
            case "1":
                str = getString(R.string.bid_type_open_str);
                break;
            case "2":
                str = getString(R.string.bid_type_invited_str);
                break;
            case "3":
                str = getString(R.string.bid_type_single_str);
                break;
            case "4":
                str = getString(R.string.bid_type_competitive_negotiation_str);
                break;
            default:
                str = getString(R.string.empty_error_txt);
        }
        return str;
    }

    /**
     * Also serves as the callback of vm.doReg, so registration results take the same path. A null
     * status shows nothing. OK delegates to joinStatusDialogs, which may return null. NOT_VERIFY
     * shows a fixed tip. The five quote-limit codes mark the local operation as not permitted and
     * build a tip with a buy button. Any other code shows the server message.
     */
    private void makeDialog(BidJoinStatus status) {
        if (status == null) return;
        L.e(status.toString());
        Dialog dialog = null;
        if (OK.equals(status.getCode())) {
            dialog = joinStatusDialogs(status);
        } else if (NOT_VERIFY.equals(status.getCode())) {
            dialog = DialogUtils.makeDialog(getActivity(), 0, R.string.can_not_quote_tips_4401);
        } else if ("mobile-quoteLimit-4402".equals(status.getCode())
                || "mobile-quoteLimit-4407".equals(status.getCode())
                || "mobile-quoteLimit-4410".equals(status.getCode())
                || "mobile-quoteLimit-4412".equals(status.getCode())
                || "mobile-quoteLimit-4418".equals(status.getCode())) {
            LocalOperationManager.getInstance().notPermit();

            View view = makeTipView(status);
            // The buy button records a statistics event and opens the core-supplier page in
            // EbnewWebActivity.
            DialogUtils.phoneCallDialog(getActivity(), view, R.string.go_buy, (di, i) -> {
                //⑨我要购买
                StatisticsSupport.oneShot("0010040012", null);
                EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.urlCoreSupplierAdvPage());
            });
        } else {
            dialog = DialogUtils.makeDialog(getActivity(), 0, status.getMsg());
        }
        if (dialog != null) dialog.show();
    }

    /**
     * The title is the not_cs string and the content is the server message. Inside that message,
     * the hotline text is made clickable to open the dialer.
     */
    private View makeTipView(BidJoinStatus status) {
        View v = View.inflate(mActivity, R.layout.title_and_content, null);
        TextView titleTv = v.findViewById(R.id.tc_title);
        TextView contentTv = v.findViewById(R.id.tc_content);
        titleTv.setText(R.string.not_cs);
        EbNewUtils.clickableText(contentTv, status.getMsg(), "400-0000-000", s -> callByPhone("4000000000"));
        return v;
    }

    private void callByPhone(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:" + number));
        startActivity(i);
    }

    /**
     * The empty-status check comes before the source checks, so any project without a supplier
     * status is offered registration. Confirming calls doReg with the real project id and passes
     * its result back to makeDialog.
     */
    private Dialog joinStatusDialogs(BidJoinStatus status) {
        if (TextUtils.isEmpty(status.getSupplierStatus())) {
            return DialogUtils.makeDialog(true,
                    getActivity(),
                    0,
                    R.string.can_quote_tips_7,
                    R.string.str_to_reg,
                    (dialog2, which) -> {
                        vm.doReg(status.getRealProjectId(), this::makeDialog);
                    },
                    R.string.cancel,
                    (dialog3, which) -> dialog3.dismiss()
            );
        }

        //供应商邀请来源
        if (SUPPLIER_SOURCE_INV.equals(status.getSupplierSource())) {
            // Accept sends doAccept for the stored detail. On success it closes this dialog, shows
            // the accepted tip and runs checkQuotable again with null callbacks, so that recheck
            // shows nothing here. Reject opens an input dialog; a null text gets a prompt, and any
            // other text is sent to doReject, which toasts on success.
            if (SUPPLIER_STATUS_INVITED.equals(status.getSupplierStatus())) { //用户待接受
                return DialogUtils.makeDialog(
                        true,
                        getActivity(),
                        0,
                        R.string.can_quote_tips_3,
                        R.string.str_accept,
                        (dialog, which) -> {
                            vm.doAccept(detail, new EbnewApiSubscriber<Object>() {
                                @Override
                                protected void handleError(Throwable e, String code) {
                                    // The toast shows the error code passed to handleError.
                                    T.show(getContext(), code);
                                }

                                @Override
                                public void onNext(Object o) {
                                    dialog.dismiss();
                                    showAcceptDialog();
                                    vm.checkQuotable(detail, null, null);

                                }
                            });
                        },
                        R.string.str_reject,
                        (di, which) -> {
                            if (getActivity() != null) {
                                DialogUtils.getInstance().inputDialog(
                                        getActivity(),
                                        R.string.tip_reject_reason,
                                        true,
                                        50,
                                        editable -> {
                                            if (editable != null) {
                                                vm.doReject(detail, editable.toString(), b -> T.show(getContext(), "操作成功"));
                                            } else {
                                                T.show(getContext(), R.string.tip_plz_input_reject_reason);
                                            }

                                        }
                                ).show();
                            }
                        }
                );

            }
            // An invited status has already returned above, so only other statuses under the
            // invitation source reach these checks.
            if (SUPPLIER_STATUS_ACCEPT.equals(status.getSupplierStatus())) {
                return DialogUtils.makeDialog(getActivity(), 0, R.string.can_quote_tips_1);
            } else if (SUPPLIER_STATUS_REJECT.equals(status.getSupplierStatus())) {
                return DialogUtils.makeDialog(getActivity(), 0, R.string.can_quote_tips_2);
            }
        } else if (SUPPLIER_SOURCE_OPEN.equals(status.getSupplierSource())) {
            if (SUPPLIER_STATUS_ENLIST.equals(status.getSupplierStatus())) {
                return DialogUtils.makeDialog(getActivity(), 0, R.string.can_quote_tips_4);
            }
            if (SUPPLIER_STATUS_ADMIT.equals(status.getSupplierStatus())) {
                return DialogUtils.makeDialog(getActivity(), 0, R.string.can_quote_tips_5);
            }
            if (SUPPLIER_STATUS_NOT_ADMIT.equals(status.getSupplierStatus())) {
                return DialogUtils.makeDialog(getActivity(), 0, R.string.can_quote_tips_6);
            }
        }
        // Reached for any source and status pair not listed above, and makeDialog then shows
        // nothing.
        return null;
    }

    /**
     * Same tip as the accepted status, shown after a successful accept.
     */
    void showAcceptDialog() {
        DialogUtils.makeDialog(getActivity(), 0, R.string.can_quote_tips_1).show();
    }

    private void whenError(boolean error) {
        if (getActivity() != null) {
            getActivity().isFinishing();
        }

    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Keys mirror the ones onCreate reads, including projectType for purchaseType.
        outState.putString("projectId", projectId);
        outState.putString("purchaseId", purchaseId);
        outState.putInt("projectType", purchaseType);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void unReferBinding() {
        // After this the binding is null until the next onCreateView, so view code must not run in
        // between.
        binding = null;
    }
}
