/*
 * Keeps the local dialog table in step with the server's dialog list and hands sorted lists to
 * callers through callbacks. getDialogs pairs the DAO's full list with the remote list. It fills
 * each query-type remote dialog with its newest message through a blocking MessageManager call,
 * merges remote fields into matching local rows, saves the merged set and returns only the dialogs
 * to show. initialize() must run before any DAO-backed method except clearUnreadMsgCount, which
 * fetches the DAO itself, and release() must come last.
 */
package com.zendevo.manager;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.event.DialogInfoUpdateEvent;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.orm.DialogDao;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import de.greenrobot.event.EventBus;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 消息会话仓库
 * 维护会话的消息流向
 */
public class DialogRoomManager {

    private final static String TAG = "消息流:";

    // Objects
    private static DialogRoomManager instance;
    private final EbNewApi ebNewApi;
    /**
     * Holds the subscriptions started here; after release() disposes it, RxJava disposes anything
     * added later at once, so updates requested after release are cancelled.
     */
    private final CompositeDisposable compositeDisposable;

    private DialogDao dialogDao;

    // Fields
    String PARAMS_KEY_TOKEN = "token";
    /**
     * Request keys, together with PARAMS_KEY_TOKEN, for the one-message page fetched in
     * ifQueryMessageFillData.
     */
    String PARAMS_KEY_PAGE_NUM = "pageNum";
    String PARAMS_KEY_PAGE_SIZE = "pageSize";
    /**
     * User-type codes from LoginSPInterface that choose the modId value in modIdIfNeed.
     */
    private static final int USER_TYPE_CGS = 12;
    private static final int USER_TYPE_GYS = 13;

    public static synchronized DialogRoomManager getInstance() {
        if (instance == null)
            instance = new DialogRoomManager();
        return instance;
    }

