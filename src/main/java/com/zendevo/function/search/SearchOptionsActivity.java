/*
 * Shows search results for the text passed in the launch intent, with a filter bar, drop-down
 * filter popups and per-item actions. onCreate injects the presenter and calls loadAndInit.
 * initView, an override of the UI contract, then builds the title bar, list and popups and runs
 * the first search. Results come back through reload or loadMore, and the loading state ends
 * through stopRefresh, errPage and onSort. pageNum is the shared page counter: filter, sort and
 * pull-down reset it to 0, and load-more increases it. Item actions go through the BizActionDialog
 * held in mActionsDialog.
 */
package com.zendevo.function.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.zendevo.R;
import com.zendevo.adapter.IHomeItemClick;
import com.zendevo.adapter.SearchItemAdapter;
import com.zendevo.adapter.decoration.DividerLinerItemDecoration;
import com.zendevo.apiservice.EbnewApiParamsHelper;
import com.zendevo.apiservice.pojo.BizInfo;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerSearchBizComponent;
import com.zendevo.constants.BizInfoAction;
import com.zendevo.databinding.ActivitySearchBidFilterBinding;
import com.zendevo.databinding.ContentSearchBizFilterBinding;
import com.zendevo.dto.IBizInfo;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.search.popupwindow.IOptionsPopup;
import com.zendevo.presenter.SearchOptionsPresenter;
import com.zendevo.presenter.contract.ISearchBizContract;
import com.zendevo.presenter.module.SearchBizFilterModule;
import com.zendevo.presenter.module.SearchHistoryModule;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dto.SearchDto;
import com.zendevo.util.EbNewUtils;
import com.zendevo.view.BizActionDialog;
import com.zendevo.view.RecommendFilterDialog;
import com.zendevo.view.SearchOptionsBar;
import com.gardemex.brivevik.dto.DtoShare;
import com.gardemex.brivevik.view.ShareDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 搜索结果页，带筛选、排序和列表项的业务操作
 */
public class SearchOptionsActivity extends AbsBaseActivity implements ISearchBizContract.ISearchBizFilterUIPresenter, PopupWindow.OnDismissListener {

    /**
     * Page index past which loadMore marks loading complete even when the last page was full; with
     * pageNum starting at 0, the check pageNum > 100 first holds on page 101.
     */
    private static final int MAX_PAGE_INDEX = 100;

    /**
     * Popups keyed by option type and filled once by initPopup; options that get no popup have no
     * entry, so showPopup finds null for them.
     */
    private Map<String, PopupWindow> allPopUpWindows;

    private ActivitySearchBidFilterBinding binding;

    private ContentSearchBizFilterBinding searchBinding;

    Toolbar toolbar;
    ImageView ivCancel;
    TextView tvSearch;
    SearchOptionsBar filterBar;
    XRefreshView xPullToRefreshView;
    RecyclerView rvResultList;
    View blackMask;

    private SearchItemAdapter searchItemAdapter;
    @Inject
    SearchOptionsPresenter presenter;

    /**
     * The popup last opened by showPopup; it is dismissed when another popup opens or the mask is
     * tapped.
     */
    private PopupWindow currPopUp;

    /**
     * Zero-based page index passed to presenter.search.
     */
    private int pageNum = 0;

    private static final String SEARCH_TEXT = "search_text";

    private ProgressDialog progressDialog;

    private String searchStr;

    /**
     * Any result list shorter than this is treated as the last page, so load-more is switched off.
     */
    private static final int MAX_PAGE_SIZE = 10;

    /**
     * Action dialog for the item whose more button was last tapped; it is replaced on each tap and
     * reused by doBizAction and refreshActions.
     */
    private BizActionDialog mActionsDialog;


    public SearchOptionsActivity() {
        this.allPopUpWindows = new HashMap<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView((binding = ActivitySearchBidFilterBinding.inflate(getLayoutInflater())).getRoot());
        // Binds the included content layout from the same root, so both bindings point into one
        // view hierarchy.
        searchBinding = ContentSearchBizFilterBinding.bind(binding.getRoot());

        //注入
        DaggerSearchBizComponent.builder()
                .searchHistoryModule(new SearchHistoryModule())
                .searchBizFilterModule(new SearchBizFilterModule(this))
                .build()
                .inject(this);

        // This is null when the intent lacks the extra; initTitleBar then leaves the search field
        // text unset.
        this.searchStr = getIntent().getStringExtra(SEARCH_TEXT);

        // The presenter is only set by the injection above, so injection has to run before this
        // call.
        presenter.loadAndInit(this, this.searchStr);


    }

