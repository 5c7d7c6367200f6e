/*
 * Holds and binds a confirmation message row: title, send time, unread dot, a file list and
 * agree/refuse buttons. bind reads the message's operation JSON to decide whether the button area
 * shows and which files to list. Agree asks for confirmation and refuse asks for a reason. Both
 * report the click through readMsg and send the JSON with an "op" flag through
 * MessageManager.doBiz. On success messageBizUpdate stores the returned status in the message and
 * hides the buttons and dot once the remote update emits, while onException hides the buttons for
 * one business error code.
 */
package com.zendevo.function.msgcenter.msgitems;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zendevo.R;
import com.zendevo.apiservice.exceptions.ApiException;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.biz.FileDto;
import com.zendevo.databinding.MsgBiz10Binding;
import com.zendevo.manager.MessageManager;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.T;
import com.zendevo.otherutils.TimeUtil;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.view.dialogs.NormalInputDialog;
import com.zendevo.view.fileui.FileAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Desc: 确认信息
 */
public class ConfirmMsgHolder extends RecyclerView.ViewHolder {

    private final MsgBiz10Binding binding;

    public MsgBiz10Binding getBinding() {
        return binding;
    }

    public ConfirmMsgHolder(MsgBiz10Binding bd) {
        super(bd.getRoot());
        this.binding = bd;
    }