    private DialogRoomManager() {
        ebNewApi = EbnewApplication.getInstance().api;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Sets dialogDao, which the other DAO-backed methods use without a null check.
     */
    public void initialize() {
        dialogDao = DbManager.getInstances().roomDb().dialogDao();
    }

    public void release() {
        compositeDisposable.dispose();
    }

    /*处理关于会话的一些方法**/
    @SuppressLint("CheckResult")
    public void updateDialog4Msg(DialogRoom dialogRoom, MessageRoom msg) {
        // The preview takes the message title as last content and its send time as last timestamp;
        // the row is then replaced on an IO thread and the result only printed.
        dialogRoom.setLastMsgContent(msg.getTitle());
        dialogRoom.setLastMsgTs(msg.getSendTs());
        Disposable disposable = dialogDao.replace(dialogRoom)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    System.out.println("updateDialog4Msg" + integer);
                }, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    public void clearUnreadMsgCount(long dialogId) {
        if (dialogDao == null) {
            dialogDao = DbManager.getInstances().roomDb().dialogDao();
        }
        // The row is zeroed and written back inside map, so the write runs on the subscribing
        // thread. A DialogInfoUpdateEvent is posted afterwards so listeners reload; if the query
        // fails the error is printed and no event is posted.
        Disposable disposable = dialogDao.queryOne(dialogId)
                .map(dialogRoom -> {
                    dialogRoom.setUnreadCount(0L);
                    dialogDao.insert(dialogRoom);
                    return dialogRoom;
                })
                .toFlowable()
                .compose(new SIOMTransformer<>())
                .subscribe(dialogRoom -> {
                    DialogInfoUpdateEvent dialogInfoUpdateEvent = new DialogInfoUpdateEvent();
                    EventBus.getDefault().post(dialogInfoUpdateEvent);
                }, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    public void getDialogs(Consumer<List<DialogRoom>> callback) {
        // zip pairs emissions one to one, so the callback runs only after both the local query and
        // the request have produced a list; if either fails, no list reaches the callback.
        Flowable<List<DialogRoom>> localDialogs = dialogDao.queryAll().toFlowable(); // 来自本地库的全集洗牌数据
        Flowable<List<DialogRoom>> remoteDialogs = ebNewApi.getRoomDialogList(LoginSPInterface.INSTANCE.getWebToken())
                .flatMap(listEBApiResult -> Flowable.just(listEBApiResult.getResultData())); // 来自网络的会话数据
        // 合体洗牌
        Flowable<List<DialogRoom>> dialogsFlowable = Flowable.zip(localDialogs, remoteDialogs, (locals, remotes) -> {
            // With an empty remote list the table is untouched and every local dialog is shown;
            // otherwise local-only dialogs drop out of the shown list, though their rows stay in
            // the table.
            if (!EbNewUtils.isEmpty(remotes)) {
                return syncFilterDialogs(locals, remotes);
            }
            return locals;
        });
        dialogsFlowable.compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<List<DialogRoom>>() {
                    @Override
                    public void onNext(List<DialogRoom> resultData) {
                        // Sorts in place by DialogRoom's Comparable ordering; exceptions from the
                        // callback are printed, not passed on.
                        Collections.sort(resultData);
                        try {
                            callback.accept(resultData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void handleError(Throwable e, String errorDesc) {
                        e.printStackTrace();
                    }
                });

        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    public void getDialogsLocal(Consumer<List<DialogRoom>> callback) {
        // Local only, with no network request, sorted the same way as getDialogs.
        dialogDao.queryAllHasMsg()
                .toFlowable()
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<List<DialogRoom>>() {
                    @Override
                    public void onNext(List<DialogRoom> resultData) {
                        Collections.sort(resultData);
                        try {
                            callback.accept(resultData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void handleError(Throwable e, String errorDesc) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Runs inside the zip function, so each query-type remote dialog costs one blocking request.
     * Example: remote A exists locally, B is new with PERSISTENCE, C is new without it; all three
     * are saved and only A and B are returned.
     */
    private List<DialogRoom> syncFilterDialogs(List<DialogRoom> localDialogs, List<DialogRoom> remoteDialogs) {
        List<DialogRoom> validDialogs = new ArrayList<>();
        List<DialogRoom> shouldShowDialogs = new ArrayList<>();
        for (DialogRoom remoteDialog : remoteDialogs) {
            // 消息类会话补充最新一条消息
            remoteDialog = ifQueryMessageFillData(remoteDialog);
            // Matching relies on DialogRoom.equals; the local entity is updated in place, so
            // fields copyRemote2Local skips, such as the unread count, keep their local values.
            int index = localDialogs.indexOf(remoteDialog);
            if (index != -1) {
                // 本地已存在 覆写room记录并展示
                DialogRoom localDialog = localDialogs.get(index);
                DialogRoom finalRemoteDialog = copyRemote2Local(remoteDialog, localDialog);
                validDialogs.add(finalRemoteDialog);
                shouldShowDialogs.add(finalRemoteDialog);
            } else {
                // 本地不存在添加
                validDialogs.add(remoteDialog);
                if (remoteDialog.getPersistence() == DialogRoom.PERSISTENCE) { // 是否配置为展示给用户
                    shouldShowDialogs.add(remoteDialog);
                }
            }
        }
        // 同步数据库
        updateDialogs(validDialogs);
        return shouldShowDialogs;
    }


    /**
     * Requests page 1 with page size 1, the newest message, and copies its type, title, id,
     * content and send time into the dialog. A non-query dialog, null result, empty list or
     * IOException returns the dialog unchanged.
     */
    private DialogRoom ifQueryMessageFillData(DialogRoom dialogRoom) {
        if (dialogRoom.getDialogBizType() == DialogRoom.BIZ_TYPE_QUERY) {
            Map<String, String> map = new HashMap<>();
            String token = LoginSPInterface.INSTANCE.getWebToken();
            map.put(PARAMS_KEY_TOKEN, token);
            map.put(PARAMS_KEY_PAGE_NUM, "1");
            map.put(PARAMS_KEY_PAGE_SIZE, "1");
            try {
                EBApiResult<List<MessageRoom>> listEBApiResult =
                        MessageManager.getInstance().syncQueryMsgByDialog(dialogRoom, map);
                if (listEBApiResult != null) {
                    List<MessageRoom> resultData = listEBApiResult.getResultData();
                    if (dialogRoom.getDialogBizType() == DialogRoom.BIZ_TYPE_QUERY && !EbNewUtils.isEmpty(resultData)) {
                        MessageRoom messageRoom = resultData.get(0);
                        dialogRoom.setLastMsgType(messageRoom.getMessageType());
                        dialogRoom.setLastMsgTitle(messageRoom.getTitle());
                        dialogRoom.setLastMsgId(messageRoom.getMessageId());
                        dialogRoom.setLastMsgContent(messageRoom.getContent());
                        dialogRoom.setLastMsgTs(messageRoom.getSendTs());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dialogRoom;
    }


    /**
     * Example: bizUrl "/x/list?a=1&reqModId=9" for user type 12 returns "/x/list" and adds a=1 and
     * modId=mobile-advert-cgs; the reqModId value is never copied, and null values are skipped.
     */
    static String parseParamsFormDialogUrl(DialogRoom remoteDialog, Map<String, String> params) {
        Uri uri = Uri.parse(remoteDialog.getBizUrl());
        String url = uri.getPath();
        Set<String> names = uri.getQueryParameterNames();
        for (String name : names) {
            String param = uri.getQueryParameter(name);
            // 对特殊的参数名需要进行特殊处理
            if (!handleName(name, param, params)) {
                // 正常参数情况下
                if (param != null)
                    params.put(name, param);
            }
        }
        return url;
    }

    /**
     * True means the name was consumed by special handling and the caller must not copy it.
     */
    private static boolean handleName(String name, String param, Map<String, String> params) {
        return modIdIfNeed(name, params);
    }

    /**
     * reqModId is always consumed; user types other than 12 and 13 get no modId at all.
     */
    private static boolean modIdIfNeed(String name, Map<String, String> params) {
        if ("reqModId".equals(name)) {
            int userType = LoginSPInterface.INSTANCE.getUserType();
            if (userType == USER_TYPE_CGS) {
                params.put("modId", "mobile-advert-cgs");
            }
            if (userType == USER_TYPE_GYS) {
                params.put("modId", "mobile-advert-gys");
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the same local object. Last-message fields are copied only for query dialogs, the
     * ones ifQueryMessageFillData fills.
     */
    private DialogRoom copyRemote2Local(DialogRoom remote, DialogRoom local) {
        local.setDialogImg(remote.getDialogImg());
        local.setDialogName(remote.getDialogName());
        local.setBizUrl(remote.getBizUrl());
        local.setDialogBizType(remote.getDialogBizType());
        local.setPersistence(remote.getPersistence());
        local.setDialogModel(remote.getDialogModel());
        local.setTopSort(remote.getTopSort());
        // 最新消息字段只更新类型为消息的会话
        if (remote.getDialogBizType() == DialogRoom.BIZ_TYPE_QUERY) {
            local.setLastMsgTs(remote.getLastMsgTs());
            local.setLastMsgId(remote.getLastMsgId());
            local.setLastMsgTitle(remote.getLastMsgTitle());
            local.setLastMsgType(remote.getLastMsgType());
            local.setLastMsgContent(remote.getLastMsgContent());
        }

        return local;
    }

    private void updateDialogs(List<DialogRoom> validDialogs) {
        if (EbNewUtils.isEmpty(validDialogs)) return;
        DialogRoom[] dialogRooms = validDialogs.toArray(new DialogRoom[0]);
        dialogDao.insert(dialogRooms);
    }

    public Flowable<DialogRoom> getDialogLocal(long dialogId) {
        // Returned unsubscribed; the caller subscribes and owns the disposal.
        return dialogDao.queryOne(dialogId)
                .toFlowable()
                .compose(new SIOMTransformer<>());
    }

    public void deleteDialog(DialogRoom dialog) {
        dialogDao.delete(dialog);
    }
}
