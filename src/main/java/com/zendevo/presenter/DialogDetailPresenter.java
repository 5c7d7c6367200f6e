/*
 * Loads one dialog from local storage for the detail screen and reports the outcome through a
 * callback or the injected uiPresenter. getDialogByDialogId subscribes to DialogRoomManager's
 * local query with an EbnewApiSubscriber that records whether any item arrived. The callback runs
 * for each emitted item, or once with null when the query ends empty. deliver keeps callback
 * exceptions out of the stream. uiPresenter must be injected before the method is called, because
 * errors are sent to it.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.manager.DialogRoomManager;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.presenter.contract.IDialogDetailContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 会话详情页的 Presenter
 * 从本地库读取会话，由页面决定展示哪个消息列表
 */
public class DialogDetailPresenter {

    @Inject
    IDialogDetailContract.IUiPresenter uiPresenter;

    @Inject
    DialogDetailPresenter() {
    }

    /**
     * Reads the dialog with this id from the local database and hands it to callback on the main
     * thread. callback gets null when no dialog has this id; a read error goes to errPage instead.
     */
    public void getDialogByDialogId(long dialogId, Consumer<DialogRoom> callback) {
        DialogRoomManager.getInstance().getDialogLocal(dialogId)
                .subscribe(new EbnewApiSubscriber<DialogRoom>() {
                    // A new flag for each subscription. It stays false when the query emits
                    // nothing, which is how onComplete recognizes an empty result.
                    private boolean found;

                    @Override
                    public void onNext(DialogRoom dialogRoom) {
                        found = true;
                        deliver(callback, dialogRoom);
                    }

                    @Override
                    public void onComplete() {
                        // The local query completes empty when the dialog is not stored.
                        if (!found) {
                            deliver(callback, null);
                        }
                    }

                    @Override
                    protected void handleError(Throwable e, String errorMsg) {
                        // Only the page hears about the failure; callback is not invoked here, so
                        // a caller waiting on it gets nothing after an error.
                        uiPresenter.errPage(errorMsg);
                    }
                });
    }

    /**
     * Exceptions thrown by the callback are printed and go no further.
     */
    private static void deliver(Consumer<DialogRoom> callback, DialogRoom dialogRoom) {
        try {
            callback.accept(dialogRoom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
