/*
 * Declares follow and cancel-follow actions on a FollowDto. The followed-page presenter takes both
 * actions from here.
 */
package com.zendevo.presenter.contract;

import com.zendevo.dto.FollowDto;

public interface IFollowAction {
    /**
     * 关注
     */
    public void addFollow(FollowDto dto);

    /**
     * 取消关注
     */
    public void cancelFollow(FollowDto dto);

}
