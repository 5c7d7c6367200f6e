/*
 * Hosts the login screen. onCreate sets the layout, creates the LoginFragment with the launching
 * intent's extras, injects the activity through a component built around that fragment, and then
 * places the fragment in the container. The static clearComponents ends every open screen and
 * restarts at login in a fresh task.
 */
package com.zendevo.function.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.component.DaggerLoginComponent;
import com.zendevo.databinding.ActivityLoginBinding;
import com.zendevo.otherutils.CommonUtils;
import com.zendevo.presenter.module.LoginPresenterModule;

/**
 * 登录页，承载 LoginFragment
 */
public class LoginActivity extends AbsBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        LoginFragment loginFragment = new LoginFragment();
        // Extras pass through unchanged, so anything put into the intent that opens this activity
        // reaches the fragment as its arguments.
        loginFragment.setArguments(getIntent().getExtras());
        // Runs before the fragment transaction, so the presenter module already holds the fragment
        // when the fragment is attached.
        DaggerLoginComponent.builder()
                .loginPresenterModule(new LoginPresenterModule(loginFragment))
                .build()
                .inject(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_fragment, loginFragment).commit();
    }

    /**
     * 关闭所有已打开的页面，在新的任务栈中打开登录页
     */
    public static void clearComponents() {
        // Uses the application context because no activity may remain after closeAllActivity.
        Context context = EbnewApplication.getInstance();
        CommonUtils.closeAllActivity();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is required when starting an activity from a non-activity context. CLEAR_TASK
        // removes any activity still in the task, so login becomes the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
