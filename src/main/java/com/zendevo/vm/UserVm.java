package com.zendevo.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.base.EbnewApplication;
import com.zendevo.business.MessagePolicy;
import com.zendevo.manager.DbManager;
import com.zendevo.manager.DialogRoomManager;
import com.zendevo.manager.EnvironmentManager;
import com.zendevo.manager.MessageManager;
import com.zendevo.orm.DialogDao;
import com.zendevo.orm.MessageDao;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.NotificationUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 当前用户的消息状态
 * One instance per login, held by the application's store (EbnewApplication.getVmProvider), so
 * every screen, the MQTT callbacks and the presenters share it. It keeps the user's conversations,
 * the total unread count and the stream of arriving and changed messages:
 * - pushes arrive through userMsgArrive: a push with a nodeId is an operation notice handed to
 * MessageManager.notifyJump; any other push is a message of the conversation whose dialogId is
 * the message's processModel. It is stored, its conversation gets it as last message and one
 * more unread, the user is notified, and observers of obMessage receive it;
 * - reads (userMsgRead, readAllMsg) go to the server first and then lower the local counts.
 */
public class UserVm extends AndroidViewModel {
    private static final String TAG = "消息流:";

    /**
     * Messages that arrived while someone observes; see obMessage.
     */
    private final MutableLiveData<MessageRoom> ldArrived = new MutableLiveData<>();
    /**
     * Messages whose stored state changed (read, or detail link dropped).
     */
    private final MutableLiveData<MessageRoom> ldChanged = new MutableLiveData<>();
    /**
     * Sum of the unread counts of all conversations.
     */
    private final MutableLiveData<Long> ldUnread = new MutableLiveData<>();

    private final MessagePolicy messagePolicy = new MessagePolicy();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Gson gson = new Gson();
    /**
     * The message tab's list callback; it gets the whole list again after each change.
     */
    private Consumer<List<DialogRoom>> conversationsCallback;

    public UserVm(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

    /**
     * Runs once the user's database is open: prepares the message managers for this user, then
     * merges the server's conversation list into the local one and publishes the unread total.
     */
    public void checkRemoteUnreadCount(String user) {
        L.i(TAG, "同步会话与未读数:" + user);
        EnvironmentManager.getInstance().init();
        DialogRoomManager.getInstance().getDialogs(this::onConversations);
    }

    /**
     * The callback receives the conversations (sorted, on the main thread) now, from the server
     * merged with the local ones, and again after every later change. A later call replaces the
     * callback.
     */
    public void obConversations(Consumer<List<DialogRoom>> callback) {
        this.conversationsCallback = callback;
        DialogRoomManager.getInstance().getDialogs(this::onConversations);
    }

    /**
     * The observer receives the unread total each time it changes, and the current one when it
     * starts observing.
     */
    public void obReadMsg(LifecycleOwner owner, Observer<Long> unreadOb) {
        ldUnread.observe(owner, unreadOb);
    }

    /**
     * arrivedOb receives each message that arrives from now on; changedOb each message whose read
     * state or link changes from now on. A message delivered before this call is not delivered
     * again.
     */
    public void obMessage(LifecycleOwner owner, Observer<MessageRoom> arrivedOb, Observer<MessageRoom> changedOb) {
        observeFromNow(owner, ldArrived, arrivedOb);
        observeFromNow(owner, ldChanged, changedOb);
    }

    private void observeFromNow(LifecycleOwner owner, MutableLiveData<MessageRoom> liveData, Observer<MessageRoom> ob) {
        // LiveData hands its current value to a new observer; that value is an older message.
        final MessageRoom[] before = {liveData.getValue()};
        liveData.observe(owner, msg -> {
            MessageRoom old = before[0];
            before[0] = null;
            if (old != null && old == msg) {
                return;
            }
            ob.onChanged(msg);
        });
    }

    /**
     * 收到推送（MQTT线程）
     */
    public void userMsgArrive(String payload) {
        MessageRoom msg;
        try {
            msg = gson.fromJson(payload, MessageRoom.class);
        } catch (JsonParseException e) {
            L.e(TAG, "无法解析的推送:" + payload);
            return;
        }
        if (msg == null) {
            return;
        }
        if (msg.getSendTs() == 0 && !TextUtils.isEmpty(msg.getCreateTime())) {
            // Gson fills fields directly, so the send time is derived here as setCreateTime does.
            msg.setCreateTime(msg.getCreateTime());
        }
        if (msg.getNodeId() != 0) {
            // 运营通知：按节点决定是否弹出
            MessageManager.getInstance().notifyJump(msg.getNodeId(), msg);
            return;
        }
        // A push can come in before this user's conversations were first synced.
        DialogRoomManager.getInstance().initialize();
        compositeDisposable.add(Maybe.fromCallable(() -> saveArrived(msg))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dialog -> {
                    ldArrived.setValue(msg);
                    addUnread(1);
                    if (messagePolicy.shouldNotifyUser(msg)) {
                        new NotificationUtils().notifyMessageArrive(dialog);
                    }
                    refreshConversations();
                }, e -> L.e(TAG, "保存消息失败:" + e), () -> {
                    // No local conversation for it yet: the server's list brings it in.
                    ldArrived.setValue(msg);
                    DialogRoomManager.getInstance().getDialogs(this::onConversations);
                }));
    }

