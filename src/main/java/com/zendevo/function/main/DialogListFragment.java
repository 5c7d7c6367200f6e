/*
 * Lists chat sessions and keeps the tab's unread badge in sync. The presenter is injected in
 * onCreate, and its list is requested in onResume and again whenever a DialogInfoUpdateEvent is
 * posted; results return through receiveDialogs. Unread totals reach MainActivity from two places:
 * the sum over the loaded sessions and the UserVm unread observer. Both write the same tab, so the
 * later call wins. The event bus is registered in onCreate and unregistered in onDestroy, where
 * the presenter is also released. The ButterKnife views are bound in initView and unbound in
 * onDestroyView.
 */
package com.zendevo.function.main;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.adapter.DialogAdapter;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.component.DaggerDialogListComponent;
import com.zendevo.event.DialogInfoUpdateEvent;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.DialogListPresenter;
import com.zendevo.presenter.contract.IDialogListContract;
import com.zendevo.presenter.module.DialogListModule;
import com.zendevo.util.EbNewUtils;
import com.zendevo.vm.UserVm;
import com.zendevo.view.model.MainTabsModel;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息中心 会话列表（首页第二个tab），未读总数以 flag 2 显示在 MainActivity 的tab上
 */
public class DialogListFragment extends AbsBaseFragment implements IDialogListContract.IUiPresenter {

    @BindView(R.id.dialog_list_toolbar)
    Toolbar titleView;
    @BindView(R.id.notice_page)
    RelativeLayout rlNoticePage;
    @BindView(R.id.lv_dialogs)
    RecyclerView rvDialogs;

    @Inject
    DialogListPresenter presenter;

    private Unbinder unbinder;
    private DialogAdapter dialogAdapter;
    private UserVm userVm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before any presenter call, because onResume and the event handler both
        // use the presenter.
        DaggerDialogListComponent.builder().dialogListModule(new DialogListModule(this)).build().inject(this);
        userVm = EbnewApplication.getInstance().getVmProvider().get(UserVm.class);
        // 会话未读数被清除后重新拉取会话列表
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_dialog_list;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views with @BindView are valid only between this bind and unbind() in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(titleView);
        }
        rvDialogs.setLayoutManager(new LinearLayoutManager(getActivity()));
        dialogAdapter = new DialogAdapter(view.getContext(), false);
        rvDialogs.setAdapter(dialogAdapter);

        // The observer is tied to this fragment's lifecycle. Its value replaces whatever the
        // session sum last set on the tab.
        userVm.obReadMsg(this, unreadResult -> {
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.setRedPoint(MainTabsModel.CONVERSION_FRAGMENT, unreadResult, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so unread counts changed on a chat screen show up when the user
        // returns.
        presenter.getDialogs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match register in onCreate. Doing it in onDestroyView
        // instead would miss events while the fragment still exists without a view.
        EventBus.getDefault().unregister(this);
        presenter.release();
    }

    /**
     * greenrobot EventBus delivers methods named onEventMainThread on the main thread, so the
     * presenter call here may touch views.
     */
    public void onEventMainThread(DialogInfoUpdateEvent event) {
        presenter.getDialogs();
    }

    @Override
    public void receiveDialogs(List<DialogRoom> dialogRooms) {
        // The badge is updated before the list, using the same sessions that the list then shows.
        updateUnreadCount(dialogRooms);
        dialogAdapter.setData(dialogRooms);
        dialogAdapter.notifyDataSetChanged();
        // The empty-state page shows only when there are no sessions and is hidden otherwise.
        rlNoticePage.setVisibility(EbNewUtils.isEmpty(dialogRooms) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeleteDialog(DialogRoom dialogRoom) {
        // Removes locally from the adapter without reloading, then recounts the unread total from
        // what remains.
        dialogAdapter.deleteDialog(dialogRoom);
        List<DialogRoom> dialogs = dialogAdapter.getData();
        updateUnreadCount(dialogs);
        // Only shows the empty page and never hides it. Before a delete the list was not empty, so
        // the page was already hidden.
        if (EbNewUtils.isEmpty(dialogs)) {
            rlNoticePage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新未读数量
     */
    private void updateUnreadCount(@NonNull List<DialogRoom> dialogRooms) {
        // long holds the running total of per-session counts, for example sessions with 2, 0 and 5
        // unread give 7.
        long unreadCount = 0;
        for (DialogRoom item : dialogRooms) {
            unreadCount += item.getUnreadCount();
        }
        L.e("totalUnreadCount:" + unreadCount);

        // A detached fragment has no activity, so the badge update is skipped.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setRedPoint(MainTabsModel.CONVERSION_FRAGMENT, unreadCount, true);
        }
    }
}
