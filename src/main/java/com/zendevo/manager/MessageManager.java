/*
 * Acts as the central access point for messages: it reads and updates them in the local DAO,
 * queries and updates them on the server, and routes prompts through MessagePolicy to Jump.
 * initialize fills messageDao, notificationUtils, ebNewApi and msgBizApi, so it must run before
 * the methods that use them. Prompts from LocalOperationManager arrive through notifyNotInterest
 * and notifyNotPermit, which build a local MessageRoom and share the gating in notifyJump.
 * Supplier confirm or reject actions arrive through doBiz and go to one of three endpoints, chosen
 * by project type.
 */
package com.zendevo.manager;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbNewService;
import com.zendevo.apiservice.apis.MsgBizApi;
import com.zendevo.apiservice.exceptions.ApiException;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.business.MessagePolicy;
import com.zendevo.dto.MessageUpdateDto;
import com.zendevo.event.operation.Jump;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.network.UrlManager;
import com.zendevo.orm.MessageDao;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.NotificationUtils;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.vm.UserVm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DefaultSubscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageManager {
    private static final String TAG = "消息流:";
    private final MessagePolicy messagePolicy = new MessagePolicy();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private static MessageManager instance;
    /**
     * Lazily created under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized MessageManager getInstance() {
        if (instance == null)
            instance = new MessageManager();
        return instance;
    }

    private MessageManager() {
        // The list exists only in debug builds and stays null otherwise, matching getCacheList.
        if (EbnewApplication.getInstance().syncIsDebug()) {
            mCacheList = new ArrayList<>();
        }
    }

    private MessageDao messageDao;
    private NotificationUtils notificationUtils;

    public void initialize() {
        // Each call replaces these four collaborators, so it belongs in startup before any DAO,
        // notification or API method here is used.
        messageDao = DbManager.getInstances().roomDb().messageDao();
        notificationUtils = new NotificationUtils();
        ebNewApi = EbnewApplication.getInstance().api;
        msgBizApi = EbNewService.apiService(UrlManager.INSTANCE.getLDH5BaseUrl(), MsgBizApi.class);
    }

    public void release() {
        compositeDisposable.dispose();
    }

    public Flowable<List<MessageRoom>> getLatestMessages(long dialogId, long msgUpdateTime, int limit) {
        // The DAO query is turned into a Flowable and composed with SIOMTransformer, like the
        // other streams here.
        return messageDao.queryStartFrom(dialogId, msgUpdateTime, limit).toFlowable()
                .compose(new SIOMTransformer<>());
    }

    private EbNewApi ebNewApi;
    private MsgBizApi msgBizApi;

    public Flowable<EBApiResult<List<MessageRoom>>> queryMsgByDialogFlow(DialogRoom dialogRoom, Map<String, String> params) {
        // Only query-type dialogs build a request; any other type yields null instead of a
        // Flowable, so callers must check before subscribing.
        if (dialogRoom.getDialogBizType() == DialogRoom.BIZ_TYPE_QUERY) {
            String paramJson = DialogRoomManager.parseParamsFormDialogUrl(dialogRoom, params);
            return ebNewApi.queryMessageFlow(paramJson, params);
        }
        return null;
    }

    EBApiResult<List<MessageRoom>> syncQueryMsgByDialog(DialogRoom dialogRoom, Map<String, String> params) throws IOException {
        if (dialogRoom.getDialogBizType() == DialogRoom.BIZ_TYPE_QUERY) {
            String paramJson = DialogRoomManager.parseParamsFormDialogUrl(dialogRoom, params);
            // execute() runs the call synchronously on the calling thread, and body() is null for
            // an unsuccessful HTTP response.
            return ebNewApi.queryMessage(paramJson, params).execute().body();
        }
        return null;
    }

    private List<String> mCacheList;

    public List<String> getCacheList() {
        // Returns the list only in debug builds, where the constructor created it; otherwise it
        // returns null.
        if (EbnewApplication.getInstance().syncIsDebug())
            return mCacheList;
        else
            return null;
    }

    public void onMsgDetailBizError(int errorCode, MessageRoom messageRoom) {
        // Only code 501 is handled: the internal H5 URL is cleared and saved, and UserVm is told
        // only if a row actually changed. The update runs on the caller's thread.
        if (errorCode == 501) {
            messageRoom.setInternalH5Url(null);
            int count = messageDao.update(messageRoom);
            if (count > 0) {
                EbnewApplication.getInstance().getVmProvider().get(UserVm.class).userMessageError(messageRoom);
                L.i("更新消息成功：", messageRoom.toString());
            }
        }
    }

    public void readAllMessage(long dialogId) {
        // Both clears run inside the emitter, so they happen wherever SIOMTransformer subscribes;
        // the dialog's counter is cleared before the message rows.
        Flowable.create((FlowableOnSubscribe<Integer>) e -> {
            DialogRoomManager.getInstance().clearUnreadMsgCount(dialogId);
            int count = messageDao.clearAllUnread(dialogId);
            e.onNext(count);
        }, BackpressureStrategy.BUFFER).compose(new SIOMTransformer<>())
                .subscribe(new DefaultSubscriber<Integer>() {
                    @Override
                    public void onComplete() {
                    }

                    // Errors from either clear are dropped, and the emitted row count is only
                    // logged.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        L.i("已读消息：", integer.toString());
                    }
                });
    }

    public void notifyJump(int nodeId, MessageRoom messageRoom) {
        // Computed and logged for every node id before the switch; a prompt needs both this and
        // messagePolicy.shouldNotify to be true. Ids other than the six listed do nothing.
        boolean notifyOneDay = MessagePolicy.notifyOneDay(nodeId);
        L.i("触发是否要通知用户:", notifyOneDay + "");
        switch (nodeId) {
            // These four ids open MainActivity, use shouldNotify(false) and record no statistics
            // event.
            case 10001:
            case 10002:
            case 10005:
            case 10006:
                if (messagePolicy.shouldNotify(false) && notifyOneDay) {
                    new Jump(nodeId, MainActivity.class.getName(), messageRoom.getTitle(),
                            messageRoom.getContent()).youJump();
                }
                break;
            case 10003:
                // 10003 uses shouldNotify(true) and records statistics event "10007" only when the
                // jump fires.
                if (messagePolicy.shouldNotify(true) && notifyOneDay) {
                    new Jump(nodeId, MainActivity.class.getName(), messageRoom.getTitle(),
                            messageRoom.getContent()).youJump();
                    StatisticsSupport.oneShot("10007", null);
                }
                break;
            case 10004:
                // 10004 opens EbnewWebActivity instead, and records "10008" only when the jump
                // fires.
                if (messagePolicy.shouldNotify(true) && notifyOneDay) {
                    new Jump(nodeId, EbnewWebActivity.class.getName(), messageRoom.getTitle(),
                            messageRoom.getContent()).youJump();
                    StatisticsSupport.oneShot("10008", null);
                }
                break;
        }
    }

    int getMsgId() {
        return notificationUtils.getMsgId();
    }

    public void cancelNotify() {
        NotificationManager notificationManager = (NotificationManager) EbnewApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has shown, not only the ones from notifyJump.
        notificationManager.cancelAll();
    }

    public Flowable<Boolean> updateRemote(MessageRoom messageRoom) {
        String userId = LoginSPInterface.INSTANCE.getUserId();
        List<MessageRoom> list = new ArrayList<MessageRoom>();
        list.add(messageRoom);
        MessageUpdateDto updateDto = new MessageUpdateDto(userId, list);
        // The single message is sent in a list with the user id. The local row is updated only
        // when the server answers "bl-100", and the stream emits whether that update changed a
        // row; any other code yields false without touching the DAO.
        return msgBizApi.updateBusinessMsg(updateDto)
                .map(result -> {
                    if ("bl-100".equals(result.getResultCode())) {
                        int update = messageDao.update(messageRoom);
                        return update > 0;
                    } else {
                        return false;
                    }
                }).compose(new SIOMTransformer<>());
    }

    public void notifyNotInterest() {
        // Built locally rather than received from the server. The content is a JSON string with
        // the prompt text and the target activity name, and node id 10003 goes through notifyJump
        // so the same gates apply. LocalOperationManager.notInterest calls this once its count
        // reaches the limit.
        MessageRoom messageRoom = new MessageRoom();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pushContent", "您关注的项目结束进入倒计时，别犹豫，抓住时机，动动手指，离采购商更近一步。");
        jsonObject.put("target", MainActivity.class.getName());
        messageRoom.setTitle("消息");
        messageRoom.setContent(jsonObject.toJSONString());
        messageRoom.setNodeId(10003);
        notifyJump(10003, messageRoom);
    }

    public void notifyNotPermit() {
        MessageRoom messageRoom = new MessageRoom();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pushContent", "邀您拥有全网报价权限，权威资质认证，营销推广等优质服务。");
        // Unlike the 10003 prompt, this one also carries a pushUrl alongside the EbnewWebActivity
        // target.
        jsonObject.put("pushUrl", UrlManager.INSTANCE.urlCoreSupplierAdvPage());
        jsonObject.put("target", EbnewWebActivity.class.getName());
        messageRoom.setTitle("消息");
        messageRoom.setContent(jsonObject.toJSONString());
        messageRoom.setNodeId(10004);
        notifyJump(10004, messageRoom);
    }

    public void mockMessage() {
        //推送jump测试
        if (!EbnewApplication.getInstance().syncIsDebug()) {
            return;
        }

        MessageRoom messageRoom = new MessageRoom();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pushContent", "我试试");
        jsonObject.put("pushUrl", UrlManager.INSTANCE.urlCoreSupplierAdvPage());
        jsonObject.put("target", EbnewWebActivity.class.getName());
        messageRoom.setTitle("运营消息");
        messageRoom.setContent(jsonObject.toJSONString());
        messageRoom.setNodeId(10004);
        notifyJump(10004, messageRoom);
    }

    public void doBiz(MessageRoom messageRoom, JSONObject param, EbnewApiSubscriber<String> subscriber) {
        // Only operational type 10 is handled; any other type returns without calling the
        // subscriber. param must hold a boolean "op".
        if (messageRoom.getOperationalMessageType() == 10) {
            boolean op = param.getBoolean("op");
            confirmOrRejectSuppler(param, op, subscriber);
        }
    }

    private void confirmOrRejectSuppler(JSONObject param, boolean op, EbnewApiSubscriber<String> subscriber) {
        // Chooses the endpoint by projectType compared as a string: 1 to 8 go to enrollConfirmSix,
        // 9 and 10 to enrollConfirmTwo, and anything else to enrollConfirmTool. Example:
        // projectType 9 with op false posts supplierStatus "6" to enrollConfirmTwo.
        int projectType = param.getInteger("projectType");
        List<String> typeList1 = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8");
        List<String> typeList2 = Arrays.asList("9", "10");
        Map<String, String> subMap = new HashMap<>();
        if (typeList1.contains("" + projectType)) {
            subMap.put("isCancelReject", "0");
            // An empty or missing reason is sent as an empty mark.
            subMap.put("mark", !TextUtils.isEmpty(param.getString("reason")) ? param.getString("reason") : "");
            subMap.put("projectId", param.getString("id"));
            subMap.put("supplierId", param.getString("supplierId"));
            subMap.put("supplierName", param.getString("supplierName"));
            subMap.put("supplierStatus", op ? "5" : "6");
            msgBizApi.enrollConfirmSix(subMap).compose(new SIOMTransformer<>())
                    .map(result -> {
                        if ("bl-100".equals(result.getResultCode())) {
                            return subMap.get("supplierStatus");
                        } else {
                            // A code other than "bl-100" becomes an ApiException, so the
                            // subscriber's onError receives it; on success the subscriber gets the
                            // status that was sent, such as "5".
                            throw new ApiException(result.getResultCode(), result.getResultMessage());
                        }
                    }).subscribe(subscriber);
        } else if (typeList2.contains("" + projectType)) {
            subMap.put("isCancelReject", "0");
            subMap.put("mark", !TextUtils.isEmpty(param.getString("reason")) ? param.getString("reason") : "");
            subMap.put("projectId", param.getString("id"));
            subMap.put("supplierId", param.getString("supplierId"));
            subMap.put("supplierName", param.getString("supplierName"));
            subMap.put("supplierStatus", op ? "5" : "6");
            msgBizApi.enrollConfirmTwo(subMap).compose(new SIOMTransformer<>())
                    .map(result -> {
                        if ("bl-100".equals(result.getResultCode())) {
                            return subMap.get("supplierStatus");
                        } else {
                            throw new ApiException(result.getResultCode(), result.getResultMessage());
                        }
                    }).subscribe(subscriber);
        } else {
            // This branch sends only mark, projectId and status, and uses "2" for confirm and "3"
            // for reject instead of "5" and "6".
            subMap.put("mark", !TextUtils.isEmpty(param.getString("reason")) ? param.getString("reason") : "");
            subMap.put("projectId", param.getString("id"));
            subMap.put("supplierStatus", op ? "2" : "3");
            msgBizApi.enrollConfirmTool(subMap).compose(new SIOMTransformer<>())
                    .map(result -> {
                        if ("bl-100".equals(result.getResultCode())) {
                            return subMap.get("supplierStatus");
                        } else {
                            throw new ApiException(result.getResultCode(), result.getResultMessage());
                        }
                    }).subscribe(subscriber);
        }
    }

    /**
     * Callback that receives a changed unread count.
     */
    public interface UnreadCountListener {
        void onChange(int count);
    }
}
