/*
 * Binds the view that has already been inflated, makes the layout's toolbar the host activity's
 * action bar and sends a tap on btnGoto to LoginManager.logout.
 */
package com.custom.erdos.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zendevo.R;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.databinding.FragmentErdosQuitBinding;
import com.zendevo.function.login.LoginManager;

/**
 * 私有化首页的“我的”tab：退出登录
 */
public class QuitFrag extends AbsBaseFragment {

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_erdos_quit;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentErdosQuitBinding binding = FragmentErdosQuitBinding.bind(view);
        // getActivity is null when the fragment is not attached; in that case only the toolbar
        // step is skipped.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            // The cast above requires the host to be an AppCompatActivity, otherwise it throws
            // ClassCastException.
            activity.setSupportActionBar(binding.zendevoToolBar);
        }
        // 退出登录后回到登录页
        binding.btnGoto.setOnClickListener(v -> LoginManager.getInstance().logout());
    }
}
