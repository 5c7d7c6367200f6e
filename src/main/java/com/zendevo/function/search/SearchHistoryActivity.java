/*
 * Search entry screen that shows saved search history and sends the chosen keyword on according to
 * a business type read from the launching intent. onCreate binds the views, injects and
 * initialises the presenter, sets the hint for that type and asks the presenter to check that
 * type's history; results come back through searchHistoryCallback and onDeleteAll. initView, which
 * this file does not call itself, sets up the list, the adapter and the search bar listeners.
 * goSearchOptions saves each keyword under the type, then opens buyer results, returns the keyword
 * to the caller, or opens the options screen, and closes this screen in every case.
 */
package com.zendevo.function.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerSearchBizComponent;
import com.zendevo.databinding.ActivitySearchBidHistoryBinding;
import com.zendevo.databinding.ContentSearchBidHistoryBinding;
import com.zendevo.function.search.adapter.SearchHistoryAdapter;
import com.zendevo.orm.entity.SearchHistory;
import com.zendevo.presenter.SearchBizHistoryPresenter;
import com.zendevo.presenter.contract.ISearchBizContract;
import com.zendevo.presenter.module.SearchBizFilterModule;
import com.zendevo.presenter.module.SearchHistoryModule;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.ImmUtil;
import com.zendevo.view.SearchHistoryBar;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

import javax.inject.Inject;

public class SearchHistoryActivity extends AbsBaseActivity implements ISearchBizContract.ISearchHistoryUIPresenter {

    private static final String SEARCH_STR = "SearchStr";
    private static final String BUSINESS_TYPE = "BusinessType";

    private ActivitySearchBidHistoryBinding binding;
    private ContentSearchBidHistoryBinding listBinding;

    @Inject
    SearchBizHistoryPresenter searchBizHistoryPresenter;

    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Chooses the hint text, the history bucket and where a chosen keyword goes; defaults to
     * BUSINESS_TYPE_BIZ when the intent has no extra.
     */
    private int businessType = 0;
    public static final int BUSINESS_TYPE_BIZ = 0;
    public static final int BUSINESS_TYPE_BUYER = 1;
    public static final int BUSINESS_TYPE_BUYERS_PROJECT = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBidHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The history list may be an included layout with this id; if no such view exists, the
        // root itself is bound as the list layout.
        View view = binding.getRoot().findViewById(R.id.content_search_bid_history);
        if (view != null) {
            listBinding = ContentSearchBidHistoryBinding.bind(view);
        } else {
            listBinding = ContentSearchBidHistoryBinding.bind(binding.getRoot());
        }

        // Must come before any presenter call below, since searchBizHistoryPresenter stays null
        // until inject fills it.
        DaggerSearchBizComponent.builder()
                .searchHistoryModule(new SearchHistoryModule(this))
                .searchBizFilterModule(new SearchBizFilterModule())
                .build()
                .inject(this);
        searchBizHistoryPresenter.init();

