/*
 * Splits the dialog list into a business role that loads and deletes DialogRoom entries and a UI
 * role that receives them. The business role also has a separate release call.
 */
package com.zendevo.presenter.contract;

import com.zendevo.orm.entity.DialogRoom;

import java.util.List;

public interface IDialogListContract {
    //ui层presenter
    interface IUiPresenter {
        void receiveDialogs(List<DialogRoom> dialogRooms);

        void onDeleteDialog(DialogRoom dialogRoom);
    }

    //base presenter
    interface IBizPresenter {
        void getDialogs();

        void deleteDialog(DialogRoom dialogId);

        void release();
    }
}
