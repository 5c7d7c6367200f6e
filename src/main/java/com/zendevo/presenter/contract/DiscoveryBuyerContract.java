/*
 * Declares the view, model and presenter roles for the buyer discovery list. The presenter loads
 * recommendations from a parameter map and follows one buyer with an event source. The view is
 * told to show the list or an empty state, to mark the end of data, or to reload.
 */
package com.zendevo.presenter.contract;

import com.zendevo.dto.FollowDto;

import java.util.List;
import java.util.Map;

/**
 * 采购商发现契约类
 */
public class DiscoveryBuyerContract {
    public interface IDiscoveryBuyerView {
        //接收到了关注列表数据回调
        public void setRecommendBuyerList(List<FollowDto> recommendList);

        //没有数据回调
        public void showEmptyView();

        //通知刷新列表
        public void notifyListChange();

        //之后无数据回调
        public void setErrorOrEnd();

        //刷新列表
        public void reloadList();

        public void showMsg(String msg);
    }

    public interface IDiscoveryBuyerModel {
        int requestData();
    }

    public interface IDiscoveryBuyerPresenter {
        /**
         * p层加载推荐采购商列表
         */
        public void loadRecommendBuyerList(Map<String, String> parMap);

        /**
         * 关注采购商
         *
         * @param eventSource followDto表示 推荐关注
         */
        public void followBuyer(FollowDto followDto, String eventSource);
    }
}
