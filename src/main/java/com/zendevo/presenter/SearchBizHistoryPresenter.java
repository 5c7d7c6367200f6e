/*
 * Stores and reads search history for each business type through a SearchHistoryDao and reports
 * the results to the UI presenter. init must run first, because it fetches the DAO that the other
 * methods use. checkHistory sends stored entries to the UI, saveByType adds a new entry or
 * refreshes the time of an existing one, and deleteHistory clears one type and notifies the UI.
 * release disposes the latest check and save subscriptions.
 */
package com.zendevo.presenter;

import android.text.TextUtils;

import com.zendevo.manager.DbManager;
import com.zendevo.orm.SearchHistoryDao;
import com.zendevo.orm.entity.SearchHistory;
import com.zendevo.presenter.contract.ISearchBizContract;
import com.zendevo.util.rxhelpers.SIOMSingleTransformer;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.List;

import javax.inject.Inject;

public class SearchBizHistoryPresenter implements ISearchBizContract.ISearchHistoryPresenter {

    private static final int LOAD_SEARCH_HISTORY_LIMIT = 20;

    private ISearchBizContract.ISearchHistoryUIPresenter uiPresenter;
    private SearchHistoryDao searchHistoryDao;
    /**
     * Each checkHistory or saveByType call overwrites these handles, so release disposes only the
     * most recent subscription of each kind.
     */
    private Disposable check;
    private Disposable save;

    /**
     * Only stores the UI presenter; the DAO stays unset until init runs.
     */
    @Inject
    public SearchBizHistoryPresenter(ISearchBizContract.ISearchHistoryUIPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
    }

    @Override
    public void init() {
        uiPresenter.initView();
        searchHistoryDao = DbManager.getInstances().roomDb().searchHistoryDao();
    }

    public void release() {
        if (save != null) {
            save.dispose();
        }
        if (check != null) {
            check.dispose();
        }
    }

    @Override
    public void checkHistory(int businessType) {
        check = searchHistoryDao.findRecentHistories(businessType)
                .compose(new SIOMSingleTransformer<>())
                .subscribe(new Consumer<List<SearchHistory>>() {
                    @Override
                    public void accept(List<SearchHistory> histories) throws Exception {
                        uiPresenter.searchHistoryCallback(histories);
                    }
                });
    }

    public void deleteHistory(int businessType) {
        // fromCallable delays deleteAll until subscription, so it runs on the io scheduler. The
        // deleted count is ignored, and the UI is told even when nothing was removed. This
        // subscription is not kept, so release does not cancel it.
        Flowable.fromCallable(() -> searchHistoryDao.deleteAll(businessType))
                .subscribeOn(Schedulers.io())
                .compose(new SIOMTransformer<>())
                .subscribe(new DefaultSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        uiPresenter.onDeleteAll();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only printed, and the UI gets no callback.
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void saveByType(String search, int businessType) {
        // A null or empty query is not saved and leaves the previous save handle in place.
        if (TextUtils.isEmpty(search)) {
            return;
        }
        // Both scheduler calls use io, so the insert inside the callback also runs off the calling
        // thread.
        save = searchHistoryDao.findHistories(search, businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(searchHistories -> {
                    if (searchHistories.isEmpty()) {
                        SearchHistory history = new SearchHistory();
                        history.setSearchTimeMills(System.currentTimeMillis());
                        history.setSearchHistory(search);
                        history.setSearchBusinessType(businessType);
                        searchHistoryDao.insert(history);
                    } else {
                        // For an existing match, only the first returned record gets a new
                        // timestamp and is inserted again; any further matches stay as they are.
                        SearchHistory history = searchHistories.get(0);
                        history.setSearchTimeMills(System.currentTimeMillis());
                        searchHistoryDao.insert(history);
                    }
                }, Throwable::printStackTrace);
    }
}
