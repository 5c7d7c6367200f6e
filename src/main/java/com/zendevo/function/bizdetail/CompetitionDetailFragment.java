/*
 * Shows a competition project's detail as a pull-to-refresh list of bid goods under a header with
 * title, code and key-value info lines, plus a bottom action button. The project id comes from
 * saved state or arguments, and onViewCreated passes it to the view model's loadDetail after
 * wiring views and observers. A pull-to-refresh repeats the same load. The view model publishes
 * the detail, the goods list, a limit/status pair and an error flag as LiveData, and each one has
 * its own bind method. The status pair is cached in a field so that the button's click handler,
 * set when the detail arrives, can choose between a dialog, a web page or a purchase prompt.
 */
package com.zendevo.function.bizdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.adapter.BidGoodsAdapter;
import com.zendevo.base.AbsBaseVmFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.FragmentCompetitionDetailBinding;
import com.zendevo.databinding.HeaderCompetitionDetailBinding;
import com.zendevo.dto.BidGoodsDto;
import com.zendevo.dto.CompetitionDto;
import com.zendevo.dto.CompetitionLimitDto;
import com.zendevo.dto.CompetitionStatusDto;
import com.zendevo.manager.LocalOperationManager;
import com.zendevo.manager.UserManager;
import com.zendevo.model.VmPaidCompleteDetail;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.EliminateMagicUtil;
import com.zendevo.view.TvTagWrp;
import com.zendevo.view.common.KvLine;
import com.zendevo.vo.KvLineVo;

import java.util.List;

public class CompetitionDetailFragment extends AbsBaseVmFragment {

    String projectId;

    String purchaseId;

    int purchaseType;

    private FragmentCompetitionDetailBinding binding;

    HeaderCompetitionDetailBinding headerBinding;

    VmPaidCompleteDetail vm;

    BidGoodsAdapter adapter;

    String from;

    View rootView;

    /**
     * Latest limit/status pair from the view model. It stays null until the first status emission,
     * and the click handler does nothing while it is null.
     */
    private Pair<CompetitionLimitDto, CompetitionStatusDto> status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is read before arguments, so values restored after recreation are not
        // replaced. The keys match onSaveInstanceState, and the type is stored under
        // "projectType". Only projectId is used for loading in this class.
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
        // The view model is obtained here, before any view exists, because onViewCreated uses it
        // straight away.
        vm = VmPaidCompleteDetail.fetchVm(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCompetitionDetailBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initObs. A LiveData observer can get its current value as soon
        // as it is registered, and the bind methods need binding, headerBinding and adapter to
        // exist by then.
        initView();
        initObs();
        vm.loadDetail(projectId);
    }

    @Override
    protected void unReferBinding() {
        // Clears the binding when the view is torn down. bindDetail checks for this null before it
        // touches any views.
        binding = null;
    }

    protected void initView() {
        initRefreshView();
        initRvWithHeader();
    }

