/*
 * Shows the user's followed entries with a skeleton placeholder, pull-to-refresh, paging on
 * scroll, and follow or unfollow actions. Dagger injects MyFollowPresenter with modules that
 * receive this activity as the UI. The presenter reports back through the IUi callbacks refresh,
 * loadMore, loadComplete, onCancelFollow and onAddFollow. The two flags loadMoreEnable and
 * isLoading decide whether a scroll to the bottom requests another page.
 */
package com.zendevo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.adapter.FollowsControlAdapter;
import com.zendevo.adapter.decoration.DividerLinerItemDecoration;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerMyFollowComponent;
import com.zendevo.databinding.ActivityMyFollowBinding;
import com.zendevo.databinding.RefreshListPageBinding;
import com.zendevo.dto.FollowDto;
import com.zendevo.otherutils.DialogActUtils;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.MyFollowPresenter;
import com.zendevo.presenter.contract.IFollowedPageContract;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.FollowModule;
import com.zendevo.presenter.module.FollowUiModule;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;

import java.util.List;

import javax.inject.Inject;

public class MyFollowActivity extends AbsBaseActivity implements IFollowedPageContract.IUi {
    @Inject
    MyFollowPresenter myFollowPresenter;
    /**
     * Cleared by loadComplete(true) and set again by pull-to-refresh; while false, scrolling never
     * requests more.
     */
    boolean loadMoreEnable = true;
    /**
     * True from a refresh or page request until refresh or loadMore arrives; it blocks repeated
     * page requests during one scroll.
     */
    boolean isLoading = false;

    ActivityMyFollowBinding binding;

    FollowsControlAdapter adapter;

    /**
     * Kept so that onCancelFollow and onAddFollow can close the confirmation dialog once the
     * presenter answers.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must finish before initData, which calls the presenter.
        DaggerMyFollowComponent.builder()
                .apiServiceModule(new ApiServiceModule())
                .followUiModule(new FollowUiModule(this))
                .followModule(new FollowModule(this))
                .build()
                .inject(this);
        initView();
        initData();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        L.i("屏幕信息改变", newConfig.toString());
    }

    @Override
    public void refresh(List<FollowDto> data) {
        // An empty or null list hides the list container and shows the empty page; the skeleton is
        // hidden in every case.
        binding.coreContent.srlContainer.setVisibility(EbNewUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        binding.mEmpty.noticePage.setVisibility(EbNewUtils.isEmpty(data) ? View.VISIBLE : View.GONE);
        binding.skeleton.skeletonView.setVisibility(View.GONE);

        adapter.reload(data);
        adapter.notifyDataSetChanged();

        // Ends both a pull-to-refresh and a scroll-triggered request, since either can lead here.
        isLoading = false;
        binding.coreContent.srlContainer.setRefreshing(false);
        StatisticsSupport.oneShot(this, "0040040001", null);
    }

    @Override
    public void loadMore(List<FollowDto> data) {
        adapter.loadMore(data);
        isLoading = false;
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        // syncFollows receives this activity before the first full load is requested.
        myFollowPresenter.syncFollows(this);
        myFollowPresenter.reloadFollows();
    }

    @Override
    public void loadComplete(boolean isFull) {
        if (!isFull) {
            binding.mEmpty.noticePage.setVisibility(View.GONE);
        }
        // Example: isFull true sets loadMoreEnable to false, so paging stops until the next
        // pull-to-refresh.
        this.loadMoreEnable = !isFull;
    }

    @Override
    public void onCancelFollow(FollowDto dto) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // With fewer than 10 items the whole list is reloaded; otherwise only that entry is
        // updated in place. Example: 7 items leads to reloadFollows.
        if (adapter.getAdapterItemCount() < 10) {
            myFollowPresenter.reloadFollows();
        } else {
            adapter.update(dto);
        }
        tipUser(R.string.cancel_follow);
    }

    @Override
    public void onAddFollow(FollowDto dto) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        adapter.update(dto);
        tipUser(R.string.follow_success2);
    }

    private void initView() {
        initTitle();
        binding.skeleton.skeletonView.setVisibility(View.VISIBLE);
        binding.mEmpty.noticePage.setVisibility(View.GONE);
        initListView();
    }

    private void initTitle() {
        binding.cancel.setOnClickListener(view -> {
            finish();
        });
        binding.tvRight.setOnClickListener(view -> {
            DiscoveryBuyerActivity.launch(MyFollowActivity.this);
        });
    }

    private void initListView() {
        adapter = new FollowsControlAdapter();
        adapter.onAction(new FollowsControlAdapter.ActionListener() {
            @Override
            public void onItemClick(FollowDto dto) {
                ProjectOfBuyerActivity.launch(MyFollowActivity.this, dto, null);
            }

            @Override
            public void onChangeFollow(FollowDto dto) {
                // Status 0 asks for confirmation before cancelFollow; any other status calls
                // addFollow at once.
                if (dto.getStatus() == 0) {
                    showTipDialog(dto);
                } else {
                    myFollowPresenter.addFollow(dto);
                }
            }
        });
        RefreshListPageBinding coreContentBinding = binding.coreContent;
        coreContentBinding.srlContainer.setOnRefreshListener(() -> {
            // Re-enables paging and marks loading so that scroll events cannot start a page
            // request during the reload.
            loadMoreEnable = true;
            isLoading = true;
            myFollowPresenter.reloadFollows();
        });
        coreContentBinding.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm == null || recyclerView.getAdapter() == null) return;
                int bottomPos = lm.findLastVisibleItemPosition();
                L.i("bottomPos拉了吗:", bottomPos + " ");
                // Example: with 10 items and last visible position 9, 9 + 1 equals 10, so
                // reqFollows runs if paging is enabled and nothing is loading; lists under 10
                // items never page.
                if (bottomPos + 1 == recyclerView.getAdapter().getItemCount()
                        && recyclerView.getAdapter().getItemCount() >= 10
                        && loadMoreEnable && !isLoading) {
                    L.i("拉了:");
                    isLoading = true;
                    myFollowPresenter.reqFollows();
                }
            }
        });
        DividerLinerItemDecoration itemDecoration = new DividerLinerItemDecoration(this, 2, R.color.color_f0f0f0);
        coreContentBinding.contentList.addItemDecoration(itemDecoration);
        coreContentBinding.contentList.setHasFixedSize(true);
        coreContentBinding.contentList.setLayoutManager(new LinearLayoutManager(this));
        coreContentBinding.contentList.setAdapter(adapter);

    }

    private void showTipDialog(FollowDto dto) {
        // The dialog's confirm action calls cancelFollow for this dto.
        alertDialog = DialogActUtils.makeTwoBtnAlert(MyFollowActivity.this, getString(R.string.cancel_follow_more1),
                getString(R.string.cancel_follow_more2, dto.getCompanyName()),
                (dialog, which) -> myFollowPresenter.cancelFollow(dto));
        alertDialog.show();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, MyFollowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
