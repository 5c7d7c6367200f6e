package com.custom.erdos.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendevo.adapter.DialogAdapter;
import com.zendevo.base.AbsBaseVmFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.FragmentDialogListBinding;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.otherutils.L;
import com.zendevo.util.EbNewUtils;
import com.zendevo.vm.UserVm;
import com.zendevo.view.model.MainTabsModel;
import com.custom.erdos.CustomHome;

import java.util.List;

/**
 * Message tab. Unread totals are reported to CustomHome under flag 2.
 */
public class DialogListFragment extends AbsBaseVmFragment {

    @Nullable
    private FragmentDialogListBinding binding;

    private DialogAdapter dialogAdapter;

    private UserVm userVm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from the application-wide provider, so this fragment shares it with
        // the rest of the app.
        userVm = EbnewApplication.getInstance().getVmProvider().get(UserVm.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDialogListBinding.inflate(getLayoutInflater());
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(binding.dialogListToolbar);
        }
        initView(binding);
        return binding.getRoot();
    }

    @Override
    protected void unReferBinding() {
        // Unregistered while binding is still non-null. The same ordering applies to any other
        // binding cleanup here.
        unregisterForContextMenu(binding.lvDialogs);
        binding = null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void hideNoticePage() {
        if (binding.noticePage.getVisibility() == View.VISIBLE) {
            binding.noticePage.setVisibility(View.GONE);
        }
    }

    private void initView(@NonNull FragmentDialogListBinding binding) {
        binding.lvDialogs.setLayoutManager(new LinearLayoutManager(getActivity()));
        dialogAdapter = new DialogAdapter(binding.getRoot().getContext(), false);
        binding.lvDialogs.setAdapter(dialogAdapter);

        // The badge is updated before the list, and an empty list shows the notice page in place
        // of the rows.
        userVm.obConversations(dialogs -> {
            updateUnreadCount(dialogs);

            dialogAdapter.setData(dialogs);
            dialogAdapter.notifyItemRangeChanged(0, dialogs.size());
            if (EbNewUtils.isEmpty(dialogs)) {
                binding.noticePage.setVisibility(View.VISIBLE);
            } else {
                binding.noticePage.setVisibility(View.GONE);
            }
        });

        // Both this observer and updateUnreadCount write the same flag-2 badge, so whichever runs
        // last wins.
        userVm.obReadMsg(this, unreadResult -> {
            // getActivity is null once the fragment is detached. The update is then dropped.
            CustomHome activity = (CustomHome) getActivity();
            if (activity != null) {
                activity.setRedPoint(MainTabsModel.CONVERSION_FRAGMENT, unreadResult, true);
            }
        });
        // The read-all button is hidden, but its handler is still wired.
        binding.tvPressReadAll.setVisibility(View.GONE);
        binding.tvPressReadAll.setOnClickListener(e -> {
            userVm.readAllMsg();
        });
    }

    /**
     * 更新未读数量
     */
    private void updateUnreadCount(@NonNull List<DialogRoom> dialogRooms) {
        // This is the sum over all rooms. For example, rooms with 2, 0 and 5 unread give 7, and an
        // empty list gives 0, which clears the badge.
        long unreadCount = 0;
        for (DialogRoom item : dialogRooms) {
            unreadCount += item.getUnreadCount();
        }
        L.e("totalUnreadCount:" + unreadCount);

        CustomHome activity = (CustomHome) getActivity();
        if (activity != null) {
            activity.setRedPoint(MainTabsModel.CONVERSION_FRAGMENT, unreadCount, true);
        }
    }
}