    private void initRefreshView() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vm.loadDetail(projectId);
            }
        });
    }

    private void initRvWithHeader() {
        binding.rvBiz.setHasFixedSize(true);
        binding.rvBiz.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BidGoodsAdapter();
        // The header is inflated on its own and handed to the adapter, so it scrolls as part of
        // the list. headerBinding keeps direct access to its views for bindDetail.
        headerBinding = HeaderCompetitionDetailBinding.inflate(getLayoutInflater());
        adapter.setHeaderView(headerBinding.getRoot(), binding.rvBiz);
        binding.rvBiz.setAdapter(adapter);
    }

    private void initObs() {
        // All observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated.
        vm.getDetail().observe(getViewLifecycleOwner(), this::bindDetail);
        vm.getProjectItems().observe(getViewLifecycleOwner(), this::bindingGoods);
        vm.getStatus().observe(getViewLifecycleOwner(), this::bindBtn);
        vm.getIfError().observe(getViewLifecycleOwner(), this::whenError);
    }

    /**
     * Sets the button's text and enabled state from the pair: first says whether the competition
     * has started and ended, and second whether the user has applied. Started and ended gives a
     * disabled button with the closed text. Started but not ended gives a disabled button with the
     * can't-join text. Not started leaves the button enabled, showing look-detail if the user
     * applied and quote otherwise. Click behaviour is set separately in bindEnterpriseProj.
     */
    private void bindBtn(Pair<CompetitionLimitDto, CompetitionStatusDto> res) {
        // Cached before any view change, so the click listener always reads the newest pair even
        // if it arrives after the detail.
        status = res;
        if (res.first.isStart()) {
            if (res.first.isEnd()) {
                binding.bottomBtn.setEnabled(false);
                binding.bottomBtn.setText(R.string.project_status_already_close);
            } else {
                binding.bottomBtn.setEnabled(false);
                binding.bottomBtn.setText(R.string.tip_cant_join2);
            }
        } else {
            if (res.second.getApply()) {
                binding.bottomBtn.setText(R.string.look_detail2);
            } else {
                binding.bottomBtn.setText(R.string.quote_str);
            }
        }
    }

    void bindDetail(CompetitionDto<BidGoodsDto> details) {
        // Drops a detail that arrives after the view was destroyed and unReferBinding cleared the
        // binding.
        if (EliminateMagicUtil.isNull(binding) || EliminateMagicUtil.isNull(headerBinding)) {
            return;
        }
        // Stops the spinner started by a pull-to-refresh. whenError does the same on the error
        // path.
        binding.swipeRefresh.setRefreshing(false);
        binding.footer.tvContent.setText(details.getProjectInfo());
        headerBinding.tvTitle.setText(details.getProjectName());
        TvTagWrp.INSTANCE.setTagEnd(headerBinding.tvTitle,"独家",details.getProjectName());
        headerBinding.tvCode.setText(details.getProjectCode());
        bindEnterpriseProj(details);
    }

    private View makeTipView(CompetitionStatusDto res) {
        // Builds the content view for the quote-limit dialog: a fixed title, and the server
        // message with the service number made tappable. It is inflated with no parent because the
        // dialog takes it.
        View view = View.inflate(mActivity, R.layout.title_and_content, null);
        TextView view1 = view.findViewById(R.id.tc_title);
        TextView view2 = view.findViewById(R.id.tc_content);

        view1.setText(R.string.not_cs);
        // The dashed form is the text clickableText looks for in the message. The callback dials
        // the same digits without separators.
        EbNewUtils.clickableText(view2, res.getMessage(), "400-0000-000", s -> callByPhone("4000000000"));
        return view;
    }

    private void callByPhone(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    private void bindEnterpriseProj(final CompetitionDto<BidGoodsDto> details) {
        // The info lines are rebuilt each time. removeAllViews keeps a refresh from adding
        // duplicate rows, and the getContext check skips the rebuild while the fragment is
        // detached.
        if (getContext() != null) {
            List<KvLineVo> list = vm.bindDetail2KvLines(getContext(), details);
            headerBinding.infoArea.removeAllViews();
            for (KvLineVo vo : list) {
                headerBinding.infoArea.addView(new KvLine(getContext()).bindLine(vo));
            }
        }
        //各种状态的跳转
        if (UserManager.getInstance().isSupplier()) {
            // Only suppliers get a click handler. The listener is replaced on each detail
            // emission, so it always captures the newest details.
            binding.bottomBtn.setOnClickListener(v -> {
                if (status == null) {
                    return;
                }
                // The checks run in order: core, authenticated, then not blacklisted. The first
                // one that fails shows its dialog and stops, so a user who is neither core nor
                // authenticated sees only the non-core dialog.
                if (!status.first.isCore()) {
                    DialogUtils.makeDialog(getActivity()
                            , R.string.not_core_title1
                            , R.string.not_core_content1
                            , R.string.ok, (dialog, which) -> dialog.dismiss()).show();
                    return;
                }
                if (!status.first.isAuthen()) {
                    DialogUtils.makeDialog(getActivity()
                            , R.string.tip_title1
                            , R.string.tip_content1
                            , R.string.ok, (dialog, which) -> dialog.dismiss()).show();
                    return;
                }
                if (status.first.isBlack()) {
                    DialogUtils.makeDialog(getActivity()
                            , R.string.tip_title1
                            , R.string.tip_content2
                            , R.string.ok, (dialog, which) -> dialog.dismiss()).show();
                    return;
                }
                // Users who have applied open the web detail page. For example, real project id
                // "p1" and company id "c9" give "competition/detail/p1/c9", which
                // UrlManager.getPage turns into the page address.
                if (status.second.getApply()) {
                    String page = "competition/detail/"
                            + details.getRealProjectId()
                            + "/"
                            + details.getCompanyId();
                    EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.getPage(page));
                } else if ("mobile-quoteLimit-4418".equals(status.second.getCode())) {
                    LocalOperationManager.getInstance().notPermit();
                    DialogUtils.phoneCallDialog(getActivity(), makeTipView(status.second)
                            , R.string.go_buy, (dialog, which) -> {
                                StatisticsSupport.oneShot("0010040012", null);
                                EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.urlCoreSupplierAdvPage());
                            });
                } else {
                    // Every other case sends the user to the registration page for the real
                    // project id.
                    String page = "competition/registrar/"
                            + details.getRealProjectId();
                    EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.getPage(page));
                }
            });
        }
    }

    private void bindingGoods(List<BidGoodsDto> projectItems) {
        // Replaces the goods rows with each new list the view model emits.
        adapter.reload(projectItems);
    }

    private void whenError(boolean ifError) {
        // Skips all UI work when the activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The spinner stops for both true and false, so a refresh that ends without new data
        // doesn't keep spinning. Only true shows the network-error toast.
        binding.swipeRefresh.setRefreshing(false);
        if (ifError) {
            String string = EbnewApplication.getInstance().getString(R.string.net_exception);
            Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys mirror those read in onCreate, and purchaseType is written under "projectType".
        outState.putString("projectId", projectId);
        outState.putString("purchaseId", purchaseId);
        outState.putInt("projectType", purchaseType);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }

}
