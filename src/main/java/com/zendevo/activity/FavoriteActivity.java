/*
 * Shows a paged list of favorited items under two tabs, loading pages through the injected
 * FavoritePresenter and getting results back through the FavoriteContract.IFavoriteView callbacks.
 * loadData stores the requested page in pageNum and asks the presenter, then setFavoriteList
 * treats page 1 as a full reload and any other page as an append, and stores that page in
 * loadedPageNum. Pull-to-refresh, tab changes and scrolling to the last row all lead into
 * loadData, with the isLoading and loadMoreEnable flags gating the scroll path. Dagger injection
 * in onCreate must finish before initRvList and the first loadData, since both use
 * favoritePresenter.
 */
package com.zendevo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.adapter.FavoriteItemAdapter;
import com.zendevo.adapter.decoration.DividerLinerItemDecoration;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerFavoriteComponent;
import com.zendevo.constants.ITabCategory;
import com.zendevo.constants.Tabs;
import com.zendevo.databinding.ActivityFavoriteBinding;
import com.zendevo.databinding.RefreshListPageBinding;
import com.zendevo.dto.FavoriteData;
import com.zendevo.dto.FavoriteListData;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.presenter.FavoritePresenter;
import com.zendevo.presenter.contract.FavoriteContract;
import com.zendevo.presenter.module.FavoriteModules;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.view.LoadingView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收藏列表
 */
public class FavoriteActivity extends AbsBaseActivity implements FavoriteContract.IFavoriteView {
    ActivityFavoriteBinding binding;
    RefreshListPageBinding refreshBinding;
    LoadingView loadingView;

    /**
     * isLoading starts true and only setErrorOrEnd clears it, so scrolling cannot ask for more
     * pages until the presenter has called that at least once.
     */
    boolean loadMoreEnable = true, isLoading = true;
    /**
     * pageNum is the page last requested and maxPageNum the total taken from the list data; both
     * stay 1 until a response arrives.
     */
    int pageNum = 1, maxPageNum = 1;
    /**
     * The page whose data last reached the adapter; 0 means nothing has loaded yet.
     */
    int loadedPageNum = 0;

    @Inject
    FavoritePresenter favoritePresenter;

    FavoriteItemAdapter favoriteItemAdapter;

    /**
     * The tab code sent with every list and star request; it starts at Tabs.SINGLE_BIZ to match
     * the first tab added.
     */
    private int currTab = Tabs.SINGLE_BIZ.getCode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());

        // 初始化toolbar
        binding.detailToolBar.setCenterText(R.string.my_favorite);

        // 初始化列表
        refreshBinding = binding.contentPage;

        setContentView(binding.getRoot());

        loadingView = LoadingView.bind(this, binding.container);

        // Must run before initRvList and loadData, whose handlers and calls use favoritePresenter.
        DaggerFavoriteComponent.builder()
                .favoriteModules(new FavoriteModules(this))
                .build()
                .inject(this);

        initRvList();

        loadData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String provideEvent() {
        return "0040020005";
    }

    private void initRvList() {
        List<ITabCategory> list = new ArrayList<>();
        list.add(Tabs.SINGLE_BIZ);
        list.add(Tabs.MORE_BIZ);
        binding.subscribeFilter.addTabs(list);
        binding.subscribeFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This relies on each tab's tag being an Integer code, or the cast fails; a tab
                // switch always restarts at page 1.
                currTab = (int) tab.getTag();
                loadData(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // 下拉刷新
        refreshBinding.srlContainer.setOnRefreshListener(() -> {
            // Refresh re-arms both flags and asks for page 1, which replaces the adapter contents
            // when it arrives.
            loadMoreEnable = true;
            isLoading = true;
            loadData(1);
        });

        // 滚动监听
        refreshBinding.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Asks for the next page only when the last row is visible, at least 10 rows exist
                // and pages remain. For example, with loadedPageNum 2 and maxPageNum 3 it requests
                // page 3, while at 3 of 3 it stops.
                if (layoutManager != null && recyclerView.getAdapter() != null
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1
                        && recyclerView.getAdapter().getItemCount() >= 10
                        && loadedPageNum < maxPageNum) {
                    // isLoading is set before the call, so further scroll events during the
                    // request do not fire duplicate loads.
                    if (loadMoreEnable && !isLoading) {
                        isLoading = true;
                        loadData(loadedPageNum + 1);
                    }
                }
            }
        });

        // 分割线
        DividerLinerItemDecoration decoration = new DividerLinerItemDecoration(this, 14, R.color.color_f0f0f0);
        refreshBinding.contentList.addItemDecoration(decoration);

        // RecyclerView 配置
        refreshBinding.contentList.setHasFixedSize(true);
        refreshBinding.contentList.setLayoutManager(new LinearLayoutManager(this));

        favoriteItemAdapter = new FavoriteItemAdapter(this);
        favoriteItemAdapter.setOnItemClickListener(new FavoriteItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FavoriteData favorite) {
                BizDetailActivity.launch(FavoriteActivity.this, favorite.getProjectType(),
                        favorite.getProjectId(), favorite.getPurchaseId(), favorite.getBidSourceType(), "3");
            }

            @Override
            public void onStarClick(FavoriteData favorite) {
                // The star toggle goes to the presenter with the current tab; the list itself is
                // not changed here.
                favoritePresenter.favoritesOrCancel(currTab, favorite);
            }
        });
        refreshBinding.contentList.setAdapter(favoriteItemAdapter);
    }

    private void loadData(int pageNum) {
        // The requested page is kept so that setFavoriteList can tell a reload from an append; a
        // second request before the first returns overwrites it.
        this.pageNum = pageNum;
        favoritePresenter.loadFavoriteList(currTab, pageNum);
        StatisticsSupport.oneShot("0040020001", null);
    }

    @Override
    public void setFavoriteList(FavoriteListData<FavoriteData> list) {
        loadingView.showContentView();

        // 页码
        try {
            // A missing or non-numeric total such as "abc" falls back to 1, which stops further
            // paging.
            maxPageNum = Integer.parseInt(list.getTotalPage());
        } catch (Exception e) {
            e.printStackTrace();
            maxPageNum = 1;
        }

        // Page 1 replaces the adapter data, and any later page is appended after the rows already
        // shown.
        loadedPageNum = pageNum;
        if (pageNum == 1) {
            favoriteItemAdapter.reload(list.getTableData());
        } else {
            favoriteItemAdapter.loadMore(list.getTableData());
        }
    }

    @Override
    public void setErrorOrEnd() {
        // Stops the refresh spinner and clears isLoading, so scrolling may request pages again.
        isLoading = false;
        refreshBinding.srlContainer.setRefreshing(false);
    }

    @Override
    public void errorOnly() {
        loadingView.showEmptyView();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, FavoriteActivity.class));
    }
}
