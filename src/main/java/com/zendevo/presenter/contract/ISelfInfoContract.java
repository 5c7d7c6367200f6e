/*
 * The business presenter fetches the user's own info, and the UI presenter binds the resulting
 * SelfInfo.
 */
package com.zendevo.presenter.contract;

import com.zendevo.bean.SelfInfo;

public interface ISelfInfoContract {
    interface IUiPresenter {
        void bindSelfInfo(SelfInfo info);
    }

    interface IBizPresenter {
        void checkSelfInfo();
    }
}
