/*
 * Lists the messages of one dialog, page by page. It reads the dialog id and DialogRoom from its
 * arguments, injects MessageQueryPresenter, requests the first page once the activity is created,
 * and requests the next page when scrolling reaches the last row. The presenter answers through
 * the IUiPresenter methods: startLoadMessages and moreLoadMessages fill the adapter, and
 * isNoMoreMsg either advances currPage or stops paging. isLoading blocks another request until
 * moreLoadMessages returns.
 */
package com.zendevo.function.msgcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.component.DaggerMessageQueryComponent;
import com.zendevo.databinding.FragmentMessageListBinding;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.presenter.MessageQueryPresenter;
import com.zendevo.presenter.contract.IMessageContract;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.MessageQueryPresenterModule;
import com.zendevo.util.EbNewUtils;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

public class MessageListFragmentQuery extends AbsBaseFragment implements IMessageContract.IUiPresenter {

    @Inject
    MessageQueryPresenter messagePresenter;
    /**
     * Rows per request; a page shorter than this ends paging.
     */
    private final int PAGE_LIMIT = 10;//页面显示条数
    /**
     * Starts at 1 and advances only after a full page arrives.
     */
    private int currPage = 1;//当前页码数
    private long dialogId;
    private DialogRoom dialog;
    private FragmentMessageListBinding bind;
    private MessageAdapter messageAdapter;
    private boolean hasMoreMsg = true;
    /**
     * Set when a request goes out and cleared in moreLoadMessages; without that callback, no
     * further page is requested.
     */
    private boolean isLoading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null && getActivity() != null) {
            getActivity().finish();
            return;
        }
        dialogId = getArguments().getLong(DialogDetailActivity.DIALOG_ID);
        dialog = getArguments().getParcelable(DialogDetailActivity.DIALOG);
        DaggerMessageQueryComponent.builder()
                .apiServiceModule(new ApiServiceModule())
                .messageQueryPresenterModule(new MessageQueryPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putLong(DialogDetailActivity.DIALOG_ID, dialogId);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        bind = FragmentMessageListBinding.bind(rootView);
        bind.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The presenter doubles as the adapter's IBizPresenter, so row clicks go straight to it;
        // the RecyclerView anchors the adapter's popup.
        messageAdapter = new MessageAdapter(getActivity(), bind.rvList, messagePresenter);
        bind.rvList.setAdapter(messageAdapter);
        bind.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: 10 rows with index 9 as the last visible one give position 10, which
                // equals itemCount, so the next page is requested. The check runs on every scroll
                // state change.
                int position = lastVisibleItem + 1;
                if (!isLoading && itemCount == position && hasMoreMsg) {
                    isLoading = true;
                    messagePresenter.loadMoreMessage(dialog, 0L, currPage, PAGE_LIMIT);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initView has built the adapter, which the presenter's callbacks use.
        messagePresenter.getLatestMessages(dialog, 0L, currPage, PAGE_LIMIT);
    }


    @Override
    public void startLoadMessages(List<MessageRoom> messageRooms) {
        // An empty result leaves the adapter and the paging state untouched.
        if (!EbNewUtils.isEmpty(messageRooms)) {
            messageAdapter.loadStart(messageRooms);
            messageAdapter.notifyDataSetChanged();
            isNoMoreMsg(messageRooms);
        }
    }


    @Override
    public void moreLoadMessages(List<MessageRoom> messageRooms) {
        if (!EbNewUtils.isEmpty(messageRooms)) {
            messageAdapter.loadMore(messageRooms);
            messageAdapter.notifyDataSetChanged();
            isNoMoreMsg(messageRooms);
        }
        // Cleared even for an empty result, so a later scroll can try again.
        isLoading = false;
    }

    @Override
    public void readMessage(MessageRoom message) {
        messageAdapter.notifyItemChange(message);
        EbnewWebActivity.launch(getActivity(), message.getInternalH5Url());
    }

    @Override
    public void checkMessageDetail(MessageRoom message) {
        if (!TextUtils.isEmpty(message.getInternalH5Url())) {
            EbnewWebActivity.launch(getActivity(), message.getInternalH5Url());
        }
    }


    @Override
    public void showEmpty(String msg) {
        bind.notifyPage.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(msg)) {
            bind.ivNoInfoDesc.setText(msg);
        }
    }

    @Override
    public void errMsg(String errDesc) {
        // Toasts only while the activity exists and is not destroyed, using the application
        // context.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            Toast.makeText(getContext().getApplicationContext(), errDesc, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSnakeBar(String msg) {
        View view = getView();
        if (view != null) {
            Snackbar.make(view, msg, BaseTransientBottomBar.LENGTH_SHORT).show();
        }
    }


    @Override
    public void hideEmpty() {
        bind.notifyPage.setVisibility(View.GONE);
    }

    /**
     * Example: a page of 10 moves currPage from 1 to 2, while a page of 7 sets hasMoreMsg to false
     * and leaves currPage unchanged.
     */
    private void isNoMoreMsg(List<MessageRoom> messageRooms) {
        if (messageRooms.size() < PAGE_LIMIT) {
            hasMoreMsg = false;
        } else {
            currPage++;
        }
    }

}