        String searchStr = getIntent().getStringExtra(SEARCH_STR);
        businessType = getIntent().getIntExtra(BUSINESS_TYPE, BUSINESS_TYPE_BIZ);
        initTitle(searchStr);
        binding.searchBizBar.requestFocus();
        // History is requested only after businessType is read, so the list shown belongs to that
        // type.
        searchBizHistoryPresenter.checkHistory(businessType);
    }

    private void initTitle(String searchStr) {
        // Buyer mode uses a literal hint, and the other modes use string resources.
        if (businessType == BUSINESS_TYPE_BUYER) {
            binding.searchBizBar.setHintText("请输入企业名称");
        } else if (businessType == BUSINESS_TYPE_BUYERS_PROJECT) {
            binding.searchBizBar.setHintText(getResources().getString(R.string.input_keyword_for_project));
        } else {
            binding.searchBizBar.setHintText(getResources().getString(R.string.input_keyword));
        }
        if (!TextUtils.isEmpty(searchStr)) {
            binding.searchBizBar.setCurrText(searchStr);
        }
    }


    @Override
    protected void onDestroy() {
        // The keyboard is hidden while the search bar is still attached, before the base class
        // tears down; the presenter is released last.
        ImmUtil.hiddenKeyBoard(binding.searchBizBar);
        super.onDestroy();
        searchBizHistoryPresenter.release();
    }

    @Override
    public void initView() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.FLEX_START);
        manager.setFlexWrap(FlexWrap.WRAP);
        listBinding.searchHistoryList.setLayoutManager(manager);

        // Tapping a history entry takes the same path as submitting the bar.
        searchHistoryAdapter = new SearchHistoryAdapter(this, this::goSearchOptions);
        listBinding.searchHistoryList.setAdapter(searchHistoryAdapter);

        binding.searchBizBar.setOnSearchListener(new SearchHistoryBar.IOnSearchListener() {
            @Override
            public void onSearchClick(String searchName) {
                goSearchOptions(searchName);
            }

            @Override
            public void cancelSearch() {
                finish();
            }

            @Override
            public void onTextChange(String s) {

            }

        });
        listBinding.ivDelete.setOnClickListener(v -> {
            // Deletes only the current type's history; the presenter reports back through
            // onDeleteAll.
            searchBizHistoryPresenter.deleteHistory(businessType);
        });
    }

    private void goSearchOptions(String searchName) {
        // The keyword is saved before navigating in every mode, including the one that returns a
        // result.
        searchBizHistoryPresenter.saveByType(searchName, businessType);
        if (businessType == BUSINESS_TYPE_BUYER) {
            BuyerSearchResultActivity.launch(searchName, this);
        } else if (businessType == BUSINESS_TYPE_BUYERS_PROJECT) {
            // Hand the keyword back to the caller that started this screen for a result
            Intent remark = new Intent();
            remark.putExtra(BUSINESS_TYPE, BUSINESS_TYPE_BUYERS_PROJECT);
            // A null or empty keyword goes back as an empty string; result code 2 matches the
            // request code used by launch4Result.
            remark.putExtra("keyword", TextUtils.isEmpty(searchName) ? "" : searchName);
            setResult(2, remark);
        } else {
            SearchOptionsActivity.launch(searchName, this);
        }
        // Finishing in every branch is what delivers the result set above to the caller in project
        // mode.
        finish();
    }

    @Override
    public void searchHistoryCallback(List<SearchHistory> searchHisroty) {
        // A null or empty list shows the no-records tip; the adapter is read from the list, so
        // nothing is set if initView has not attached it yet.
        if (EbNewUtils.isEmpty(searchHisroty)) {
            listBinding.tvTipsView.setVisibility(View.VISIBLE);
            listBinding.tvTipsView.setText("暂无搜索记录");
        } else {
            listBinding.tvTipsView.setVisibility(View.GONE);
            listBinding.tvTipsView.setText("");
        }
        SearchHistoryAdapter adapter = (SearchHistoryAdapter) listBinding.searchHistoryList.getAdapter();
        if (adapter != null) {
            adapter.setHistories(searchHisroty);
        }
    }

    @Override
    public void onDeleteAll() {
        // Uses the adapter field, so initView must have run before the presenter calls this.
        searchHistoryAdapter.clearAll();
        listBinding.tvTipsView.setVisibility(View.VISIBLE);
        listBinding.tvTipsView.setText("暂无搜索记录");
    }

    public static void launch(Context context, String searchStr, int businessType) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(SEARCH_STR, searchStr);
        intent.putExtra(BUSINESS_TYPE, businessType);
        context.startActivity(intent);
    }

    /**
     * Starts in project mode with request code 2; the keyword comes back in the keyword extra once
     * the user picks or submits one.
     */
    public static void launch4Result(Activity context) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(BUSINESS_TYPE, BUSINESS_TYPE_BUYERS_PROJECT);
        context.startActivityForResult(intent, 2);
    }

}
