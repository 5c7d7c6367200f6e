/*
 * Shows the message list of one work-notification dialog, which it reads from the "dialogId" and
 * "dialog" arguments. The injected MessagePresenter fetches pages and calls back into the
 * IUiPresenter methods here. startLoadMessages fills the first page, moreLoadMessages appends
 * later pages, readMessage redraws one row, and showEmpty/hideEmpty switch the empty page.
 * Messages that arrive or change later come through the shared UserVm observers registered in
 * onCreate and go straight into the MsgApt adapter. Scrolling to the last row asks for the next
 * page, and the isLoading flag, which only moreLoadMessages clears, stops overlapping requests.
 */
package com.zendevo.function.msgcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbMsgWebActivity;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.component.DaggerMessageComponent;
import com.zendevo.databinding.FragmentWorkMsgBinding;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.MessagePresenter;
import com.zendevo.presenter.contract.IMessageContract;
import com.zendevo.presenter.module.MessageDetailModule;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dto.StatMessageDto;
import com.zendevo.util.EbNewUtils;
import com.zendevo.vm.UserVm;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

/**
 * @Desc: 工作通知聊天列表
 */
public class WorkMsgFrag extends AbsBaseFragment implements IMessageContract.IUiPresenter {

    /**
     * Set by the inject call in onCreate through MessageDetailModule(this), which also hands this
     * fragment to the module as its UI callback.
     */
    @Inject
    MessagePresenter messagePresenter;
    private FragmentWorkMsgBinding binding;
    private static final String UNREAD = "UNREAD";
    private static final String ALL = "ALL";
    private MsgApt messageAdapter;
    /**
     * True from the moment a scroll reaches the last row until moreLoadMessages runs, so repeated
     * scroll events don't start overlapping page requests.
     */
    private boolean isLoading;
    private long dialogId;
    private DialogRoom dialog;
    private UserVm userVm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments there is no dialog to show, so the hosting activity is closed and
        // setup stops.
        if (getArguments() == null && getActivity() != null) {
            getActivity().finish();
            return;
        }
        dialogId = getArguments().getLong("dialogId");
        dialog = getArguments().getParcelable("dialog");
        DaggerMessageComponent.builder().messageDetailModule(new MessageDetailModule(this))
                .build().inject(this);
        messagePresenter.user();
        // The first callback puts a new message at the top, scrolls there and hides the empty page
        // once the list has rows; the second passes a changed message to the adapter so it can
        // update its row.
        EbnewApplication.getInstance().getVmProvider().get(UserVm.class)
                .obMessage(this, r -> {
                    messageAdapter.addFirst(r);
                    binding.rvList.smoothScrollToPosition(0);
                    if (messageAdapter.getItemCount() > 0) {
                        hideEmpty();
                    }
                }, r -> {
                    messageAdapter.onReceiveMessageChange(r);
                });

        userVm = EbnewApplication.getInstance().getVmProvider().get(UserVm.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWorkMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same keys that onCreate reads from the arguments.
        outState.putLong("dialogId", dialogId);
        outState.putParcelable("dialog", dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageAdapter.release();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MsgApt(getActivity(), binding.rvList, messagePresenter);
        binding.rvList.setAdapter(messageAdapter);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int itemCount = layoutManager.getItemCount();
                    // This is a count, not an index: with 20 items and row 19 as the last visible
                    // one it is 20, equal to itemCount, so the next page is requested.
                    int progress = layoutManager.findLastVisibleItemPosition() + 1;
                    if (!isLoading && itemCount == progress) {
                        isLoading = true;
                        loadMore();
                    }
                }
            }
        });
        // Clicking a message logs a statistics event with the dialog id and message id, then hands
        // the message to the presenter's readMessage.
        messageAdapter.onClickMsg(r -> {
            StatMessageDto d = new StatMessageDto(dialogId + "", r.getMessageId());
            StatisticsSupport.oneShot(mActivity, "0020010012", d);
            messagePresenter.readMessage(r);
        });

        // Makes the first request with whatever the adapter holds when the view is built, using
        // the same call that loadMore makes for later pages.
        messagePresenter.syncMessagesIfNeed(dialog, messageAdapter.getItemCount(), messageAdapter.getLastMessageTs());
        devTest();
    }

    /**
     * The row count and the timestamp of the last message tell the presenter where the next page
     * should start.
     */
    private void loadMore() {
        int itemCount = messageAdapter.getItemCount();
        messagePresenter.syncMessagesIfNeed(dialog, itemCount, messageAdapter.getLastMessageTs());
    }

    /**
     * 调试时输出总未读数
     */
    private void devTest() {
        // Only in debug builds, and only logs when the unread total is above zero.
        if (EbnewApplication.getInstance().syncIsDebug()) {
            messagePresenter.getUnreadCount(dialogId, r -> {
                if (r > 0) {
                    L.e("总未读数" + r);
                }
            });
        }
    }

    @Override
    public void startLoadMessages(List<MessageRoom> data) {
        if (!EbNewUtils.isEmpty(data)) {
            messageAdapter.loadStart(data);
            // The first page redraws positions 0 to size-1 instead of announcing them as
            // insertions.
            messageAdapter.notifyItemRangeChanged(0, data.size());
            // The newest message's title becomes the dialog's last title and is saved through
            // userVm.
            dialog.setLastMsgTitle(data.get(0).getTitle());
            // 更新dialog
            userVm.updateDialog(dialog);
            StatisticsSupport.oneShot(null, "0020030001", new StatMessageDto(dialogId + "", ""));
        }
    }

    @Override
    public void moreLoadMessages(List<MessageRoom> data) {
        if (!EbNewUtils.isEmpty(data)) {
            int itemCount = messageAdapter.getItemCount();
            messageAdapter.loadMore(data);
            // The inserted range is measured before and after loadMore: with 20 rows and 10 new
            // ones, positions 20 to 29 are announced.
            messageAdapter.notifyItemRangeInserted(itemCount, messageAdapter.getItemCount() - itemCount);
        }
        // Cleared even when the page is empty, so a later scroll to the end can ask again.
        isLoading = false;
    }

    @Override
    public void readMessage(MessageRoom messageRoom) {
        messageAdapter.notifyItemChange(messageRoom);
    }

    @Override
    public void checkMessageDetail(MessageRoom messageRoom) {
        // Opens the web page only when the message carries an internal H5 URL; otherwise the click
        // does nothing here.
        if (!TextUtils.isEmpty(messageRoom.getInternalH5Url())) {
            EbMsgWebActivity.launch(getActivity(), messageRoom.getInternalH5Url(), messageRoom);
        }
    }

    @Override
    public void showEmpty(String title) {
        // Removes every row before the empty page is shown, so the list and the placeholder never
        // appear together.
        messageAdapter.clearMsg();
        binding.notifyPage.setVisibility(View.VISIBLE);
        binding.ivNoInfoDesc.setText(R.string.str_no_msg);
    }

    @Override
    public void errMsg(String errDesc) {
        Toast.makeText(getActivity(), errDesc, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSnakeBar(String title) {
        View view = getView();
        // There is no view before creation or after destruction, and Snackbar needs one to attach
        // to.
        if (view == null) {
            return;
        }
        Snackbar.make(view, title, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideEmpty() {
        binding.notifyPage.setVisibility(View.GONE);
    }
}
