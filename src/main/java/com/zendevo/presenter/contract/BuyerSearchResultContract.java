/*
 * Groups the view, model and presenter roles for a buyer search screen. The presenter takes a map
 * of query parameters, and the view receives the matching FollowDto list or an empty, end or error
 * signal.
 */
package com.zendevo.presenter.contract;

import com.zendevo.dto.FollowDto;

import java.util.List;
import java.util.Map;

public class BuyerSearchResultContract {
    public interface IBuyerSearchResultView {
        //从网络查询数据并接收到了关注列表数据回调
        public void setSearchResultList(List<FollowDto> recommendList);

        //没有数据回调
        public void showEmptyView();

        //通知刷新列表
        public void notifyListChange();

        //之后无数据回调
        public void setErrorOrEnd();

        //错误回调
        public void errorOnly();

        public void showMsg(String msg);
    }

    public interface IBuyerSearchResultModel {
        int requestData();
    }

    public interface IBuyerSearchResultPresenter {
        void searchBuyer(Map<String, String> parMap);
    }
}