    @Override
    public void initView() {

        // initTitleBar and initPopup both read presenter.getOptions, so the options must be
        // available by the time initView runs.
        initTitleBar();
        initRvList();
        initPopup();

        //初始化的时候已经搜索，所以要记录搜索点
        StatisticsSupport.oneShot("0050010001", new SearchDto(searchStr));

        searchBinding.popUpMask.setOnClickListener(this::onClick);
        binding.searchNeedClick.setOnClickListener(this::onClick);
        binding.cancel.setOnClickListener(this::onClick);
        // First search, with pageNum still at 0.
        presenter.search(this.searchStr, pageNum);


    }


    /**
     * The mask, the search text and the cancel icon, from the listeners in initView or from the
     * ButterKnife binding, told apart by the clicked view's id.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.pop_up_mask) {
            // Guards against a mask tap before any popup has been shown.
            if (null != currPopUp) {
                currPopUp.dismiss();
            }
        } else if (id == R.id.search_need_click) {
            SearchHistoryActivity.launch(this,searchStr,SearchHistoryActivity.BUSINESS_TYPE_BIZ);
        } else if (id == R.id.cancel) {
            finish();
        }
    }

    @Override
    public void onError() {
        finish();
    }

    /**
     * 过滤条件变动事件
     *
     * @param option 过滤条件
     */
    @Override
    public void filterChange(Option option) {

        // Updates the bar display, then restarts paging at page 0 so the new filtered result
        // starts from its first page.
        searchBinding.llFilterBizBar.doChange(option);
        this.pageNum = 0;

        //变动了搜索的条件所以要记录搜索点
        StatisticsSupport.oneShot("0050010001", new SearchDto(searchStr));
        presenter.search(this.searchStr, pageNum);

    }

    @Override
    public void onDismiss() {
        searchBinding.popUpMask.setVisibility(View.GONE);
    }

    @Override
    public void loading() {

        // stopRefresh dismisses the dialog held in this field.
        progressDialog = EbNewUtils.getProgressDialog(this, "加载中", false);
        progressDialog.show();

    }

    @Override
    public void errPage(String errInfo) {

        // Ends any pending load-more animation and shows the empty layout set in initRvList.
        searchBinding.pullToRefreshContainer.stopLoadMore();
        searchBinding.pullToRefreshContainer.enableEmptyView(true);

    }

    @Override
    public void stopRefresh() {
        searchBinding.pullToRefreshContainer.stopRefresh();

        //关闭loading
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void reload(List<BizInfo> bizInfos) {

        // Shows the empty layout when the page has no entries.
        searchBinding.pullToRefreshContainer.enableEmptyView(EbNewUtils.isEmpty(bizInfos));

        // A short page means no more results. For example, 7 items against MAX_PAGE_SIZE 10 turns
        // load-more off, while exactly 10 turns it back on for the next page.
        if (bizInfos.size() < MAX_PAGE_SIZE) {
            searchBinding.pullToRefreshContainer.setLoadComplete(true);
        } else {
            searchBinding.pullToRefreshContainer.setLoadComplete(false);
        }

        searchItemAdapter.reload(bizInfos);

    }

    @Override
    public void loadMore(List<BizInfo> bizInfos) {

        searchBinding.pullToRefreshContainer.stopLoadMore();

        // Load-more ends when the page is short or pageNum is past MAX_PAGE_INDEX. For example, a
        // full page of 10 at pageNum 101 still ends it. Otherwise a full page leaves the complete
        // flag unchanged.
        if (bizInfos.size() < MAX_PAGE_SIZE || pageNum > MAX_PAGE_INDEX) {
            searchBinding.pullToRefreshContainer.setLoadComplete(true);
        }
        searchItemAdapter.loadMore(bizInfos);
    }

    @Override
    public void onSort(String sortType, boolean isSortDESC) {
        searchBinding.llFilterBizBar.showSortDirection(sortType, isSortDESC);
    }

    private void initTitleBar() {

        // The search text and its leading icon are shown only when there is text.
        if (!TextUtils.isEmpty(searchStr)) {
            binding.searchNeedClick.setText(searchStr);
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.search_icon_teb);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.searchNeedClick.setCompoundDrawablesRelative(drawable, null, null, null);
        }

        // The bar is built from the same option list that initPopup uses to create popups.
        searchBinding.llFilterBizBar.initView(presenter.getOptions());
        searchBinding.llFilterBizBar.setClickItemListener((option) -> {
            String sortType = option;
            // The two sort keys trigger a sorted search from page 0, and the other two open their
            // popup. Any other key is ignored.
            switch (sortType) {
                case "biddenSupplierCount":
                case "quoteStopTime":
                    //排序筛选获取状态
                    this.pageNum = 0;
                    presenter.sortAndSearchByOption(option, 0);
                    break;
                case "moreFilter":
                case "region":
                    showPopup(option);
                    break;
            }

        });


    }

