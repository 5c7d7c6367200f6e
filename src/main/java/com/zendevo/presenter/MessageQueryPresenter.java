/*
 * Serves a dialog's messages straight from the server query, with no local storage. Both loaders
 * put token, pageNum and pageSize into a string map, ask MessageManager.queryMsgByDialogFlow for a
 * Flowable and unwrap its result data. The UI is reached only through a WeakReference, so each
 * callback fetches it first and does nothing once it has been cleared. Subscriptions are not kept,
 * so release() has nothing to dispose.
 */
package com.zendevo.presenter;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.manager.MessageManager;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.presenter.contract.IMessageContract;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageQueryPresenter implements IMessageContract.IBizPresenter {

    /**
     * Held weakly, so the presenter does not keep the UI reachable; a cleared reference drops any
     * result that arrives later.
     */
    private WeakReference<IMessageContract.IUiPresenter> weakUi;
    private final MessageManager messageManager;
    @Inject
    public MessageQueryPresenter(IMessageContract.IUiPresenter uiPresenter) {
        this.weakUi = new WeakReference<>(uiPresenter);
        // The shared MessageManager singleton is captured once and used by both loaders.
        messageManager = MessageManager.getInstance();
    }


    @Override
    public void readAndCheckMessage(MessageRoom messageRoom) {
        // Read handling is left to the UI's readMessage; nothing happens once the UI is gone.
        IMessageContract.IUiPresenter uiPresenter = weakUi.get();
        if (uiPresenter != null) {
            uiPresenter.readMessage(messageRoom);
        }
    }

    @Override
    public void getLatestMessages(DialogRoom dialogRoom, long messageTs, int pageNum, int pageSize) {
        // All values are strings, so pageNum 2 and pageSize 20 are sent as "2" and "20"; messageTs
        // is not part of the request.
        Map<String, String> args = new HashMap<>();
        String token = LoginSPInterface.INSTANCE.getWebToken();
        args.put("token", token);
        args.put("pageNum", "" + pageNum);
        args.put("pageSize", "" + pageSize);
       Flowable<EBApiResult<List<MessageRoom>>> messageFlow =  messageManager.queryMsgByDialogFlow(dialogRoom, args);
       // A null Flowable ends the call with no UI change at all, not even the empty view.
       if (messageFlow == null) return;
        messageFlow
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<List<MessageRoom>>() {
                    @Override
                    protected void handleError(Throwable e, String errMsg) {
                        // On an error the UI shows the server's errMsg and also the no_biz_info
                        // empty view.
                        IMessageContract.IUiPresenter uiPresenter = weakUi.get();
                        if (uiPresenter != null) {
                            uiPresenter.errMsg(errMsg);
                            uiPresenter.showEmpty(EbnewApplication.getInstance().getString(R.string.no_biz_info));
                        }
                    }

                    @Override
                    public void onNext(List<MessageRoom> messageRooms) {
                        IMessageContract.IUiPresenter uiPresenter = weakUi.get();
                        if (uiPresenter != null) {
                            // An empty first page shows the empty view; otherwise the list is
                            // shown as a first page.
                            if (EbNewUtils.isEmpty(messageRooms)) {
                                uiPresenter.showEmpty(EbnewApplication.getInstance().getString(R.string.no_biz_info));
                                return;
                            }
                            uiPresenter.hideEmpty();
                            uiPresenter.startLoadMessages(messageRooms);
                        }
                    }
                });
    }

    @Override
    public void loadMoreMessage(DialogRoom dialogRoom, long lastMessageTs, int pageNum, int pageSize) {
        Map<String, String> args = new HashMap<>();
        String token = LoginSPInterface.INSTANCE.getWebToken();
        args.put("token", token);
        args.put("pageNum", "" + pageNum);
        args.put("pageSize", "" + pageSize);
        // Built exactly like the request in getLatestMessages; only the callbacks differ.
        Flowable<EBApiResult<List<MessageRoom>>> messageFlow =  messageManager.queryMsgByDialogFlow(dialogRoom, args);
        if (messageFlow == null) return;
        messageFlow
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<List<MessageRoom>>() {
                    @Override
                    protected void handleError(Throwable e, String errMsg) {
                        IMessageContract.IUiPresenter uiPresenter = weakUi.get();
                        if (uiPresenter != null) {
                            // Only the error text is shown; the current list and the empty view
                            // are left alone.
                            uiPresenter.errMsg(errMsg);
                        }
                    }

                    @Override
                    public void onNext(List<MessageRoom> messageRooms) {
                        IMessageContract.IUiPresenter uiPresenter = weakUi.get();
                        if (uiPresenter != null) {
                            // An empty further page leaves both the list and the empty view
                            // unchanged.
                            if (EbNewUtils.isEmpty(messageRooms)) {
                                return;
                            }
                            uiPresenter.hideEmpty();
                            uiPresenter.moreLoadMessages(messageRooms);
                        }
                    }
                });
    }


    /**
     * Nothing to release: no subscriptions are kept, and the UI is already held weakly.
     */
    @Override
    public void release() {

    }
}
