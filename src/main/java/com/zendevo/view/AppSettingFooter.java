/*
 * Footer view that inflates its reset layout into itself through view binding. It exposes only the
 * reset button's click listener, so the owner wires the reset action from outside.
 */
package com.zendevo.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zendevo.databinding.ViewAppSettingResetBinding;

/**
 * 应用设置列表底部的“恢复默认”栏，布局 view_app_setting_reset
 */
public class AppSettingFooter extends FrameLayout {

    private final ViewAppSettingResetBinding binding;

    public AppSettingFooter(Context context) {
        super(context);
        binding = ViewAppSettingResetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setResetClickListener(OnClickListener listener) {
        binding.settingReset.setOnClickListener(listener);
    }
}
