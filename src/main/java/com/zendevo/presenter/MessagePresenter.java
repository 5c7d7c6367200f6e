/*
 * Drives the message list of one DialogRoom by reading pages either from MessageManager's local
 * query or from the server sync API, which stores fetched rows through messageDao before they
 * reach the UI. Results go to the IUiPresenter through bindUi, as a first page (startLoadMessages)
 * or a further page (moreLoadMessages), with showEmpty and hideEmpty toggled around them.
 * syncMessagesIfNeed keeps requesting while full pages come back and tallies them in syncCount; on
 * a network error it falls back to getAllMsgByTS over local data. user() must run before the sync
 * calls so that userId holds the logged-in id, and release() disposes the subscriptions collected
 * in compositeDisposable.
 */
package com.zendevo.presenter;

import com.zendevo.R;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.manager.DialogRoomManager;
import com.zendevo.manager.MessageManager;
import com.zendevo.orm.MessageDao;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.contract.IMessageContract;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.vm.UserVm;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 消息页的页面 Presenter
 * 需要处理MessageRoom的CRUD
 */
public class MessagePresenter implements IMessageContract.IBizPresenter {
    private static final String TAG = "MessagePresenter";
    /**
     * Page size for every request this class builds itself, and the step added in the
     * syncMessagesIfNeed limit.
     */
    private final int PAGE_LIMIT = 20;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; it stores synced rows and counts unread ones.
     */
    @Inject
    MessageDao messageDao;

    private final IMessageContract.IUiPresenter uiPresenter;
    private final UserVm userVm;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public MessagePresenter(IMessageContract.IUiPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
        // UserVm comes from the application's shared VM provider rather than from injection; it
        // receives the read calls in readAndCheckMessage and readMessage.
        this.userVm = EbnewApplication.getInstance().getVmProvider().get(UserVm.class);
        compositeDisposable = new CompositeDisposable();
    }


    @Override
    public void release() {
        // Disposes only what was added to compositeDisposable: local queries, unread counts and
        // loadMoreMessage. Once disposed, any later add disposes the new subscription at once,
        // which is RxJava's CompositeDisposable behaviour.
        compositeDisposable.dispose();
    }


    @Override
    public void getLatestMessages(DialogRoom dialogRoom, long lastMessageTs, int pageNum, int pageSize) {
        Disposable subscribe = MessageManager.getInstance().getLatestMessages(dialogRoom.getDialogId(), lastMessageTs, pageSize)
                .subscribe(msg -> {
                    // A failing query and an empty page both show the no_biz_info empty view; only
                    // a non-empty page is shown, always as a first page.
                    if (EbNewUtils.isEmpty(msg)) {
                        uiPresenter.showEmpty(EbnewApplication.getInstance().getString(R.string.no_biz_info));
                        return;
                    }
                    uiPresenter.hideEmpty();
                    uiPresenter.startLoadMessages(msg);
                }, e -> uiPresenter.showEmpty(EbnewApplication.getInstance().getString(R.string.no_biz_info)));
        compositeDisposable.add(subscribe);
    }

    /**
     * The same local query with a fixed PAGE_LIMIT, where refresh chooses between first page and
     * further page in bindUi; the network fallback of syncMessagesIfNeed ends up here.
     */
    public void getAllMsgByTS(DialogRoom dialogRoom, long lastMessageTs, boolean refresh) {
        Disposable subscribe = MessageManager.getInstance().getLatestMessages(dialogRoom.getDialogId(), lastMessageTs, PAGE_LIMIT)
                .subscribe(msg -> {
                    if (EbNewUtils.isEmpty(msg)) {
                        uiPresenter.showEmpty(EbnewApplication.getInstance().getString(R.string.no_biz_info));
                        return;
                    }
                    uiPresenter.hideEmpty();

                    bindUi(msg, refresh);
                }, e -> uiPresenter.showEmpty(EbnewApplication.getInstance().getString(R.string.no_biz_info)));
        compositeDisposable.add(subscribe);
    }

    //网络请求本地未同步的数据 可能0~逻辑无穷大
    //网络请求分页 最终也是走上面的分页逻辑
    private int syncCount = 0;

