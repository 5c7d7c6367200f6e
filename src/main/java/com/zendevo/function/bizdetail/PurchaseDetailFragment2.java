/*
 * Shows a purchase project's detail, with its items listed under a header, driven by an injected
 * presenter instead of a view model. onCreate reads the ids and type, then builds a Dagger
 * component with this fragment as the UI, so the presenter can call bindDetail back. onViewCreated
 * sets up the list and asks the presenter for the detail. The bottom button runs the presenter's
 * status checks behind a progress dialog, then quotes or shows a tip with a tappable service
 * number. Whether the button was tapped is reported when the fragment is destroyed. provideEvent
 * and provideStatisticsData supply an event id and the detail for duration statistics.
 */
package com.zendevo.function.bizdetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendevo.R;
import com.zendevo.adapter.ProjectItemAdapter;
import com.zendevo.base.AbsBaseVmFragment;
import com.zendevo.bean.BizDetailBottomInfo;
import com.zendevo.component.DaggerPurchaseDetailComponent;
import com.zendevo.dao.entity.PurchaseDetail;
import com.zendevo.databinding.FragmentPurchaseDetailBinding;
import com.zendevo.databinding.HeaderPurchaseDetailBinding;
import com.zendevo.manager.LocalOperationManager;
import com.zendevo.otherutils.DialogActUtils;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.PurchaseDetailPresenter;
import com.zendevo.presenter.contract.IBizDetailContract;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.PurchaseDetailModule;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dto.StatDurationDto;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.EliminateMagicUtil;
import com.zendevo.view.TvTagWrp;

import javax.inject.Inject;

public class PurchaseDetailFragment2 extends AbsBaseVmFragment implements IBizDetailContract.IUiPresenter<PurchaseDetail> {

    private String projectId;

    private String purchaseId;

    private int purchaseType;

    FragmentPurchaseDetailBinding binding;

    HeaderPurchaseDetailBinding headerBinding;

    ProjectItemAdapter adapter;

    String from;

    @Inject
    PurchaseDetailPresenter bidPresenter;

