/*
 * Groups two search flows. In the filter flow, the business presenter loads options for a keyword,
 * runs paged searches and applies filter changes. The UI sorts by key and direction, shows results
 * as a fresh list or an appended page, and shows loading, errors and the end of a refresh. In the
 * history flow, saved searches are loaded, one can be checked by id, and all can be deleted.
 */
package com.zendevo.presenter.contract;

import android.content.Context;

import com.zendevo.apiservice.pojo.BizInfo;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.dto.IBizInfo;
import com.zendevo.orm.entity.SearchHistory;
import com.zendevo.presenter.IBaseUi;

import java.util.List;

public interface ISearchBizContract {
    //ui层presenter
    interface ISearchBizFilterUIPresenter extends IBaseUi {
        void onSort(String sortKey, boolean isASC);

        void errPage(String err);

        /**
         * Uses the same name and Option parameter as the presenter's filterChange, so both sides
         * pass one Option.
         */
        void filterChange(Option option);

        void refreshActions(IBizInfo bizInfo);

        //显示视图
        void initView();

        void stopRefresh();

        //加载完成后重新加载
        void reload(List<BizInfo> infos);

        //追加
        void loadMore(List<BizInfo> infos);

        void loading();

        void onError();
    }

    //base presenter
    interface ISearchBizFilterPresenter {
        //加载所有的并全部回调
        void loadAndInit(Context context, String keyword);

        //查询
        void search(String keyword, int pageSize);

        //筛选条件变更
        void filterChange(Option option);
    }

    interface ISearchHistoryUIPresenter {
        void initView();

        void onDeleteAll();

        void searchHistoryCallback(List<SearchHistory> histories);
    }

    interface ISearchHistoryPresenter {
        void init();

        void checkHistory(int id);
    }
}