    /**
     * Pages through the server starting at offset adapterListCount and stops once a page comes
     * back short. syncCount, the total of rows received, caps how far this goes. Example: a fresh
     * list (0) resets syncCount; the limit is 0*2+20=20 and 0<20, so a request is made. A full
     * page of 20 raises syncCount to 20 and recurses with 20, where the limit is 60. The next full
     * page brings syncCount to 40 and recurses with 40 against a limit of 100.
     */
    public void syncMessagesIfNeed(DialogRoom dialogRoom, int adapterListCount, long ts) {
        // Offset zero means the list is being rebuilt, so the running tally starts over.
        if (adapterListCount == 0) syncCount = 0;
        if (syncCount < adapterListCount * 2 + PAGE_LIMIT) {
            // The server offset is adapterListCount and the page size is PAGE_LIMIT; userId is
            // still empty until user() has run.
            EbnewApplication.getInstance().api().syncMessages(userId, dialogRoom.getDialogId(), adapterListCount, PAGE_LIMIT)
                    .map(listEBApiResult -> {
                        List<MessageRoom> messageRooms = listEBApiResult.getResultData().getTableData();
                        boolean listNull = EbNewUtils.isEmpty(messageRooms);
                        // A null or empty page becomes an empty list, so insert and onNext never
                        // receive null.
                        if (listNull) {
                            listEBApiResult.getResultData().setTableData(messageRooms = new ArrayList<>());
                        } else {
                            // Only on the first page does the first returned message update the
                            // dialog entry through DialogRoomManager.
                            if (adapterListCount == 0) {
                                DialogRoomManager.getInstance().updateDialog4Msg(dialogRoom, messageRooms.get(0));
                            }
                        }
                        // Rows are stored inside map, ahead of the transformer, so storage is done
                        // before the UI receives the page.
                        List<Long> insert = messageDao.insert(messageRooms);
                        L.d("更新数据:" + insert);
                        return messageRooms;
                    })
                    .compose(new SIOMTransformer<>())
                    .subscribe(new EbnewApiSubscriber<List<MessageRoom>>() {
                        // On failure the user sees a generic network message, and the same range
                        // is read from local storage instead; it is treated as a first page when
                        // the offset was 0.
                        @Override
                        protected void handleError(Throwable e, String errMsg) {
//                            网络出错 将错误信息改为网络异常 以免用户看不懂
                            uiPresenter.errMsg("当前网络状况不佳");
//                            根据异常重新进行处理
                            getAllMsgByTS(dialogRoom, ts, adapterListCount == 0);
                        }

                        @Override
                        public void onNext(List<MessageRoom> messageRooms) {
                            // Locks on the class object, which every instance shares, so updates
                            // to syncCount and the follow-up request are serialized across
                            // presenters.
                            synchronized (MessagePresenter.class) {
                                syncCount += messageRooms.size();
                                // A full page means more may remain, so the next request starts 20
                                // rows further on and carries the last row's send time as ts for a
                                // possible fallback; then this page is bound.
                                if (messageRooms.size() == PAGE_LIMIT) {
                                    long sendTs = messageRooms.get(messageRooms.size() - 1).getSendTs();
                                    syncMessagesIfNeed(dialogRoom, adapterListCount + messageRooms.size(), sendTs);
                                    bindUi(messageRooms, adapterListCount == 0);
                                } else {

                                    // Only an empty first page marks the whole dialog read and
                                    // shows the empty text; an empty later page is bound with no
                                    // rows.
                                    if (EbNewUtils.isEmpty(messageRooms) && adapterListCount == 0) {
                                        MessageManager.getInstance().readAllMessage(dialogRoom.getDialogId());
                                        uiPresenter.showEmpty("暂无消息");
                                        return;
                                    }
                                    bindUi(messageRooms, adapterListCount == 0);
                                }

                                if (!EbNewUtils.isEmpty(messageRooms)) {
                                    uiPresenter.hideEmpty();
                                }
                            }

                        }
                    });
        }
    }

