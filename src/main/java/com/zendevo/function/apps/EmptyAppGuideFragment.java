/*
 * Shows the guide page that appears when no apps have been added, with two actions: opening app
 * settings or closing the hosting activity. The binding is created in onCreateView and used in
 * initView, so initView depends on the view already being inflated.
 */
package com.zendevo.function.apps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevo.base.AbsBaseFragment;
import com.zendevo.databinding.FragmentEmptyAppGuideBinding;

/**
 * 没有已添加应用时的引导页：去设置添加应用，或关闭页面
 */
public class EmptyAppGuideFragment extends AbsBaseFragment {
    /**
     * Assigned in onCreateView and never cleared, so it keeps a reference to the last inflated
     * view.
     */
    private FragmentEmptyAppGuideBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEmptyAppGuideBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // getActivity() is read at tap time. If the fragment has been detached by then, null is
        // passed to AppSettingActivity.launch.
        binding.goSetting.setOnClickListener(v -> AppSettingActivity.launch(getActivity()));
        binding.close.setOnClickListener(v -> {
            // The null check covers taps that arrive after the fragment has left its activity.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }
}
