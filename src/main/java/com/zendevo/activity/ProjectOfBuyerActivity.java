/*
 * Lists the projects of one buyer company, given as a FollowDto, with an optional search keyword.
 * It also shows the company's header and a follow toggle. onCreate reads the FollowDto and keyword
 * from the intent, injects the presenter, wires the views, and requests page 1. The presenter
 * answers through the view callbacks: onReceiveList fills the list and advances mPageNum,
 * showEmptyView reveals the empty state, and errorOrEnd stops the spinner and unlocks loading.
 * Scrolling to the end of a list with at least 10 items requests the next page. The follow button
 * flips the status locally, and upDateUi repaints the button.
 */
package com.zendevo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.adapter.IHomeItemClick;
import com.zendevo.adapter.ProjectOfBuyerAdapter;
import com.zendevo.adapter.decoration.DividerLinerItemDecoration;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerProjectOfBuyerComponent;
import com.zendevo.databinding.ActivityProjectOfBuyerBinding;
import com.zendevo.databinding.RefreshListPageBinding;
import com.zendevo.dto.FollowDto;
import com.zendevo.dto.IBizInfo;
import com.zendevo.dto.ProjectDto;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.search.SearchHistoryActivity;
import com.zendevo.presenter.ProjectOfBuyerPresenter;
import com.zendevo.presenter.contract.ProjectOfBuyerContract;
import com.zendevo.presenter.module.ProjectOfBuyerModules;
import com.zendevo.util.EliminateMagicUtil;
import com.zendevo.view.RoundCornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProjectOfBuyerActivity extends AbsBaseActivity implements ProjectOfBuyerContract.IProjectOfBuyerView {
    public static final String PROJECT_INFO = "project_info";
    ActivityProjectOfBuyerBinding binding;
    @Inject
    ProjectOfBuyerPresenter projectOfBuyerPresenter;

    String keyword;
    RefreshListPageBinding refreshBinding;

    /**
     * Gates paging and is reset to true on pull-to-refresh.
     */
    boolean loadMoreEnable = true;
    /**
     * Starts true, so scroll-triggered paging is blocked until errorOrEnd clears it. onReceiveList
     * does not clear it.
     */
    boolean isLoading = true;

    FollowDto mFollow;
    /**
     * Next page number to request. It is set to 1 by refreshData and to currentPage + 1 after each
     * received page.
     */
    int mPageNum = 1;

    ProjectOfBuyerAdapter projectListAdapter;

    @Override
    public void errorOnly() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectOfBuyerBinding.inflate(getLayoutInflater());
        refreshBinding = binding.contentPage;
        setContentView(binding.getRoot());
        // The activity must be started with a FollowDto here, since mFollow is dereferenced
        // without a check in bindData, refreshData and the listeners.
        mFollow = getIntent().getParcelableExtra(PROJECT_INFO);
        // A missing or empty keyword becomes "", so the presenter and bindKeyword never see null.
        keyword = TextUtils.isEmpty(getIntent().getStringExtra("keyword")) ? "" : getIntent().getStringExtra("keyword");
        // Injection has to come before refreshData and syncFollows below, which both call the
        // presenter.
        DaggerProjectOfBuyerComponent.builder().projectOfBuyerModules(new ProjectOfBuyerModules(this)).build()
                .inject(this);
        initView();
        projectOfBuyerPresenter.syncFollows(this);
        bindData();
        refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request code 2 returns a non-empty keyword, a new instance of this screen opens for
        // the same buyer with that keyword. This screen stays on the back stack.
        if (requestCode == 2 && null != data) {
            String keyword = data.getStringExtra("keyword");
            if (!TextUtils.isEmpty(keyword)){
                launch(this, mFollow, keyword);
            }
        }
    }

    private void initView() {

        binding.cancel.setOnClickListener(view -> finish());

        binding.ivSearch.setOnClickListener(view -> {
            SearchHistoryActivity.launch4Result(ProjectOfBuyerActivity.this);
        });

        bindKeyword();

        // Pull-to-refresh re-enables paging, marks loading, and restarts from page 1.
        refreshBinding.srlContainer.setOnRefreshListener(() -> {
            loadMoreEnable = true;
            isLoading = true;
            refreshData();
        });

        refreshBinding.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null != layoutManager && null != recyclerView.getAdapter()) {
                    // Fires when the last adapter item is visible and the list holds at least 10
                    // items. For example, with 10 items and last visible position 9, page mPageNum
                    // is requested, and isLoading is set first so that further scroll events do
                    // not repeat the request.
                    if (layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1
                            && recyclerView.getAdapter().getItemCount() >= 10) {
                        if (loadMoreEnable && !isLoading) {
                            isLoading = true;
                            projectOfBuyerPresenter.loadProjectList(mFollow.getCompanyId(), keyword, mPageNum);
                        }
                    }
                }
            }
        });

        DividerLinerItemDecoration decoration = new DividerLinerItemDecoration(this, 14, R.color.color_f0f0f0);
        refreshBinding.contentList.addItemDecoration(decoration);
        refreshBinding.contentList.setHasFixedSize(true);
        refreshBinding.contentList.setLayoutManager(new LinearLayoutManager(this));
        projectListAdapter = new ProjectOfBuyerAdapter(this);
        projectListAdapter.onItemClick(new IHomeItemClick<IBizInfo>() {
            @Override
            public void onItemClick(IBizInfo data) {
                // Opens the detail screen for the tapped item, passing its project type, id,
                // company id and bid source, plus the fixed argument "4".
                BizDetailActivity.launch(ProjectOfBuyerActivity.this, data.getProjectType(), data.getProjectId(), data.getCompanyId(),
                        data.getBidSourceType(), "4"
                );
            }

            @Override
            public void onMoreActions(IBizInfo data, int position) {

            }
        });
        refreshBinding.contentList.setAdapter(projectListAdapter);
    }
    private void bindKeyword() {
        // The keyword hint line is shown only while a keyword is set.
        if (TextUtils.isEmpty(keyword)){
            binding.tvKwDesc.setVisibility(View.GONE);
        } else {
            binding.tvKwDesc.setVisibility(View.VISIBLE);
            binding.tvKwDesc.setText(getString(R.string.now_search_for, keyword));
        }
    }

    /**
     * Resets paging to page 1. onReceiveList then replaces the list contents instead of appending.
     */
    private void refreshData() {
        mPageNum = 1;
        projectOfBuyerPresenter.loadProjectList(mFollow.getCompanyId(), keyword, mPageNum);
    }

    private void bindData() {

        // The company logo is drawn with rounded corners, and the same placeholder image is used
        // while loading, when the URL is null, and on error.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundCornerTransform(100))
                .placeholder(R.mipmap.ic_holder_img)
                .fallback(R.mipmap.ic_holder_img)
                .error(R.mipmap.ic_holder_img);
        Glide.with(this)
                .load(mFollow.getCompanyLogo())
                .apply(options)
                .into(binding.ivAvatar);

        // Tapping the logo opens it alone in the photo viewer at index 0.
        binding.ivAvatar.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            list.add(mFollow.getCompanyLogo());
            PhotoShowActivity.launchActivity(this, list, 0);
        });

        binding.tvCompanyName.setText(EliminateMagicUtil.formatNullOrEmpty(mFollow.getCompanyName()));

        binding.title.setText(mFollow.getCompanyName());

        String mainProduct = "采购范围：" + EliminateMagicUtil.formatNullOrEmpty(mFollow.getMainProduct());
        binding.tvCompanyInfo.setText(mainProduct);

        // Status 1 draws the followed style and any other value draws the follow style. upDateUi
        // repeats this same mapping.
        if (1 == mFollow.getStatus()) {
            binding.tvFollow.setBackgroundResource(R.drawable.btb_border_green);
            binding.tvFollow.setText("已关注");
            binding.tvFollow.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_4c7bfd));
        } else {
            binding.tvFollow.setBackgroundResource(R.drawable.btb_border_blue);
            binding.tvFollow.setText("关注");
            binding.tvFollow.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        }

        binding.tvFollow.setOnClickListener(view -> {
            // Toggles 1 to 0 and any other value to 1 on mFollow itself before the request. The
            // button is only repainted when the presenter calls upDateUi.
            int newStatus = mFollow.getStatus() == 1 ? 0 : 1;
            mFollow.setStatus(newStatus);

            Gson gson = new Gson();
            List<FollowDto> list = new ArrayList<>();
            list.add(mFollow);
            // The presenter receives both the object and a JSON array holding just this one
            // FollowDto.
            String followJson = gson.toJson(list);
            projectOfBuyerPresenter.followBuyer(mFollow, followJson);
        });

    }

    @Override
    public void onReceiveList(List<ProjectDto> projectList, int currentPage) {

        binding.llEmpty.setVisibility(View.GONE);

        // Both branches advance the page counter the same way. Page 1 replaces the adapter's data,
        // and any later page is appended.
        if (currentPage == 1) {
            mPageNum = currentPage + 1;
            projectListAdapter.reload(projectList);
        } else {
            mPageNum = currentPage + 1;
            projectListAdapter.loadMore(projectList);
        }
    }

    @Override
    public void showEmptyView() {
        binding.llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void upDateUi() {
        if (1 == mFollow.getStatus()) {
            binding.tvFollow.setBackgroundResource(R.drawable.btb_border_green);
            binding.tvFollow.setText("已关注");
            binding.tvFollow.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_4c7bfd));
        } else {
            binding.tvFollow.setBackgroundResource(R.drawable.btb_border_blue);
            binding.tvFollow.setText("关注");
            binding.tvFollow.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        }
    }

    @Override
    public void errorOrEnd() {
        // Clearing isLoading here is what lets the scroll listener request another page, and it
        // also stops the refresh spinner.
        isLoading = false;
        refreshBinding.srlContainer.setRefreshing(false);
    }

    public static void launch(Context context, FollowDto follow, String keyword) {
        Intent intent = new Intent(context, ProjectOfBuyerActivity.class);
        intent.putExtra(PROJECT_INFO, follow);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }
}