    /**
     * Set true once the bottom button is tapped. It is never reset, and onDestroy passes it to
     * notInterest.
     */
    private boolean userPressedBtn;

    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            projectId = savedInstanceState.getString("projectId");
            purchaseId = savedInstanceState.getString("purchaseId");
            // A missing type defaults to -1 here, and that value is passed to the presenter's
            // calls.
            purchaseType = savedInstanceState.getInt("projectType", -1);
            from = savedInstanceState.getString("from");
        } else if (getArguments() != null) {
            projectId = getArguments().getString("projectId");
            purchaseId = getArguments().getString("purchaseId");
            purchaseType = getArguments().getInt("projectType", -1);
            from = getArguments().getString("from");
        }
        // Injection happens in onCreate, so bidPresenter is set before onViewCreated uses it. The
        // module receives this fragment as the UI the presenter calls back.
        DaggerPurchaseDetailComponent.builder()
                .apiServiceModule(new ApiServiceModule())
                .purchaseDetailModule(new PurchaseDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPurchaseDetailBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Runs after initView, so headerBinding and adapter exist when bindDetail is called back.
        bidPresenter.checkDetail(purchaseType, projectId, purchaseId);
    }

    @Override
    protected void unReferBinding() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reported when the fragment itself is destroyed, not just its view.
        LocalOperationManager.getInstance().notInterest(userPressedBtn);
    }

    // 活动id：0010020005
    @Override
    public String provideEvent() {
        return "0010020005";
    }

    @Override
    public StatDurationDto<?> provideStatisticsData() {
        // Wraps the presenter's current detail as the value of the duration statistic.
        StatDurationDto<PurchaseDetail> objectStatDurationDto = new StatDurationDto<PurchaseDetail>();
        objectStatDurationDto.setValue(bidPresenter.getDetail());
        return objectStatDurationDto;
    }

    @Override
    public void bindDetail(PurchaseDetail detail) {

        // Ignores a presenter callback that arrives after the activity is gone.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Hides the loading overlay once a detail is bound.
        binding.loadingPage.setVisibility(View.GONE);
        TvTagWrp.INSTANCE.setTagEnd(headerBinding.tvTitle, "独家", detail.getProjectName());
        headerBinding.tvCode.setText(detail.getProjectCode());
        binding.footer.tvContent.setText(detail.getProjectInfo());
        headerBinding.tvStartTime.setText(EliminateMagicUtil.cutTime2Second(detail.getPublishNoticeTime()));
        headerBinding.tvEndTime.setText(EliminateMagicUtil.cutTime2Second(detail.getQuoteStopTime()));
        headerBinding.tvStatus.setText(getStatusText(detail.getResultType()));
        // The listener captures this detail, and each later bind replaces the listener.
        binding.bottomBtn.setOnClickListener(view -> {
            //点击后出现 等待框展示
            final AlertDialog progressDialog2 = DialogActUtils.getProgressDialog2(getActivity(), getString(R.string.loading), false);
            progressDialog2.show();

            try {
                userPressedBtn = true;
                bidPresenter.allStatusCheck(purchaseType, detail, bottomInfo -> {
                    progressDialog2.dismiss();
                    whenTryQuote(bottomInfo);
                }, e -> {
                    progressDialog2.dismiss();
                });
            } catch (Exception e) {
                progressDialog2.dismiss();
                L.e(e.toString());
            }

            // Logged on every tap, after the check has started and whatever its outcome.
            StatisticsSupport.oneShot(this,"0010020012", detail, null);
        });
        // A resultType of -1, the closed code in getStatusText, hides the button.
        if (-1 == detail.getResultType()) {
            binding.bottomBtn.setVisibility(View.GONE);
        }

        // The project items come with the detail, so the list is refilled on each bind.
        adapter.reload(detail.getProjectItems());
    }

    private void whenTryQuote(BizDetailBottomInfo bottomInfo) {
        View view = makeTipView(bottomInfo);
        // The presenter decides, from bottomInfo, whether to quote or to show the prepared tip
        // view.
        bidPresenter.quoteOrTipsUser(bottomInfo, mActivity, view);
    }

    private View makeTipView(BizDetailBottomInfo bottomInfo) {
        View view = View.inflate(mActivity, R.layout.title_and_content, null);
        TextView view1 = view.findViewById(R.id.tc_title);
        TextView view2 = view.findViewById(R.id.tc_content);

        view1.setText(R.string.not_cs);
        // The number shown in the text and the number dialled both come from the presenter, as two
        // separate forms.
        EbNewUtils.clickableText(view2, bottomInfo.getDesc(), bidPresenter.getServiceTelForShow(), s -> callByPhone(bidPresenter.getServiceTelForCall()));
        return view;
    }

    private void callByPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void errPage(String message) {


    }

    private String getStatusText(int resultType) {
        // Integer version of the status mapping: 1 means open, -1 means closed, and any other
        // value gives empty text.
        if (resultType == 1) {
            return getResources().getString(R.string.project_status_open);
        } else if (resultType == -1) {
            return getResources().getString(R.string.project_status_already_close);
        }
        return "";
    }

    protected void initView() {
        initRvWithHeader();
    }

    private void initRvWithHeader() {
        binding.rvBiz.setHasFixedSize(true);
        binding.rvBiz.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProjectItemAdapter();
        // The header is inflated on its own and passed to the adapter, so it scrolls as the first
        // row of the list.
        headerBinding = HeaderPurchaseDetailBinding.inflate(getLayoutInflater());
        adapter.setHeaderView(headerBinding.getRoot(), binding.rvBiz);
        binding.rvBiz.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("projectId", projectId);
        outState.putString("purchaseId", purchaseId);
        outState.putInt("projectType", purchaseType);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }
}
