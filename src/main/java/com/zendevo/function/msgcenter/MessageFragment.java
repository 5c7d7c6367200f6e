/*
 * Shows the messages of one dialog in a list with an All tab and an Unread tab, acting as the view
 * side of the message presenter. onCreate reads the dialog from the arguments and injects the
 * presenter, and initView wires the list, tabs and click handling. Each tab change clears the list
 * and asks the presenter for the first page, while scrolling to the bottom requests the next one.
 * The presenter answers through startLoadMessages, moreLoadMessages and the empty and error
 * callbacks, and event bus callbacks insert newly received messages at the top.
 */
package com.zendevo.function.msgcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbMsgWebActivity;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.component.DaggerMessageComponent;
import com.zendevo.databinding.FragmentMessagesBinding;
import com.zendevo.event.MessageChangeEvent;
import com.zendevo.event.ReceiveMessageEvent;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.MessagePresenter;
import com.zendevo.presenter.contract.IMessageContract;
import com.zendevo.presenter.module.MessageDetailModule;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dto.StatMessageDto;
import com.zendevo.util.EbNewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息详情界面
 */
@SuppressWarnings({"ConstantConditions", "CanBeFinal"})
public class MessageFragment extends AbsBaseFragment implements IMessageContract.IUiPresenter {

    // Tab tags; the loading code reads a tab's tag to decide which presenter query to run.
    private static final String ALL = "ALL";
    private static final String UNREAD = "UNREAD";

    public MessageFragment() {
    }