    /**
     * Static, so the adapter passes in the holder; the item, title and content all report clicks
     * through readMsg with clickCb.
     */
    public static void bind(ConfirmMsgHolder holder, MessageRoom messageRoom, Consumer<MessageRoom> clickCb) {
        MsgBiz10Binding binding = holder.getBinding();
        binding.appMsgItem.setOnClickListener(v -> readMsg(messageRoom, clickCb));
        binding.sendTime.setText(TimeUtil.getData(messageRoom.getSendTs()));
        binding.title.setOnClickListener(v -> readMsg(messageRoom, clickCb));
        binding.title.setText(messageRoom.getTitle());
        // The red dot shows when getUnread() is 0; messageBizUpdate sets it to 1 and hides the
        // dot, so 1 marks a handled message here.
        binding.ivRedPoint.setVisibility(messageRoom.getUnread() == 0 ? View.VISIBLE : View.GONE);

        binding.rvFiles.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        String data = messageRoom.getOperationMessageData();
        // With no operation data the buttons are hidden and content, files and button listeners
        // are not bound for this row.
        if (TextUtils.isEmpty(data)) {
            binding.rlBtnArea.setVisibility(View.GONE);
            return;
        }
        JSONObject jsObj = JSON.parseObject(data);
        // Project types 1 to 8 and 9 to 10 follow the same rule: supplierStatus "5" or "6" hides
        // the buttons. Any other type hides them for "2" or "3", so projectType 12 with status "3"
        // hides them while projectType 4 with "3" shows them.
        List<String> noShowState = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8");
        List<String> showState = Arrays.asList("9", "10");
        int projectType = jsObj.getInteger("projectType");
        String supplierStatus = jsObj.getString("supplierStatus");

        // The integer is turned into a string so it can be looked up in the string lists above.
        if (noShowState.contains(projectType + "")) {
            boolean isClick = "5".equals(supplierStatus) || "6".equals(supplierStatus);
            binding.rlBtnArea.setVisibility(isClick ? View.GONE : View.VISIBLE);
        } else if (showState.contains(projectType + "")) {
            boolean isClick = "5".equals(supplierStatus) || "6".equals(supplierStatus);
            binding.rlBtnArea.setVisibility(isClick ? View.GONE : View.VISIBLE);
        } else {
            boolean isClick = "2".equals(supplierStatus) || "3".equals(supplierStatus);
            binding.rlBtnArea.setVisibility(isClick ? View.GONE : View.VISIBLE);
        }

        JSONArray applyFileList = jsObj.getJSONArray("applyFileList");
        binding.content.setText(messageRoom.getContent());
        binding.content.setOnClickListener(v -> readMsg(messageRoom, clickCb));
        List<FileDto> filesList = new ArrayList<>();
        // Each entry is cast to JSONObject, and its md5 and fileName become one FileDto in the
        // list shown by FileAdapter.
        for (Object item : applyFileList) {
            JSONObject jsObject = (JSONObject) item;
            FileDto fileDto = new FileDto(jsObject.getString("md5"), jsObject.getString("fileName"));
            filesList.add(fileDto);
        }
        binding.rvFiles.setAdapter(new FileAdapter(filesList));

        binding.btnAgree.setOnClickListener(v -> {
            readMsg(messageRoom, clickCb);
            // Both buttons write to this same jsObj, so "op" holds whichever button was pressed
            // last when doBiz sends it.
            jsObj.put("op", true);
            DialogUtils
                    .getInstance()
                    .makeDialog(true, ((Activity) v.getContext()), R.string.str_tip, R.string.tip_msg_10, new com.zendevo.otherutils.callback.Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            // The request goes out only when the user confirms; cancelling leaves
                            // the row unchanged.
                            if (aBoolean) {
                                MessageManager
                                        .getInstance()
                                        .doBiz(messageRoom, jsObj, new EbnewApiSubscriber<String>() {
                                            @Override
                                            public void onNext(String s) {
                                                messageBizUpdate(s, jsObj, messageRoom, binding);
                                            }

                                            @Override
                                            protected void handleError(Throwable e, String errDesc) {
                                                L.e(e.getMessage());
                                                T.show(v.getContext(), errDesc);
                                                // Besides the toast with errDesc, a bl-bidding-424
                                                // error also hides the button area.
                                                onException(e, binding.rlBtnArea);
                                            }

                                            @Override
                                            public void onComplete() {
                                            }
                                        });
                            }
                        }
                    });

        });

        binding.btnRefuse.setOnClickListener(view -> {
            readMsg(messageRoom, clickCb);
            jsObj.put("op", false);
            NormalInputDialog dialog = new NormalInputDialog(view.getContext());
            dialog.initContent(R.string.str_plz_input, R.string.str_plz_input_reason,
                    R.string.reject, input -> {
                        // An empty reason only shows a prompt and returns, leaving the input
                        // dialog open for another try.
                        if (TextUtils.isEmpty(input)) {
                            T.show(view.getContext(), R.string.str_plz_input_reason);
                            return;
                        }
                        jsObj.put("reason", TextUtils.isEmpty(input) ? view.getContext().getString(R.string.reject) : input);
                        MessageManager
                                .getInstance()
                                .doBiz(messageRoom, jsObj, new EbnewApiSubscriber<String>() {
                                    @Override
                                    public void onNext(String s) {
                                        messageBizUpdate(s, jsObj, messageRoom, binding);
                                        // The input dialog is hidden after both success and error,
                                        // but not after the empty-input prompt.
                                        dialog.hide();
                                    }

                                    @Override
                                    protected void handleError(Throwable e, String errDesc) {
                                        L.e(e.getMessage());
                                        onException(e, binding.rlBtnArea);
                                        dialog.hide();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    });
            dialog.show();
        });
    }

    // 业务码 bl-bidding-424 时提示并隐藏按钮区
    private static void onException(Throwable e, View v) {
        // Any other exception or code leaves the button area as it is.
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            String code = exception.getCode();
            if ("bl-bidding-424".equals(code)) {
                T.show(v.getContext(), exception.getDesc());
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null callback means the row reports no clicks; an exception from the callback is printed
     * and swallowed, so the button action that called it still goes ahead.
     */
    private static void readMsg(MessageRoom messageRoom, Consumer<MessageRoom> clickCb) {
        if (clickCb == null) {
            return;
        }
        try {
            clickCb.accept(messageRoom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * s is the new supplierStatus returned by doBiz; writing it into the JSON means a later bind
     * applies the hide rule to the new state, and unread 1 keeps the dot off.
     */
    private static void messageBizUpdate(String s, JSONObject jsObj, MessageRoom messageRoom, MsgBiz10Binding binding) {
        jsObj.put("supplierStatus", s);
        messageRoom.setOperationMessageData(jsObj.toJSONString());
        messageRoom.setUnread(1);
        MessageManager.getInstance().updateRemote(messageRoom)
                .compose(new SIOMTransformer<>())
                .subscribe(new DefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Runs on any emitted Boolean without checking its value; on error the UI
                        // is left as it was and the failure is only logged.
                        binding.rlBtnArea.setVisibility(View.GONE);
                        binding.ivRedPoint.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
