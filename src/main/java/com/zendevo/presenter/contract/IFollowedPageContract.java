/*
 * Defines the followed buyers page. The UI loads FollowDto items and is updated after follow
 * changes. The presenter gets its add and cancel actions only from IFollowAction.
 */
package com.zendevo.presenter.contract;

import com.zendevo.dto.FollowDto;
import com.zendevo.presenter.IBaseUi;
import com.zendevo.presenter.ILoadableUi;

/**
 * 已关注采购商页面
 */
public interface IFollowedPageContract {
    interface IUi extends IBaseUi, ILoadableUi<FollowDto> {
        /**
         * 取消关注后 更新数据
         */
        void onCancelFollow(FollowDto dto);

        /**
         * 关注后更新数据
         */
        void onAddFollow(FollowDto dto);
    }

    interface IPresenter extends IFollowAction {
    }
}