    /**
     * Stores the message and records it on its conversation. Returns the updated conversation, or
     * null (an empty Maybe) when the conversation is not stored locally.
     */
    private DialogRoom saveArrived(MessageRoom msg) {
        MessageDao messageDao = DbManager.getInstances().roomDb().messageDao();
        messageDao.insertCommon(msg);
        DialogDao dialogDao = DbManager.getInstances().roomDb().dialogDao();
        DialogRoom dialog = dialogDao.queryOne(msg.getProcessModel()).blockingGet();
        if (dialog == null) {
            return null;
        }
        dialog.setLastMsgId(msg.getMessageId());
        dialog.setLastMsgTitle(msg.getTitle());
        dialog.setLastMsgType(msg.getMessageType());
        dialog.setLastMsgContent(msg.getContent());
        dialog.setLastMsgTs(msg.getSendTs());
        dialog.setUnreadCount(dialog.getUnreadCount() + 1);
        dialogDao.insertSingle(dialog);
        return dialog;
    }

    /**
     * 用户阅读了一条未读消息
     * The server is told first; only when it accepts does the message count as read here: the
     * message row is updated (by MessageManager.updateRemote), its conversation loses one unread
     * and observers of obMessage get the changed message.
     */
    public void userMsgRead(MessageRoom messageRoom) {
        messageRoom.setUnread(MessageRoom.READED);
        compositeDisposable.add(MessageManager.getInstance().updateRemote(messageRoom)
                .observeOn(Schedulers.io())
                .map(updated -> {
                    if (updated) {
                        lowerDialogUnread(messageRoom.getProcessModel());
                    }
                    return updated;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    if (updated) {
                        ldChanged.setValue(messageRoom);
                        addUnread(-1);
                        refreshConversations();
                    } else {
                        messageRoom.setUnread(MessageRoom.UNREAD);
                    }
                }, e -> {
                    messageRoom.setUnread(MessageRoom.UNREAD);
                    L.e(TAG, "消息已读失败:" + e);
                }));
    }

    private void lowerDialogUnread(long dialogId) {
        DialogDao dialogDao = DbManager.getInstances().roomDb().dialogDao();
        DialogRoom dialog = dialogDao.queryOne(dialogId).blockingGet();
        if (dialog != null && dialog.getUnreadCount() > 0) {
            dialog.setUnreadCount(dialog.getUnreadCount() - 1);
            dialogDao.insertSingle(dialog);
        }
    }

    /**
     * A message's stored detail link was dropped (MessageManager.onMsgDetailBizError); its row is
     * shown again without it. Any thread.
     */
    public void userMessageError(MessageRoom messageRoom) {
        ldChanged.postValue(messageRoom);
    }

    /**
     * Saves a conversation changed by a message page, e.g. its last message title.
     */
    public void updateDialog(DialogRoom dialog) {
        compositeDisposable.add(Flowable.fromCallable(() -> DbManager.getInstances().roomDb().dialogDao().insertSingle(dialog))
                .compose(new SIOMTransformer<>())
                .subscribe(id -> refreshConversations(), e -> L.e(TAG, "更新会话失败:" + e)));
    }

    /**
     * 全部已读
     * Marks every message read on the server (the private server's API when logged in through
     * one), then clears the unread counts of all local conversations and messages.
     */
    public void readAllMsg() {
        EbnewApplication app = EbnewApplication.getInstance();
        Flowable<EBApiResult<Boolean>> request = TextUtils.isEmpty(app.getCustomServer())
                ? app.api.readAllMessages()
                : app.customApi.readAllMessages();
        compositeDisposable.add(request
                .observeOn(Schedulers.io())
                .map(result -> {
                    boolean done = Boolean.TRUE.equals(result.getResultData());
                    if (done) {
                        clearLocalUnread();
                    }
                    return done;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    if (done) {
                        ldUnread.setValue(0L);
                        refreshConversations();
                    }
                }, e -> L.e(TAG, "全部已读失败:" + e)));
    }

    private void clearLocalUnread() {
        DialogDao dialogDao = DbManager.getInstances().roomDb().dialogDao();
        MessageDao messageDao = DbManager.getInstances().roomDb().messageDao();
        List<DialogRoom> dialogs = dialogDao.queryAll().blockingGet();
        if (dialogs == null) {
            return;
        }
        for (DialogRoom dialog : dialogs) {
            messageDao.clearAllUnread(dialog.getDialogId());
            if (dialog.getUnreadCount() > 0) {
                dialog.setUnreadCount(0L);
                dialogDao.insertSingle(dialog);
            }
        }
    }

    /**
     * Reloads the stored conversations (no request) for the list callback and the unread total.
     */
    private void refreshConversations() {
        DialogRoomManager.getInstance().getDialogsLocal(this::onConversations);
    }

    private void onConversations(List<DialogRoom> dialogs) throws Exception {
        long unread = 0;
        for (DialogRoom dialog : dialogs) {
            unread += dialog.getUnreadCount();
        }
        ldUnread.setValue(unread);
        if (conversationsCallback != null) {
            conversationsCallback.accept(dialogs);
        }
    }

    /**
     * Main thread only.
     */
    private void addUnread(long delta) {
        Long old = ldUnread.getValue();
        long now = (old == null ? 0 : old) + delta;
        ldUnread.setValue(Math.max(0, now));
    }
}
