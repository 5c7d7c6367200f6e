/*
 * Splits a dialog's message list into two roles. The business role pages MessageRoom entries by
 * dialog, id, page size and type, reads and opens a message, and has a release call. The UI role
 * receives the first page or later pages, errors, an empty state, and read or detail events.
 */
package com.zendevo.presenter.contract;

import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;

import java.util.List;

public interface IMessageContract {
    interface IUiPresenter {
        void startLoadMessages(List<MessageRoom> messageRooms);

        void moreLoadMessages(List<MessageRoom> messageRooms);

        void showSnakeBar(String msg);

        void readMessage(MessageRoom messageRoom);

        void checkMessageDetail(MessageRoom messageRoom);

        void errMsg(String errMsg);

        void showEmpty(String errMsg);

        void hideEmpty();
    }

    interface IBizPresenter {
        void getLatestMessages(DialogRoom dialogRoom, long messageId, int pageSize, int eventType);

        void loadMoreMessage(DialogRoom dialogRoom, long dialogId, int pageSize, int typeId);

        void readAndCheckMessage(MessageRoom messageRoom);

        void release();
    }
}
