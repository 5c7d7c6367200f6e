package com.zendevo.function.msgcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbMsgWebActivity;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.component.DaggerMessageComponent;
import com.zendevo.databinding.FragmentMessagesBinding;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.T;
import com.zendevo.presenter.MessagePresenter;
import com.zendevo.presenter.contract.IMessageContract;
import com.zendevo.presenter.module.MessageDetailModule;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dto.StatMessageDto;
import com.zendevo.util.EbNewUtils;
import com.zendevo.vm.UserVm;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * Message list for one dialog, with ALL and UNREAD tabs. The next page loads when the list is
 * scrolled to its end.
 */
public class WarningMsgFragment extends AbsBaseFragment implements IMessageContract.IUiPresenter {
    private final static String ALL = "ALL";
    private final static String UNREAD = "UNREAD";
    private FragmentMessagesBinding binding;
    private MsgApt messageAdapter;
    private TabLayout.Tab currentTab;
    @Inject MessagePresenter messagePresenter;
    private long dialogId;
    private DialogRoom dialog;
    private boolean isLoading;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments there is no dialog to show, so the host activity is finished.
        if (getArguments() == null && getActivity() != null) {
            getActivity().finish();
            return;
        }
        dialogId = getArguments().getLong("dialogId");
        dialog = getArguments().getParcelable("dialog");
        DaggerMessageComponent
                .builder()
                .messageDetailModule(
                        new MessageDetailModule(
                                this
                        )
                ).build().inject(this);
        messagePresenter.user();

        // New messages go to the top, and the list scrolls to them. Changed messages replace the
        // row with the same messageId. Both use messageAdapter, which initView creates.
        EbnewApplication.getInstance().getVmProvider().get(UserVm.class).obMessage(this,
                (c) -> {
                    messageAdapter.addFirst(c);
                    binding.rvList.smoothScrollToPosition(0);
                    if (messageAdapter.getItemCount() > 0) {
                        hideEmpty();
                    }
                }, (d) -> {
                    messageAdapter.onReceiveMessageChange(d);
                });
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessagesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putLong("dialogId", dialogId);
        outState.putParcelable("dialog", dialog);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        messageAdapter.release();
    }

    @Override protected void initView(View view, @Nullable Bundle savedInstanceState) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MsgApt(getActivity(), binding.rvList, messagePresenter);
        binding.rvList.setAdapter(messageAdapter);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount;
                int lastItemPosition;
                // isLoading blocks further page requests until moreLoadMessages clears it.
                if (linearLayoutManager != null && !isLoading) {
                    itemCount = linearLayoutManager.getItemCount(); //获取item的总数
                    // The +1 turns an index into a count. With 20 items and last visible index 19,
                    // 20 == 20 means the bottom is reached. An empty list gives -1 + 1 = 0, which
                    // equals 0, so it also requests a page.
                    lastItemPosition = linearLayoutManager.findLastVisibleItemPosition() + 1; //获取lastVisiableItem的position位置
                    if (itemCount == lastItemPosition) { //lastVisiableItem的position位置和总数一样就代表滑倒底部了
                        isLoading = true;
                        loadMore();
                    }
                }
            }
        });
        // A click logs a statistics event, marks the message read, and opens the H5 detail if
        // there is one.
        messageAdapter.onClickMsg((m) -> {
                    StatMessageDto sm = new StatMessageDto("" + dialogId, m.getMessageId());
                    StatisticsSupport.oneShot(mActivity,
                            "0020010012",
                            sm
                    );
                    messagePresenter.readMessage(m);
                    checkMessageDetail(m);
                }
        );

        initTab();

        devTest();
    }

    private void initTab() {
        // The first tab added to an empty TabLayout is selected automatically. The listener is
        // registered after the tabs are added, so that selection triggers nothing.
        currentTab = binding.tlSwitch.newTab().setText(R.string.str_all).setTag(ALL);
        binding.tlSwitch.addTab(currentTab);
        binding.tlSwitch.addTab(binding.tlSwitch.newTab().setText(R.string.str_unread).setTag(UNREAD));
        binding.tlSwitch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Re-selecting the same tab does not reload.
                if (currentTab != tab) {
                    currentTab = tab;
                    whenTabChange(currentTab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first load is started here because the listener missed the first tab's selection.
        whenTabChange(currentTab);
    }

    private void whenTabChange(TabLayout.Tab tab) {
        String tag = (String) tab.getTag();
        // The old tab's rows are cleared first so the two tabs' results never mix.
        messageAdapter.clearMsg();
        if (ALL.equals(tag)) {
            //全部消息
            messagePresenter.syncMessagesIfNeed(dialog, 0, System.currentTimeMillis());
        } else if (UNREAD.equals(tag)) {
            //未读消息页
            messagePresenter.getUnreadMsg(dialog, 0);
        }
    }

    private void loadMore() {
        String tag = (String) currentTab.getTag();
        // The current row count is the offset for the next page. The ALL tab also passes the last
        // send time as its cursor.
        int itemCount = messageAdapter.getItemCount();

        if (ALL.equals(tag)) {
            //全部消息
            messagePresenter.syncMessagesIfNeed(dialog, itemCount, messageAdapter.getLastMessageTs());
        } else if (UNREAD.equals(tag)) {
            //未读消息页
            messagePresenter.getUnreadMsg(dialog, itemCount);
        }
    }

    private void devTest() {
        // Only in debug builds; it only logs the total unread count.
        if (EbnewApplication.getInstance().syncIsDebug()) {
            messagePresenter.getUnreadCount(dialogId, (i) -> {
                if (i > 0) {
                    L.e("总未读数" + i);
                }
            });
        }
    }

    @Override public void startLoadMessages(List<MessageRoom> messages) {
        if (!EbNewUtils.isEmpty(messages)) {
            messageAdapter.loadStart(messages);
            messageAdapter.notifyItemRangeChanged(0, messages.size());
            // The statistics event fires only when the first page is not empty.
            StatisticsSupport.oneShot(null, "0020030001", new StatMessageDto("" + dialogId, ""));
        }
    }

    @Override public void moreLoadMessages(List<MessageRoom> messages) {
        if (!EbNewUtils.isEmpty(messages)) {
            int lastPos = messageAdapter.getItemCount();
            messageAdapter.loadMore(messages);
            messageAdapter.notifyItemRangeInserted(lastPos, messageAdapter.getItemCount() - lastPos);
        }
        // Reset even for an empty page, so scrolling to the end can request again.
        isLoading = false;
    }

    @Override public void readMessage(MessageRoom message) {
        messageAdapter.notifyItemChange(message);
    }

    @Override public void checkMessageDetail(MessageRoom message) {
        // Messages without a link need nothing here; the adapter already showed their content in a
        // popup.
        if (TextUtils.isEmpty(message.getInternalH5Url())) {
            //Nothing to do
        } else {
            //跳转到H5页面
            EbMsgWebActivity.launch(getActivity(), message.getInternalH5Url(), message);
        }
    }

    @Override public void showEmpty(String message) {
        // The empty state also drops every row from the adapter.
        messageAdapter.clearMsg();
        binding.notifyPage.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(message)) {
            binding.ivNoInfoDesc.setText(message);
        }
    }

    @Override public void errMsg(String errDesc) {
        T.show(getActivity(), errDesc);
    }

    @Override public void showSnakeBar(String message) {
        View view = getView();
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override public void hideEmpty() {
        binding.notifyPage.setVisibility(View.GONE);
    }
}
