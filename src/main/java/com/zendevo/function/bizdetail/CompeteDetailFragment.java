/*
 * Shows the detail of one bidding project in a pull-to-refresh list, with the project fields in
 * the list header. onCreate restores the ids and gets the view model. onViewCreated builds the
 * views, subscribes to the detail, item and error streams, then loads the detail for projectId.
 * Results fill the header and footer or reload the adapter, and an error shows the no-info page
 * with a toast.
 */
package com.zendevo.function.bizdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.andview.refreshview.XRefreshView;
import com.zendevo.R;
import com.zendevo.adapter.BidGoodsAdapter;
import com.zendevo.base.AbsBaseVmFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.FragmentPaidCompleteDetailBinding;
import com.zendevo.databinding.HeaderRecruitDetailBinding;
import com.zendevo.dto.BidGoodsDto;
import com.zendevo.dto.PaidCompleteDto;
import com.zendevo.model.VmPaidCompleteDetail;
import com.zendevo.util.EliminateMagicUtil;
import com.zendevo.view.TvTagWrp;

import java.util.List;

/**
 * 竞价投标之 竞价详情
 */
public class CompeteDetailFragment extends AbsBaseVmFragment {
    String projectId;
    String purchaseId;
    int purchaseType;
    String from;
    View rootView;
    BidGoodsAdapter adapter;
    HeaderRecruitDetailBinding headerBinding;
    VmPaidCompleteDetail vmPaidCompleteDetail;
    FragmentPaidCompleteDetailBinding binding;
    private static final String BIDDING = "1";
    private static final String END = "-1";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over arguments so the values survive recreation. Both
        // sources use the same four keys, and the int stored under projectType fills purchaseType.
        // With neither source present, the fields stay null and 0.
        if (savedInstanceState != null) {
            projectId = savedInstanceState.getString("projectId");
            purchaseId = savedInstanceState.getString("purchaseId");
            purchaseType = savedInstanceState.getInt("projectType");
            from = savedInstanceState.getString("from");
        } else if (getArguments() != null) {
            projectId = getArguments().getString("projectId");
            purchaseId = getArguments().getString("purchaseId");
            purchaseType = getArguments().getInt("projectType");
            from = getArguments().getString("from");
        }
        // Fetched before any view exists, because the refresh listener, the observers and loadData
        // all use it.
        vmPaidCompleteDetail = VmPaidCompleteDetail.fetchVm(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPaidCompleteDetailBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. initView creates the adapter and header binding that the observer
        // callbacks write into, and the observers are registered before loadData asks for the
        // first result.
        initView();
        initObs();
        loadData();
    }

    protected void initView() {
        initRefreshView();
        initRvWithHeader();
    }

    private void initRefreshView() {
        binding.xContainer.setAutoRefresh(false);
        binding.xContainer.setPullLoadEnable(false);
        binding.xContainer.setPinnedTime(1000);
        binding.xContainer.setLoadComplete(true);
        binding.xContainer.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Only a pull-down triggers a reload, and it reloads the whole detail for the same
                // projectId; pull-up loading is turned off above.
                if (isPullDown) {
                    vmPaidCompleteDetail.loadDetail(projectId);
                }
            }
        });
    }

    private void initRvWithHeader() {
        binding.rvBiz.setHasFixedSize(true);
        binding.rvBiz.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BidGoodsAdapter();
        headerBinding = HeaderRecruitDetailBinding.inflate(getLayoutInflater());
        adapter.setHeaderView(headerBinding.getRoot(), binding.rvBiz);

        binding.rvBiz.setAdapter(adapter);
    }

    private void initObs() {
        // Observers are tied to the view's lifecycle owner rather than the fragment itself,
        // matching the lifetime of the binding they update; they are registered again each time
        // onViewCreated runs.
        vmPaidCompleteDetail.getDetail().observe(getViewLifecycleOwner(), dto -> bindingHeader(dto));
        vmPaidCompleteDetail.getProjectItems().observe(getViewLifecycleOwner(), lis -> bindingGoods(lis));
        vmPaidCompleteDetail.getIfError().observe(getViewLifecycleOwner(), e -> whenError(e));
    }

    private void loadData() {
        vmPaidCompleteDetail.loadDetail(projectId);
    }

    void bindingHeader(PaidCompleteDto details) {
        // Data can still arrive after unReferBinding has cleared binding, so the update is dropped
        // when either binding is null.
        if (EliminateMagicUtil.isNull(binding) || EliminateMagicUtil.isNull(headerBinding))
            return;

        binding.loadingPage.setVisibility(View.GONE);
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.ivNoInfo.setVisibility(View.GONE);
        // Ends any pull-down refresh in progress, since new detail data means the reload started
        // in onRefresh has returned.
        binding.xContainer.stopRefresh(true);

        binding.footer.tvContent.setText(details.getProjectInfo());

        headerBinding.tvTitle.setText(details.getProjectName());
        TvTagWrp.INSTANCE.setTagEnd(headerBinding.tvTitle, "独家", details.getProjectName()); // 竞价独家标签
        headerBinding.tvCode.setText(details.getProjectCode());
        headerBinding.tvStartTime.setText(details.getPublishNoticeTime());
        headerBinding.tvEndTime.setText(details.getQuoteStopTime());
        headerBinding.tvStatus.setText(getStatusText(details.getStatus()));
    }

    /**
     * Maps the status code to a label. "1" gives the open string and "-1" the closed string. Any
     * other value gives empty_error_txt, including null, because equals is called on the constant.
     */
    private String getStatusText(String status) {
        if (BIDDING.equals(status))
            return getString(R.string.project_status_open);
        if (END.equals(status))
            return getString(R.string.project_status_already_close);
        return getString(R.string.empty_error_txt);

    }

    private void bindingGoods(List<BidGoodsDto> projectItems) {
        adapter.reload(projectItems);
    }

    private void whenError(boolean ifError) {
        // Skips every update once the host activity is gone or finishing, so neither the views nor
        // the toast are touched on a closing screen.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (ifError) {
            binding.loadingPage.setVisibility(View.VISIBLE);
            binding.pbLoading.setVisibility(View.GONE);
            binding.ivNoInfo.setVisibility(View.VISIBLE);
            String msg = EbnewApplication.getInstance().getString(R.string.net_exception);
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
        // When no error is reported, only the loading page is hidden; the other views keep their
        // current state.
        binding.loadingPage.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read in onCreate, including projectType for purchaseType,
        // or the restored fields come back null or 0.
        outState.putString("projectId", projectId);
        outState.putString("purchaseId", purchaseId);
        outState.putInt("projectType", purchaseType);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void unReferBinding() {
        // Clearing the binding lets the view hierarchy be released; the null check in
        // bindingHeader depends on this.
        binding = null;
    }
}
