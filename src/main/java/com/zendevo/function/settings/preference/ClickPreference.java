package com.zendevo.function.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/**
 * 只响应点击的设置项（如切换身份），点击交给 PreferenceFragment 的 onPreferenceTreeClick 处理
 */
public class ClickPreference extends Preference {

    public ClickPreference(Context context) {
        super(context);
    }

    public ClickPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClickPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
