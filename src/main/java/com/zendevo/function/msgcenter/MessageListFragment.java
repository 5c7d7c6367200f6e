/*
 * Shows the messages of one conversation in a paged list and keeps the list current. onCreate
 * reads the conversation id and object from the arguments, injects the presenter, registers for
 * events and marks the whole conversation read. initView builds the adapter, and onActivityCreated
 * asks the presenter for the newest page. The presenter answers through the IUiPresenter
 * callbacks, which feed the adapter, and scrolling to the end requests older pages keyed by the
 * adapter's last message timestamp. isLoading and hasMoreMsg are shared between the scroll
 * listener and those callbacks to stop duplicate or pointless requests.
 */
package com.zendevo.function.msgcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbMsgWebActivity;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.component.DaggerMessageComponent;
import com.zendevo.event.MessageChangeEvent;
import com.zendevo.event.ReceiveMessageEvent;
import com.zendevo.manager.DialogRoomManager;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.presenter.MessagePresenter;
import com.zendevo.presenter.contract.IMessageContract;
import com.zendevo.presenter.module.MessageDetailModule;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dto.StatMessageDto;
import com.zendevo.util.EbNewUtils;
import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 已废弃
 */
@Deprecated
public class MessageListFragment extends AbsBaseFragment implements IMessageContract.IUiPresenter {

    private MessageAdapter messageAdapter;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.notify_page)
    RelativeLayout notifyPage;
    @BindView(R.id.iv_no_info_desc)
    TextView notifyDesc;
    @Inject
    MessagePresenter messagePresenter;
    /**
     * Set when an older page is requested and cleared only in moreLoadMessages, so at most one
     * load-more request is pending at a time.
     */
    private boolean isLoading;
    // 历史消息
    private final int PAGE_LIMIT = 20;
    // 是否有更多消息
    private boolean hasMoreMsg = true;
    /**
     * Both come from the arguments: dialogId keys the read-state, unread-count and statistics
     * calls, while dialog is passed to the presenter's page queries.
     */
    private long dialogId;
    private DialogRoom dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments there is no conversation to show, so the host activity is closed and
        // the rest of setup is skipped.
        if (getArguments() == null && getActivity() != null) {
            getActivity().finish();
            return;
        }
        dialogId = getArguments().getLong("dialogId");
        dialog = getArguments().getParcelable("dialog");
        // Injection has to come before readAllMessage, which calls the presenter.
        DaggerMessageComponent.builder().messageDetailModule(new MessageDetailModule(this)).build().inject(this);
        // Subscribes the onEventMainThread handlers below; the subscription is removed in
        // onDestroy.
        EventBus.getDefault().register(this);
        readAllMessage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong("dialogId", dialogId);
    }

    /**
     * 将整个会话设为已读
     */
    private void readAllMessage() {
        // Marks the messages read through the presenter and separately clears the unread count
        // kept by DialogRoomManager, so both hold zero unread for this conversation.
        messagePresenter.readAllMessage(dialogId);
        DialogRoomManager.getInstance().clearUnreadMsgCount(dialogId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageAdapter.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void initView(View mainView, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this,mainView);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MessageAdapter(getActivity(),rvList,messagePresenter);
        rvList.setAdapter(messageAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = manager.getItemCount();
                // Adding one turns the last visible index into a count: with 20 items and index 19
                // visible, 20 equals itemCount and the next page is requested.
                int lastVisibleItemPosition = manager.findLastVisibleItemPosition() + 1;
                // 加载更多
                if (!isLoading && itemCount == lastVisibleItemPosition && hasMoreMsg) {
                    isLoading = true;
                    // The older page starts at the timestamp of the adapter's last message, offset
                    // 0, PAGE_LIMIT items; the result arrives in moreLoadMessages.
                    messagePresenter.loadMoreMessage(dialog,messageAdapter.getLastMessageTs(),0,PAGE_LIMIT);
                }
            }
        });
        // Each message click is reported to statistics with the conversation id and the message
        // id.
        messageAdapter.onClickMsg(messageRoom -> {
            StatMessageDto dto = new StatMessageDto(""+dialogId,messageRoom.getMessageId());
            StatisticsSupport.oneShot(mActivity, "0020010012", dto);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page uses the current time as its upper bound, so it holds the newest
        // messages; the result arrives in startLoadMessages.
        messagePresenter.getLatestMessages(dialog,System.currentTimeMillis(),0,PAGE_LIMIT);
        devTest();
    }

    private void devTest() {
        // Debug builds only: a toast shows the unread count when it is above zero.
        if (EbnewApplication.getInstance().syncIsDebug()) {
            messagePresenter.getUnreadCount(dialogId, new Consumer<Integer>() {
                @Override
                public void accept(Integer unreadCount) throws Exception {
                    if (unreadCount > 0)
                        Toast.makeText(getContext().getApplicationContext(), "总未读数" + unreadCount, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void errMsg(String msg) {
    }

    @Override
    public void startLoadMessages(List<MessageRoom> messages) {
        // An empty first page leaves the list untouched and sends no statistics event.
        if (EbNewUtils.isEmpty(messages)){
            return;
        }
        messageAdapter.loadStart(messages);
        messageAdapter.notifyDataSetChanged();
        isNoMoreMsg(messages);
        StatisticsSupport.oneShot(null, "0020030001", new StatMessageDto(""+dialogId,""));
    }

    @Override
    public void moreLoadMessages(List<MessageRoom> messages) {
        if (!EbNewUtils.isEmpty(messages)){
            messageAdapter.loadMore(messages);
            messageAdapter.notifyDataSetChanged();
            isNoMoreMsg(messages);
        }
        // Cleared even for an empty page, so scrolling to the end can try again; an empty page
        // also leaves hasMoreMsg unchanged.
        isLoading = false;
    }


    @Override
    public void readMessage(MessageRoom messageRoom) {
        messageAdapter.notifyItemChange(messageRoom);
    }

    @Override
    public void checkMessageDetail(MessageRoom messageRoom) {
        if (!TextUtils.isEmpty(messageRoom.getInternalH5Url())) {
            EbMsgWebActivity.launch(getActivity(), messageRoom.getInternalH5Url(), messageRoom);
        }
    }

    @Override
    public void showEmpty(String desc) {
        notifyPage.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(desc)) {
            notifyDesc.setText(desc);
        }
    }

    @Override
    public void showSnakeBar(String desc) {
        View rootView = getView();
        if (rootView != null) {
            Snackbar.make(rootView,desc,Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideEmpty() {
        notifyPage.setVisibility(View.GONE);
    }

    /**
     * EventBus calls this on the main thread for each received message: it goes to the top of the
     * list, the list scrolls there, and the empty page is hidden.
     */
    public void onEventMainThread(ReceiveMessageEvent event) {
        MessageRoom msg = event.getMsg();
        messageAdapter.addFirst(msg);
        rvList.smoothScrollToPosition(0);
        if (messageAdapter.getItemCount() > 0){
            hideEmpty();
        }
    }

    /**
     * Updates the shown copy of a message that changed after it was loaded.
     */
    public void onEventMainThread(MessageChangeEvent event) {
        MessageRoom msg = event.getMsg();
        messageAdapter.onReceiveMessageChange(msg);
    }

    private void isNoMoreMsg(List<MessageRoom> messageRooms) {
        // A page shorter than PAGE_LIMIT means the end was reached: 7 of 20 items stops further
        // loads, while a full page of 20 keeps hasMoreMsg true.
        if (messageRooms.size() < PAGE_LIMIT) {
            hasMoreMsg = false;
        }
    }
}