    private void showPopup(String option) {

        PopupWindow popup = allPopUpWindows.get(option);
        // Any other open popup is closed first so at most one is shown, even when the tapped
        // option has no popup.
        if (null != this.currPopUp && popup != currPopUp) {
            currPopUp.dismiss();
        }
        //spec sort option do not have具体的popup
        if (null == popup) {
            return;
        }
        // Tapping the same option again closes its popup, and onDismiss then hides the mask.
        if (popup.isShowing()) {
            popup.dismiss();
            return;
        }
        popup.showAsDropDown(searchBinding.llFilterBizBar);
        searchBinding.popUpMask.setVisibility(View.VISIBLE);
        // Popups that implement IOptionsPopup resync their selection state each time they open.
        if (popup instanceof IOptionsPopup) {
            ((IOptionsPopup) popup).refreshOptionStatus();
        }

        currPopUp = popup;
    }


    private void initRvList() {

        searchBinding.contentList.setHasFixedSize(true);

        searchItemAdapter = new SearchItemAdapter(this);


        //分割线
        DividerLinerItemDecoration dividerLinerItemDecoration = new DividerLinerItemDecoration(this, 14, R.color.color_f0f0f0);
        searchBinding.contentList.addItemDecoration(dividerLinerItemDecoration);

        // Tapping an item opens its detail page. The more button logs a click with the list
        // position, asks the presenter for the item's action status and shows a dialog whose
        // choices go to doBizAction.
        searchItemAdapter.onItemClick(new IHomeItemClick<IBizInfo>() {
            @Override
            public void onItemClick(IBizInfo data) {
                BizDetailActivity.launch(SearchOptionsActivity.this,
                        data.getProjectType(),
                        data.getProjectId(),
                        data.getCompanyId(),
                        data.getBidSourceType(),
                        "2");
            }

            @Override
            public void onMoreActions(IBizInfo data, int index) {
                Map<String,String> properties = new HashMap<>(2);
                properties.put("tabId","搜索");
                properties.put("place",String.valueOf(index));
                //统计使用点击
                StatisticsSupport.oneShot(SearchOptionsActivity.this, "0010010042", data, properties);
                presenter.queryActionStatus(data, dto -> {
                    List<BizInfoAction> actionList = presenter.actionsByStatus(dto);
                    mActionsDialog = new BizActionDialog(SearchOptionsActivity.this, actionList, (action) -> {
                        doBizAction(data, action, index);
                    });
                    mActionsDialog.show();
                });
            }
        });

        searchItemAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));

        searchBinding.contentList.setLayoutManager(new LinearLayoutManager(this));
        searchBinding.contentList.setAdapter(searchItemAdapter);

        searchBinding.pullToRefreshContainer.setPinnedTime(1000);
        searchBinding.pullToRefreshContainer.setMoveForHorizontal(true);
        searchBinding.pullToRefreshContainer.setPullLoadEnable(true);
        searchBinding.pullToRefreshContainer.setAutoLoadMore(false);
        searchBinding.pullToRefreshContainer.setEmptyView(R.layout.activity_search_bid_empty_view);
        searchBinding.pullToRefreshContainer.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Ends an ongoing refresh animation before reloading from page 0.
                if (searchBinding.pullToRefreshContainer.mPullRefreshing) searchBinding.pullToRefreshContainer.stopRefresh();
                reloadData();

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadMoreData();
            }
        });


    }

    private void loadMoreData() {
        // The counter goes up before the request, so after the first page (0) the next load asks
        // for page 1.
        this.pageNum++;
        presenter.search(searchStr, pageNum);

    }

    private void reloadData() {

        this.pageNum = 0;
        presenter.search(searchStr, pageNum);

    }

    /**
     * 初始化popup信息
     * 为各个筛选器创建对应的POP
     */
    public void initPopup() {

        // Each option gets a popup from EbnewApiParamsHelper when one can be made. Null results
        // are skipped, so only those options appear in allPopUpWindows. Every stored popup reports
        // dismissal to onDismiss, which hides the mask.
        List<Option> options = presenter.getOptions();
        EbnewApiParamsHelper helper = new EbnewApiParamsHelper();
        PopupWindow pop;
        for (Option option : options) {
            pop = helper.createPopUpWindow(this, option, presenter);
            if (null == pop) {
                continue;
            }
            allPopUpWindows.put(option.getOptionType(), pop);
            pop.setOnDismissListener(this);
        }


    }

    /**
     * 行为对应的实际动作
     */

    public void doBizAction(IBizInfo data, BizInfoAction action, int index) {
        // Shared tracking properties; the CARELESS path adds the chosen reason to them before its
        // second event.
        Map<String,String> properties = new HashMap<>(3);
        properties.put("tabId","搜索");
        properties.put("place",String.valueOf(index));
        switch (action) {
            //收藏
            case COLLECT:
            case CANCEL_COLLECT:
                // Collect and follow pass 1 to the presenter to set the flag and 0 to clear it.
                StatisticsSupport.oneShot(this, action == BizInfoAction.COLLECT ? "0010010052"
                        : "0010010062", data, properties);
                presenter.operateCollect(data, action == BizInfoAction.COLLECT ? 1 : 0);
                break;
            case REPOST:
                // The action dialog is hidden while sharing, and closing the share dialog shows it
                // again through its dismiss listener.
                mActionsDialog.dismiss();
                StatisticsSupport.oneShot(this, "0010010072", data, properties);
                DtoShare dtoShare = presenter.shareBiz(data,this,mActionsDialog);
                ShareDialog shareDialog = new ShareDialog(this, dialog1 -> mActionsDialog.show());
                shareDialog.show(dtoShare);
                break;
            case FOLLOW:
            case CANCEL_FOLLOW:
                StatisticsSupport.oneShot(this, action == BizInfoAction.FOLLOW ? "0010010092"
                        : "0010010102", data, properties);
                presenter.operateFollow(data, action == BizInfoAction.FOLLOW ? 1 : 0);
                break;
            case CARELESS:
                //弹出不感兴趣的dialog
                RecommendFilterDialog.builder()
                        .context(this)
                        .callback((reason, dialog) -> {
                            //dismiss
                            dialog.dismiss();
                            presenter.actionCareless(data, reason);
                            StatisticsSupport.oneShot(this, "0010010112", data,properties);

                            // The reason is added after the first event, so only the second one
                            // carries it.
                            properties.put("uninterestedReason",reason);
                            StatisticsSupport.oneShot(this, "0010010122", data,properties);
                        })
                        .build()
                        .show();

                break;
            default:
                break;
        }
        // Closes the action dialog after any choice; for REPOST the share dialog's dismiss
        // listener reopens it later.
        mActionsDialog.dismiss();

    }

    /**
     * 详情里面的关注动作返回的时候需要刷新下按钮状态
     *
     * @param data
     */
    @Override
    public void refreshActions(IBizInfo data) {
        // Queries the status again and rebinds the choices only while the action dialog is still
        // open; otherwise the result is dropped.
        presenter.queryActionStatus(data, dto -> {
            List<BizInfoAction> actionList = presenter.actionsByStatus(dto);
            if (null != mActionsDialog && mActionsDialog.isShowing()) mActionsDialog.rebind(actionList);
        });
    }

    public static void launch(String searchStr,Context context) {

        Intent intent = new Intent(context, SearchOptionsActivity.class);
        intent.putExtra(SEARCH_TEXT, searchStr);
        // CLEAR_TOP closes the activities above an existing instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

}
