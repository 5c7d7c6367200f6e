/*
 * Shows one recruitment record's details. The view model is fetched in onCreate. In onViewCreated,
 * observers on its detail and error LiveData are attached to the view lifecycle, and
 * loadDetail(projectId) is called; it is called again on every pull-down refresh. A detail result
 * fills the title, dates, status, category and HTML description, while an error flag switches the
 * error page on or off and shows a toast. The ids and source read from arguments are written back
 * in onSaveInstanceState and win over arguments after recreation. The binding is nulled in
 * unReferBinding, which is why the render path checks it first.
 */
package com.zendevo.function.bizdetail;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.andview.refreshview.XRefreshView;
import com.zendevo.R;
import com.zendevo.base.AbsBaseVmFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.FragmentRecruitDetailBinding;
import com.zendevo.dto.RecruitDto;
import com.zendevo.model.VmRecruitDetail;
import com.zendevo.util.EliminateMagicUtil;
import com.zendevo.view.TvTagWrp;

public class RecruitDetailFragment extends AbsBaseVmFragment {
    //vm
    VmRecruitDetail vmRecruit;
    //binding
    FragmentRecruitDetailBinding binding;
    //data from argument
    String from;
    View rootView;
    private String purchaseId;
    private String projectId;
    private int purchaseType;

    /**
     * Status codes as getStatus returns them; getStatusText maps each one to a string resource and
     * sends any other value, null included, to empty_error_txt.
     */
    private static final String NOT_STARTED = "1";
    private static final String RECRUITING = "2";
    private static final String RECRUIT_STOP = "3";
    private static final String END = "4";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments so the values survive recreation; both paths read
        // purchaseType under the key "projectType" and fall back to -1 when it is absent.
        if (savedInstanceState != null) {
            projectId = savedInstanceState.getString("projectId");
            purchaseId = savedInstanceState.getString("purchaseId");
            purchaseType = savedInstanceState.getInt("projectType", -1);
            from = savedInstanceState.getString("from");
        } else if (getArguments() != null) {
            projectId = getArguments().getString("projectId");
            purchaseId = getArguments().getString("purchaseId");
            purchaseType = getArguments().getInt("projectType", -1);
            from = getArguments().getString("from");
        }
        vmRecruit = VmRecruitDetail.fetchVm(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRecruitDetailBinding.inflate(inflater, container, false);
        return rootView = binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObs();
        // The first load starts only after the observers are attached; this call and the refresh
        // both use projectId as read in onCreate, which stays null if neither bundle held it.
        vmRecruit.loadDetail(projectId);
    }

    protected void initView() {
        initRefreshView();
        initContentView();
    }

    private void initRefreshView() {
        // Reloading happens only by pull-down: auto refresh and pull-up loading are off, so the
        // listener below is the only reload path after the first load.
        binding.xContainer.setAutoRefresh(false);
        binding.xContainer.setPullLoadEnable(false);
        binding.xContainer.setPinnedTime(1000);
        binding.xContainer.setLoadComplete(true);
        binding.xContainer.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                if (isPullDown) {
                    vmRecruit.loadDetail(projectId);
                }
            }
        });
    }


    private void initContentView() {
        binding.recruitHeader.tvStartTimeTips.setText(getString(R.string.start_day_txt));
        binding.recruitHeader.tvEndTimeTips.setText(getString(R.string.end_day_txt));
        binding.recruitHeader.tvContentTips.setText(getString(R.string.recruit_category_txt));
        // The toolbar and the code row of the shared header layout are hidden here, so the code
        // set later in bindingHeader never shows.
        binding.recruitHeader.llListToolbar.setVisibility(View.GONE);
        binding.recruitHeader.tvCode.setVisibility(View.GONE);
    }


    private void initObs() {

        // Observing with the view lifecycle owner stops callbacks once the view is destroyed and
        // attaches them again on the next onViewCreated, matching the life of the binding.
        vmRecruit.getDetail().observe(getViewLifecycleOwner(), dto -> bindingHeader(dto));
        vmRecruit.getIfError().observe(getViewLifecycleOwner(), b -> whenError(b));//出错后处理
    }

    void bindingHeader(RecruitDto details) {
        // Returns early once unReferBinding has cleared the binding, for example when a result
        // arrives while no view exists.
        if (EliminateMagicUtil.isNull(binding)) return;
        //隐藏页面加载指示
        binding.loadingPage.setVisibility(View.GONE);
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.ivNoInfo.setVisibility(View.GONE);
        //停止刷新
        binding.xContainer.stopRefresh(true);
        TvTagWrp.INSTANCE.setTagEnd(binding.recruitHeader.tvTitle, "独家", details.getProjectName());
        binding.recruitHeader.tvCode.setText(details.getProjectId());
        binding.recruitHeader.tvStartTime.setText(EliminateMagicUtil.cutTime2Day(details.getStartDate()));
        // An endless value of "2" replaces the end date with the working_endless text; any other
        // value, null included, shows the end date cut to the day.
        if ("2".equals(details.getEndless())){
            binding.recruitHeader.tvEndTime.setText(getString(R.string.working_endless));
        }else{
            binding.recruitHeader.tvEndTime.setText(EliminateMagicUtil.cutTime2Day(details.getEndDate()));
        }

        binding.recruitHeader.tvStatus.setText(getStatusText(details.getStatus()));
        binding.tvContent.setText(details.getPartCategoryName());
        // The content is HTML, so it is rendered as styled text in legacy mode and the tags are
        // interpreted rather than shown.
        binding.tvDesc.setText(Html.fromHtml(details.getContent(), Html.FROM_HTML_MODE_LEGACY));
    }

    private String getStatusText(String status) {
        if (NOT_STARTED.equals(status)) {
            return getString(R.string.not_started_txt);
        } else if (RECRUITING.equals(status)) {
            return getString(R.string.recruiting_txt);
        } else if (RECRUIT_STOP.equals(status)) {
            return getString(R.string.recruit_stop_txt);
        } else if (END.equals(status)) {
            return getString(R.string.end_txt);
        } else {
            return getString(R.string.empty_error_txt);
        }
    }

    //页面出错
    private void whenError(boolean ifError) {
        // No UI work is done once the host activity is gone or finishing, since the toast needs an
        // activity context.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // True shows the loading page in its error form, with the progress bar hidden and the
        // no-info image shown, plus a network toast; false only hides the loading page.
        if (ifError) {
            binding.loadingPage.setVisibility(View.VISIBLE);
            binding.pbLoading.setVisibility(View.GONE);
            binding.ivNoInfo.setVisibility(View.VISIBLE);
            String errorTips = EbnewApplication.getInstance().getString(R.string.net_exception);
            Toast.makeText(getActivity(), errorTips, Toast.LENGTH_SHORT).show();
        } else {
            binding.loadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys match the ones read in onCreate, so a recreated fragment restores the same
        // project; purchaseType is stored under "projectType".
        outState.putString("projectId", projectId);
        outState.putString("purchaseId", purchaseId);
        outState.putInt("projectType", purchaseType);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void unReferBinding() {
        binding = null;
    }
}
