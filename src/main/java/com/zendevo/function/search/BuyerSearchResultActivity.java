/*
 * Shows a paged list of buyers matching the search text passed in the launching intent, asking the
 * presenter for pages of ten and receiving them back through the view contract callbacks. onCreate
 * reads the text, creates the presenter and requests page one. Pull-to-refresh resets to page one,
 * and scrolling to the last row requests the next page. The requested page is held in
 * mPendingPageNum and copied into mMyBuyerPageNum only in setSearchResultList, which then either
 * replaces or appends the adapter's rows. isLoading blocks further page requests until
 * setErrorOrEnd clears it, and loadMoreEnable stops paging once a page comes back short.
 */
package com.zendevo.function.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.ProjectOfBuyerActivity;
import com.zendevo.adapter.BuyerSearchResultAdapter;
import com.zendevo.adapter.decoration.DividerLinerItemDecoration;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ActivityBuyerSearchResultBinding;
import com.zendevo.databinding.RefreshListPageBinding;
import com.zendevo.dto.FollowDto;
import com.zendevo.presenter.BuyerSearchResultPresenter;
import com.zendevo.presenter.contract.BuyerSearchResultContract;
import com.zendevo.util.EliminateMagicUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyerSearchResultActivity extends AbsBaseActivity implements BuyerSearchResultContract.IBuyerSearchResultView {
    private static final String SEARCH_TEXT = "search_text";
    /**
     * Rows per requested page and also the load-more threshold: a page with fewer rows ends
     * paging, and the scroll check needs at least this many rows in the adapter.
     */
    private static final int MAX_PAGE_SIZE = 10;
    ActivityBuyerSearchResultBinding binding;
    RefreshListPageBinding refreshBinding;
    /**
     * Last page number actually received; 1 means the adapter holds only the first page.
     */
    int mMyBuyerPageNum = 1;
    /**
     * The page asked for by the request in flight. setSearchResultList copies it into
     * mMyBuyerPageNum once that page has arrived.
     */
    int mPendingPageNum = 1;
    BuyerSearchResultAdapter myBuyerItemAdapter;
    /**
     * Cleared when a page comes back null or with fewer than MAX_PAGE_SIZE rows; only a refresh
     * sets it again.
     */
    boolean loadMoreEnable = true;
    /**
     * Starts true because the first request from onCreate is in flight; only setErrorOrEnd sets it
     * false, so scroll paging waits for that call.
     */
    boolean isLoading = true;
    /**
     * Scroll paging stops once mMyBuyerPageNum reaches this value, so at most 100 pages of 10
     * rows, 1000 rows in all, can be loaded.
     */
    private static final int MAX_PAGE_INDEX = 100;
    BuyerSearchResultPresenter presenter;
    private String searchStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyerSearchResultBinding.inflate(getLayoutInflater());
        refreshBinding = binding.contentPage;
        setContentView(binding.getRoot());
        // getStringExtra gives null when the extra is absent, and that value is still sent as
        // companyName.
        searchStr = getIntent().getStringExtra(SEARCH_TEXT);
        presenter = BuyerSearchResultPresenter.create(this);
        // Must run after the presenter is created, because initView sends the first request.
        initView();
    }

    public void initView() {
        initTitleBar();
        initRvList();
        // mMyBuyerPageNum and mPendingPageNum are both still 1 here, so setSearchResultList
        // reloads the list instead of appending.
        Map<String, String> params = new HashMap<>(3);
        params.put("companyName", searchStr);
        params.put("pageNum", String.valueOf(mMyBuyerPageNum));
        params.put("pageSize", String.valueOf(MAX_PAGE_SIZE));
        presenter.searchBuyer(params);
    }


    private void initRvList() {
        // Resets both page counters and turns paging back on before asking for page one, so the
        // response replaces the list through reload.
        refreshBinding.srlContainer.setOnRefreshListener(() -> {
            loadMoreEnable = true;
            isLoading = true;
            mMyBuyerPageNum = 1;
            mPendingPageNum = 1;
            Map<String, String> params = new HashMap<>(3);
            params.put("companyName", searchStr);
            params.put("pageNum", String.valueOf(mMyBuyerPageNum));
            params.put("pageSize", String.valueOf(MAX_PAGE_SIZE));
            presenter.searchBuyer(params);
        });
        refreshBinding.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set further down in this method.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null && recyclerView.getAdapter() != null) {
                    int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Example: with 20 rows, the last visible at position 19, no request in
                    // flight, paging enabled and mMyBuyerPageNum at 2, page 3 is requested.
                    if (findLastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1
                            && recyclerView.getAdapter().getItemCount() >= MAX_PAGE_SIZE
                            && loadMoreEnable && !isLoading && mMyBuyerPageNum < MAX_PAGE_INDEX) {
                        isLoading = true;
                        // The page number advances only when the response arrives, so a failed
                        // request is asked for again on the next scroll.
                        mPendingPageNum = mMyBuyerPageNum + 1;
                        Map<String, String> params = new HashMap<>(3);
                        params.put("companyName", searchStr);
                        params.put("pageNum", String.valueOf(mPendingPageNum));
                        params.put("pageSize", String.valueOf(MAX_PAGE_SIZE));
                        presenter.searchBuyer(params);
                    }
                }
            }
        });
        DividerLinerItemDecoration itemLinerItemDecoration = new DividerLinerItemDecoration(getActivity(), 14,
                R.color.color_f0f0f0);
        refreshBinding.contentList.addItemDecoration(itemLinerItemDecoration);
        refreshBinding.contentList.setHasFixedSize(true);
        refreshBinding.contentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        myBuyerItemAdapter = new BuyerSearchResultAdapter();
        myBuyerItemAdapter.setOnItemClickListener(new BuyerSearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FollowDto dto) {
                ProjectOfBuyerActivity.launch(getActivity(), dto, null);
            }

            @Override
            public void onFollowClick(FollowDto dto) {
                // The follow request carries the buyer both as the dto and as a one-element JSON
                // array.
                Gson gson = new Gson();
                List<FollowDto> list = new ArrayList<>();
                list.add(dto);
                String json = gson.toJson(list);
                presenter.followBuyer(dto, json);
            }
        });
        refreshBinding.contentList.setAdapter(myBuyerItemAdapter);
    }

    private void initTitleBar() {
        binding.cancel.setOnClickListener(v -> finish());
        if (!TextUtils.isEmpty(searchStr)) {
            binding.searchNeedClick.setText(searchStr);
            Drawable drawable = ContextCompat.getDrawable(EbnewApplication.getInstance(), R.drawable.search_icon_teb);
            // setCompoundDrawablesRelative uses the bounds already on the drawable, so they must
            // be set first or the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.searchNeedClick.setCompoundDrawablesRelative(drawable, null, null, null);
        }
        binding.searchNeedClick.setOnClickListener(v -> {
            // Reopens the history screen in buyer mode, filled in with the current text.
            SearchHistoryActivity.launch(getActivity(), searchStr, SearchHistoryActivity.BUSINESS_TYPE_BUYER);
        });
    }

    public static void launch(String searchStr, Context context) {
        Intent intent = new Intent(context, BuyerSearchResultActivity.class);
        intent.putExtra(SEARCH_TEXT, searchStr);
        // If an instance of this screen is already in the task, the screens above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void setSearchResultList(List<FollowDto> result) {
        if (EliminateMagicUtil.isNull(getActivity())) {
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        // Example: when page 2 arrives, mPendingPageNum 2 becomes current and loadMore appends;
        // after a refresh both are 1 and reload replaces the list.
        mMyBuyerPageNum = mPendingPageNum;
        if (mMyBuyerPageNum == 1) {
            myBuyerItemAdapter.reload(result);
        } else {
            myBuyerItemAdapter.loadMore(result);
        }
        // A short or null page means there are no more results; paging stays off until a refresh.
        if (result == null || result.size() < MAX_PAGE_SIZE) {
            loadMoreEnable = false;
        }
    }

    @Override
    public void showMsg(String mag) {
        if (EliminateMagicUtil.isNull(getActivity())) {
            return;
        }
        Toast.makeText(getActivity(), mag, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void notifyListChange() {
        if (EliminateMagicUtil.isNull(getActivity())) {
            return;
        }
        this.myBuyerItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setErrorOrEnd() {
        if (EliminateMagicUtil.isNull(getActivity())) {
            return;
        }
        binding.skeleton.skeletonView.setVisibility(View.GONE);
        isLoading = false;
        refreshBinding.srlContainer.setRefreshing(false);
    }

    @Override
    public void errorOnly() {

    }


    /**
     * Lets the anonymous listeners above reach the activity, since this inside them refers to the
     * listener.
     */
    protected Activity getActivity() {
        return this;
    }
}
