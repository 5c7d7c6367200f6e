/*
 * Hosts the about screen: onCreate inflates the shared settings container layout and adds a new
 * FgSystemSettingAbout fragment into fragment_container, and launch starts the activity from any
 * context.
 */
package com.zendevo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.fragment.register.FgSystemSettingAbout;

public class AboutActivity extends AbsBaseActivity {

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_system_setting_main);
        FgSystemSettingAbout about = new FgSystemSettingAbout();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_container, about, "");
        transaction.show(about);
        transaction.commit();
    }

    /**
     * Builds an explicit intent with no extras, so every caller gets the same about content.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AboutActivity.class);
        context.startActivity(intent);
    }
}
