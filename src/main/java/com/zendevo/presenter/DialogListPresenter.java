/*
 * Serves the dialog list screen. It reads dialogs through the shared DialogRoomManager and passes
 * them to the injected uiPresenter, and it deletes a dialog before telling the UI which one went.
 * The manager is initialized in the constructor, before any read can happen. Delete subscriptions
 * are held in a CompositeDisposable that release disposes; once disposed, the composite disposes
 * any delete added later as soon as it is added.
 */
package com.zendevo.presenter;

import com.zendevo.manager.DialogRoomManager;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.presenter.contract.IDialogListContract;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 消息中心 会话列表 Presenter
 * 会话数据来自 DialogRoomManager（本地库与远端会话合并后的结果）
 */
public class DialogListPresenter implements IDialogListContract.IBizPresenter {

    @Inject
    IDialogListContract.IUiPresenter uiPresenter;

    private final DialogRoomManager dialogRoomManager;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public DialogListPresenter() {
        dialogRoomManager = DialogRoomManager.getInstance();
        // 会话库需在读取前初始化
        dialogRoomManager.initialize();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void getDialogs() {
        // This read is not added to compositeDisposable, so release has no handle on it.
        dialogRoomManager.getDialogs(dialogRooms -> uiPresenter.receiveDialogs(dialogRooms));
    }

    @Override
    public void deleteDialog(DialogRoom dialogRoom) {
        // fromCallable runs the delete only when subscribed and then emits the same dialogRoom,
        // which onDeleteDialog receives. If the delete throws, the stack trace is printed and the
        // UI is not told.
        Disposable subscribe = Flowable.fromCallable(() -> {
                    dialogRoomManager.deleteDialog(dialogRoom);
                    return dialogRoom;
                })
                .compose(new SIOMTransformer<>())
                .subscribe(uiPresenter::onDeleteDialog, Throwable::printStackTrace);
        compositeDisposable.add(subscribe);
    }

    @Override
    public void release() {
        // Disposal is final: the composite cannot be reused, so this presenter should serve no
        // more deletes after release.
        compositeDisposable.dispose();
    }
}
