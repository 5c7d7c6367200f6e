/*
 * Groups the apps feature's contracts: two UI interfaces that receive the app list through
 * bindApps, and an empty business presenter that combines the API and database presenter bases.
 */
package com.zendevo.function.apps;

import com.zendevo.orm.entity.AppRoom;
import com.zendevo.presenter.BaseApiPresenter;
import com.zendevo.presenter.BaseDBPresenter;
import com.zendevo.presenter.IUiBannerPresenter;
import com.zendevo.presenter.uipresenter.BaseUiPresenter;
import com.zendevo.presenter.uipresenter.IUiLoadingPresenter;

import java.util.List;

/**
 * @desc  功能的契约类
 */
public interface IAppsContract {
    /**
     * Loading Page View 加载显示应用
     */
    interface IAppUiPresenter extends BaseUiPresenter, IUiLoadingPresenter, IUiBannerPresenter {
        void bindApps(List<AppRoom> apps);
    }
    /**
     * The same as IAppUiPresenter but without IUiBannerPresenter. All three views in this package
     * implement it.
     */
    interface IShowUiPresenter extends BaseUiPresenter,IUiLoadingPresenter {
        void bindApps(List<AppRoom> apps);
    }

    /**
     * 应用 Biz Presenter
     */
    interface IBizPresenter extends BaseApiPresenter, BaseDBPresenter {

  }
}
