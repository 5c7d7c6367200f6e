/*
 * Defines the home feed roles. The business presenter initializes, requests remote data, refreshes
 * state and loads more pages. The UI presenter, which also takes the banner, notice and base UI
 * roles, receives subscribed or followed projects and feed ads. Each project callback and
 * loadComplete carries a flag that says whether more pages can load. The UI is also told which tab
 * category was selected and which item's actions to refresh.
 */
package com.zendevo.presenter.contract;

import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.apiservice.pojo.SubscribedProjects;
import com.zendevo.constants.ITabCategory;
import com.zendevo.dto.IBizInfo;
import com.zendevo.dto.ProjectsByFollowDto;
import com.zendevo.dto.ProjectsSubscribeDto;
import com.zendevo.presenter.IBaseUi;
import com.zendevo.presenter.IUiBannerPresenter;
import com.zendevo.presenter.IUiNotice;

import java.util.List;

/**
 * 首页presenter
 */
public interface IZendeVoBizContract {

    //ui层presenter
    interface IUiPresenter extends IUiBannerPresenter, IUiNotice, IBaseUi {
        void initView();

        //停止刷新动画
        void stopLoadAnim();

        //刷新活动
        void refreshActions(IBizInfo bizInfo);

        //收到收藏和管理的的projectBySubscribe
        void projectsBySubscribe(SubscribedProjects<List<ProjectsSubscribeDto>> subsInfos, boolean couldLoadMore);

        //收到收到我跟进的的projectBySubscribe
        void projectsByFollow(List<ProjectsByFollowDto> subsInfos, boolean couldLoadMore);

        //收到null，暂停加载动画
        void loadComplete(boolean couldLoadMore);

        //收到广告
        void receiveFeedAdv(List<BannerResult.BannerData> banners);

        void onSelectTab(ITabCategory category);
    }

    interface IBizPresenter {
        void init();

        void requestRemoteDate();

        //刷新状态内容 移除引导，广告等
        void refreshState();

        //加载更多
        void loadMore();
    }
}
