/*
 * Runs the buyer search screen and the follow toggle without dependency injection, taking its
 * managers from singletons. searchBuyer first records the company name in local search history,
 * then requests one page through DiscoveryBuyerManager. The view is held weakly, so pending
 * requests do not keep it alive, and every callback skips its work once the view has been
 * collected. followBuyer sends a follow or unfollow request and reports the outcome as a message.
 * saveSearchHistory adds a history row for the search text or updates the time on an existing one,
 * all on io threads.
 */
package com.zendevo.presenter;

import android.text.TextUtils;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.PageResult;
import com.zendevo.dto.FollowDto;
import com.zendevo.manager.DbManager;
import com.zendevo.manager.DiscoveryBuyerManager;
import com.zendevo.manager.HomeActionManager;
import com.zendevo.orm.SearchHistoryDao;
import com.zendevo.orm.entity.SearchHistory;
import com.zendevo.presenter.contract.BuyerSearchResultContract;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DefaultSubscriber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuyerSearchResultPresenter implements BuyerSearchResultContract.IBuyerSearchResultPresenter {

    /**
     * Each callback re-reads this reference and does nothing if it returns null.
     */
    private final WeakReference<BuyerSearchResultContract.IBuyerSearchResultView> weakUi;
    DiscoveryBuyerManager discoveryBuyerManager;
    HomeActionManager homeActionManager;


    public BuyerSearchResultPresenter(BuyerSearchResultContract.IBuyerSearchResultView buyerSearchResultView) {
        this.weakUi = new WeakReference<>(buyerSearchResultView);
        this.discoveryBuyerManager = DiscoveryBuyerManager.getInstance();
        this.homeActionManager = HomeActionManager.getInstance();
    }

    @Override
    public void searchBuyer(final Map<String, String> params) {
        // History is written before the request is sent, whether or not the search succeeds. A
        // missing companyName gives null, which TextUtils treats as empty, so nothing is saved.
        saveSearchHistory(params.get("companyName"));
        discoveryBuyerManager.requestSearchBuyer(params, new DefaultSubscriber<EBApiResult<PageResult<List<FollowDto>>>>() {
            @Override
            public void onNext(EBApiResult<PageResult<List<FollowDto>>> result) {

                BuyerSearchResultContract.IBuyerSearchResultView view = weakUi.get();

                if (view != null) {
                  // A page with rows, for example 10, is passed to setSearchResultList whether it
                  // is the first load or a later page. A null result, null page data, null table
                  // or zero rows falls to the else branch.
                  if(result!=null&&null!=result.getResultData()&&null!=result.getResultData().getTableData()&&result.getResultData().getTableData().size()>0){
                      //加载 或者 刷新
                      view.setSearchResultList(result.getResultData().getTableData());
                  }else{
                      // pageNum is compared as the string "1". An empty first page shows the empty
                      // view. An empty later page is passed on as an empty list, which ends paging.
                      if("1".equals(params.get("pageNum"))){
                          //首次加载 提示为空
                          view.showEmptyView();
                      } else {
                          view.setSearchResultList(new ArrayList<>());
                      }
                  }

                }

            }

            // onComplete never follows onError, so setErrorOrEnd is called here on failure.
            @Override
            public void onError(Throwable t) {

                BuyerSearchResultContract.IBuyerSearchResultView view = weakUi.get();
                if (view == null) {
                    return;
                }
                view.setErrorOrEnd();
            }

            // On success setErrorOrEnd runs after onNext, so the view gets the list and then this
            // call.
            @Override
            public void onComplete() {

                BuyerSearchResultContract.IBuyerSearchResultView view = weakUi.get();
                if (view == null) {
                    return;
                }
                view.setErrorOrEnd();

            }
        });

    }


    /**
     * The status of follow is read when the response arrives. Status 1 picks the follow-success or
     * follow-failed text, and any other status or a null follow picks the unfollow texts. jsonStr
     * is passed through unchanged.
     */
    public void followBuyer(final FollowDto follow, String jsonStr) {
        homeActionManager.followOrCancel(jsonStr, new DefaultSubscriber<EBApiResult<Integer>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(EBApiResult<Integer> result) {
                String sourceMsg;
                if (result.isSuccess()) {
                    if ((follow != null && follow.getStatus() == 1)) {
                        sourceMsg = "关注成功";
                    } else {
                        sourceMsg = "取消关注成功";
                    }
                } else {
                    if ((follow != null && follow.getStatus() == 1)) {
                        sourceMsg = "关注失败";
                    } else {
                        sourceMsg = "取消关注失败";
                    }
                }

                BuyerSearchResultContract.IBuyerSearchResultView view = weakUi.get();
                if (view != null) {
                    view.showMsg(sourceMsg);
                    // The list is refreshed only on success, so a failed request shows the failure
                    // text and leaves the rows as they were.
                    if (result.isSuccess()) {
                        view.notifyListChange();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

                BuyerSearchResultContract.IBuyerSearchResultView view = weakUi.get();
                if (view == null) {
                    return;
                }
                // A transport error shows the exception's own message instead of the follow or
                // unfollow text.
                view.showMsg(t.getMessage());
            }
        });
    }

    /**
     * Only a non-empty string is recorded. Lookup and write both run on io threads, and any error
     * is only printed.
     */
    private void saveSearchHistory(final String searchStr){
        // 本地记录采购商搜索记录

        if(TextUtils.isEmpty(searchStr)) return;

        final SearchHistoryDao searchHistoryDao = DbManager.getInstances().roomDb()
                .searchHistoryDao();
        // The second argument is the same value 1 that is stored as the business type on insert
        // below.
        searchHistoryDao.findHistories(searchStr,1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<SearchHistory>>() {
                    @Override
                    public void accept(List<SearchHistory> searchHistories) throws Exception {

                        // With no match a new row is created. Otherwise only the first match's
                        // time is changed, and that same entity is passed back to insert.
                        if(searchHistories.isEmpty()){
                            //首次搜索
                            SearchHistory searchHistory = new SearchHistory();
                            searchHistory.setSearchTimeMills(System.currentTimeMillis());
                            searchHistory.setSearchHistory(searchStr);
                            searchHistory.setSearchBusinessType(1);
                            searchHistoryDao.insert(searchHistory);
                        }else{
                            //更新 搜索时间
                            SearchHistory searchHistoryUpdate =  searchHistories.get(0);
                            searchHistoryUpdate.setSearchTimeMills(System.currentTimeMillis());
                            searchHistoryDao.insert(searchHistoryUpdate);

                        }
                    }
                }, Throwable::printStackTrace);
    }



    public static BuyerSearchResultPresenter create(BuyerSearchResultContract.IBuyerSearchResultView buyerSearchResultView) {
        return new BuyerSearchResultPresenter(buyerSearchResultView);
    }
}
