/*
 * Defines the buyer's project list. The presenter loads one page of projects by buyer id, a
 * position string and a page number, and can follow the buyer with an event source. The view
 * receives each list with a total count, or an empty, end or error state, a message, or a UI
 * update.
 */
package com.zendevo.presenter.contract;

import com.zendevo.dto.FollowDto;
import com.zendevo.dto.ProjectDto;

import java.util.List;

/**
 * 根据采购商查项目列表
 */
public class ProjectOfBuyerContract {
    public interface IProjectOfBuyerView {
        //接收到了项目列表数据回调
        public void onReceiveList(List<ProjectDto> list, int total);

        //没有数据回调
        public void showEmptyView();

        //展示之后无数据
        public void errorOrEnd();

        //错误回调
        public void errorOnly();

        public void showMsg(String msg);

        public void upDateUi();
    }

    public interface IProjectOfBuyerPresenter {
        /**
         * 加载项目列表
         */
        public void loadProjectList(String buyerId, String pos, int pageNum);

        /**
         * 关注采购商
         */
        public void followBuyer(FollowDto parMap, String eventSource);
    }
}