    /**
     * Chooses startLoadMessages for a first page (isRefresh) and moreLoadMessages for any later
     * page; every path in this class that delivers a list goes through here, apart from
     * getLatestMessages and loadMoreMessage.
     */
    private void bindUi(List<MessageRoom> messageRooms, boolean isRefresh) {
        if (isRefresh) {
            uiPresenter.startLoadMessages(messageRooms);
        } else {
            uiPresenter.moreLoadMessages(messageRooms);
        }
    }

    /**
     * Sent as the user id with both sync requests; filled only by user().
     */
    private String userId = "";

    /**
     * Fetches one page of unread messages starting at offset adapterListCount and stores them the
     * same way as syncMessagesIfNeed. It makes no follow-up request and has no local fallback when
     * it fails.
     */
    public void getUnreadMsg(DialogRoom dialogRoom, int adapterListCount) {

        EbnewApplication.getInstance().api().syncUnreadMessages(userId, dialogRoom.getDialogId(), "0", adapterListCount, PAGE_LIMIT)
                .map(listEBApiResult -> {
                    List<MessageRoom> messageRooms = listEBApiResult.getResultData().getTableData();
                    if (EbNewUtils.isEmpty(messageRooms)) {
                        listEBApiResult.getResultData().setTableData(messageRooms = new ArrayList<>());
                    }
                    List<Long> insert = messageDao.insert(messageRooms);
                    L.d("更新数据:" + insert);
                    return messageRooms;
                })
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<List<MessageRoom>>() {
                    @Override
                    protected void handleError(Throwable e, String errMsg) {
                        //网络出错 将错误信息改为网络异常 以免用户看不懂
                        uiPresenter.errMsg("当前网络状况不佳");
                    }

                    @Override
                    public void onNext(List<MessageRoom> messageRooms) {
                        // An empty first page shows no_unread_msg; an empty later page still
                        // reaches bindUi and hides the empty view.
                        if (adapterListCount == 0 && EbNewUtils.isEmpty(messageRooms)) {
                            uiPresenter.showEmpty(EbnewApplication.getInstance().getString(R.string.no_unread_msg));
                            return;
                        }
                        uiPresenter.hideEmpty();
                        bindUi(messageRooms, adapterListCount == 0);
                    }
                });
    }

    @Override
    public void loadMoreMessage(DialogRoom dialogRoom, long lastMessageTs, int pageNum, int pageSize) {
        Disposable subscribe;
        // Every result, an empty list included, goes to moreLoadMessages; an error only shows the
        // no_more_message snackbar.
        subscribe = MessageManager.getInstance().getLatestMessages(dialogRoom.getDialogId(), lastMessageTs, pageSize)
                .subscribe(uiPresenter::moreLoadMessages
                        , e -> uiPresenter.showSnakeBar(EbnewApplication.getInstance().getString(R.string.no_more_message)));
        compositeDisposable.add(subscribe);
    }


    //消息的已读逻辑将由 VM 来决定
    @Override
    public void readAndCheckMessage(MessageRoom messageRoom) {
        // userMsgRead runs only when getUnread() returns 0; the detail page is opened in every
        // case.
        if (messageRoom.getUnread() == 0) {
            userVm.userMsgRead(messageRoom);
        }

        uiPresenter.checkMessageDetail(messageRoom);
    }

    public void readMessage(MessageRoom messageRoom) {
        if (messageRoom.getUnread() == 0) {
            userVm.userMsgRead(messageRoom);
        }
    }

    /**
     * Marks every message of the dialog read through MessageManager, with no UI callback.
     */
    public void readAllMessage(long dialogId) {
        MessageManager.getInstance().readAllMessage(dialogId);
    }


    /**
     * Wraps messageDao.countUnread in a Flowable composed with SIOMTransformer and passes the
     * count to the caller's consumer; the subscription is disposed by release().
     */
    public void getUnreadCount(long dialogId, Consumer<Integer> subscriber) {
        Disposable subscribe = Flowable.fromCallable(() -> messageDao.countUnread(dialogId))
                .compose(new SIOMTransformer<>())
                .subscribe(subscriber);
        compositeDisposable.add(subscribe);
    }


    /**
     * Loads the logged-in user id into userId; call it before syncMessagesIfNeed or getUnreadMsg.
     */
    public void user() {
        userId = LoginSPInterface.INSTANCE.getUserId();
    }
}
