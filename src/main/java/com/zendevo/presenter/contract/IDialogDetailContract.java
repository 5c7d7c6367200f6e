/*
 * Splits unread counting for one dialog into two roles. The business presenter is asked about
 * several tab categories at once, and the UI presenter gets one count per category or an error.
 */
package com.zendevo.presenter.contract;

import com.zendevo.constants.ITabCategory;

import java.util.List;

public interface IDialogDetailContract {
    interface IUiPresenter {
        void errPage(String msg);

        void onCountUnread(ITabCategory category, long count);
    }

    interface IBizPresenter {
        /**
         * 查询对话框未读消息数
         *
         * @param categories 需要查询的type
         */
        void countUnread(long dialogId, List<ITabCategory> categories);
    }
}