    @Inject
    MessagePresenter messagePresenter;
    private long dialogId;
    private DialogRoom dialog;
    private MsgApt messageAdapter;
    // Set when a bottom-of-list load starts and cleared only in moreLoadMessages, so one page
    // request is outstanding at a time.
    private boolean isLoading;
    // Tab whose query is currently shown; loadMore uses it to page within the same filter.
    private TabLayout.Tab currentTab;
    private FragmentMessagesBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments there is no dialog to show, so the hosting activity is closed before
		// the argument reads below.
		if (getArguments() == null && getActivity() != null) {
            getActivity().finish();
            return;
        }
		dialogId = getArguments().getLong("dialogId");
		dialog = getArguments().getParcelable("dialog");
		//初始化需要的依赖
        DaggerMessageComponent.builder().messageDetailModule(new MessageDetailModule(this)).build().inject(this);
        //获取当前用户信息
        messagePresenter.user();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessagesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putLong("dialogId", dialogId);
		outState.putParcelable("dialog", dialog);
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageAdapter.release();
        EventBus.getDefault().unregister(this);
    }

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MsgApt(getActivity(), binding.rvList, messagePresenter);
        binding.rvList.setAdapter(messageAdapter);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (layoutManager != null) {
                    int totalItemCount = layoutManager.getItemCount();
                    // Adding one turns the last visible index into a count. Example: 20 items with
                    // index 19 last visible gives 20 == 20, so the next page is requested.
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() + 1;
                    //如果当前没有在加载更多，并且滚动到底部了
                    if (!isLoading && (totalItemCount == lastVisibleItemPosition)) {
                        isLoading = true;
                        loadMore();
                    }
                }
            }
        });
        // A click records a statistics event, asks the presenter to mark the message read and then
        // opens its detail page.
        messageAdapter.onClickMsg(room -> {
            StatMessageDto dto = new StatMessageDto(dialogId + "", room.getMessageId());
            StatisticsSupport.oneShot(mActivity, "0020010012", dto);
            messagePresenter.readMessage(room);
            checkMessageDetail(room);
        });
        initTab();
		devTest();
    }

    private void initTab() {
        currentTab = binding.tlSwitch.newTab().setText(R.string.str_all).setTag(ALL);
        binding.tlSwitch.addTab(currentTab);
        binding.tlSwitch.addTab(binding.tlSwitch.newTab().setText(R.string.str_unread).setTag(UNREAD));
        binding.tlSwitch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        // The first addTab selects the All tab before the listener is attached, so the initial
        // load is started here; the currentTab check in the listener also skips reloading a tab
        // already shown.
        whenTabChange(currentTab);
    }

    private void whenTabChange(TabLayout.Tab tab) {
        String tag = (String) tab.getTag();
        // Emptying the list first keeps the new tab's results apart from the previous tab's; All
        // starts at offset 0 with the current time as timestamp.
        messageAdapter.clearMsg();
        if (ALL.equals(tag))
            messagePresenter.syncMessagesIfNeed(dialog, 0, System.currentTimeMillis());
        else if (UNREAD.equals(tag))
            messagePresenter.getUnreadMsg(dialog, 0);
    }

    private void loadMore() {
        String tag = (String) currentTab.getTag();
        // The next page starts where the adapter ends: with 20 items shown the offset is 20, and
        // All also passes the timestamp of the last loaded message.
        int offset = messageAdapter.getItemCount();
        if (ALL.equals(tag))
            messagePresenter.syncMessagesIfNeed(dialog, offset, messageAdapter.getLastMessageTs());
        else if (UNREAD.equals(tag))
            messagePresenter.getUnreadMsg(dialog, offset);
    }

    private void devTest() {
		// Only when the application reports debug mode, logs the dialog's total unread count if it
		// is positive.
		if (EbnewApplication.getInstance().syncIsDebug()) {//测试当前未读
			messagePresenter.getUnreadCount(dialogId, integer -> {
				if (integer > 0) {
					L.e("总未读数" + integer);
				}
			});
		}
	}

    @Override
    public void startLoadMessages(List<MessageRoom> messages) {
        // An empty result leaves the adapter untouched and records no statistics.
        if (!EbNewUtils.isEmpty(messages)) {
            messageAdapter.loadStart(messages);
            messageAdapter.notifyItemRangeChanged(0, messages.size());
            StatisticsSupport.oneShot(null, "0020030001", new StatMessageDto(dialogId + "", ""));
        }
    }

    @Override
    public void moreLoadMessages(List<MessageRoom> messages) {
        if (!EbNewUtils.isEmpty(messages)) {
            int messageItemCount = messageAdapter.getItemCount();
            messageAdapter.loadMore(messages);
            // The inserted range is measured from the adapter itself: 20 items before and 30 after
            // notifies 10 insertions starting at position 20.
            messageAdapter.notifyItemRangeInserted(messageItemCount, messageAdapter.getItemCount() - messageItemCount);
        }
        //消息加载完毕，loading标识设置为已加载
        isLoading = false;
    }

	@Override
    public void readMessage(MessageRoom message) {
        messageAdapter.notifyItemChange(message);
    }

    @Override
    public void checkMessageDetail(MessageRoom message) {
        if (!TextUtils.isEmpty(message.getInternalH5Url()))
            EbMsgWebActivity.launch(getActivity(), message.getInternalH5Url(), message);
    }

    @Override
    public void showEmpty(String desc) {
        messageAdapter.clearMsg();
        binding.notifyPage.setVisibility(View.VISIBLE);
        // A blank description keeps the text already on the empty page.
        if (!TextUtils.isEmpty(desc))
            binding.ivNoInfoDesc.setText(desc);
    }

    @Override
    public void errMsg(String errDesc) {
        com.zendevo.otherutils.T.show(getActivity(), errDesc);
    }

    @Override
    public void showSnakeBar(String msg) {
        View v=getView();
        // A snackbar needs a view to attach to, so nothing is shown while the fragment has no
        // view.
        if (v!=null)
            Snackbar.make(v, msg, Snackbar.LENGTH_SHORT).show();
	}

    @Override
    public void hideEmpty() {
        binding.notifyPage.setVisibility(View.GONE);
    }

	// The event bus calls this on the main thread; the new message goes to the top, the list
	// scrolls there and the empty page is hidden once any item exists.
	public void onEventMainThread(ReceiveMessageEvent event) {
		MessageRoom msg = event.getMsg();
		messageAdapter.addFirst(msg);
        binding.rvList.smoothScrollToPosition(0);
        if (messageAdapter.getItemCount() > 0) hideEmpty();
    }

    public void onEventMainThread(MessageChangeEvent messageChangeEvent) {
        messageAdapter.onReceiveMessageChange(messageChangeEvent.getMsg());
    }
}
