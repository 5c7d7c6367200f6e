/*
 * Hosts the settings screen and wires up its buttons. Logout is one button. A back button walks
 * the navigation host's back stack before it closes the activity. A company-switch button is shown
 * only once the server reports at least one account to switch to. The back handler looks up the
 * nav host fragment with id my_nav_host_fragment at click time, and it restores the settings title
 * when popping lands on a destination labelled "root". The two launch variants start the activity,
 * and the second also sets an action string on the Intent.
 */
package com.zendevo.function.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.biz.UserAccount;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ActivityAppSettingBinding;
import com.zendevo.function.login.LoginManager;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import java.util.List;

public class AppSettingsActivity extends AbsBaseActivity {

    /**
     * Created in onCreate before init runs; every listener registered in init reads it, so init
     * must not be called before inflation.
     */
    private ActivityAppSettingBinding vBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vBinding = ActivityAppSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(vBinding.getRoot());
        init();
    }

    public void init() {
        // 退出登录
        vBinding.btnLogout.setOnClickListener(v -> {
            LoginManager.getInstance().logout();
        });
        // 返回按钮
        vBinding.ivSettingBack.setOnClickListener(v -> {
            // 获取 NavController 对象
            NavController navController = Navigation.findNavController(this, R.id.my_nav_host_fragment);

            // A null destination or the root settings destination means there is nothing left to
            // pop, so the whole activity closes instead.
            NavDestination currentDestination = navController.getCurrentDestination();
            if (null == currentDestination || currentDestination.getId() == R.id.frag_setting_root) {
                finish();
            } else {
                // The current destination is read again after popping; a label of "root" means the
                // user is back on the top page, so the toolbar title is reset to the settings
                // string.
                navController.popBackStack();
                if (TextUtils.equals("root", navController.getCurrentDestination().getLabel())) {
                    syncTitle(getResources().getString(R.string.setting));
                }
            }
        });

        // 有可切换的公司时才显示切换按钮
        EbnewApplication.getInstance().api.queryUsrCompanies()
              .compose(new SIOMTransformer<>()).map(EBApiResult::getResultData)
              .subscribe(new EbnewApiSubscriber<List<UserAccount>>() {
                  @Override
                  public void onNext(List<UserAccount> userAccounts) {
                      // A null or empty list hides the switch button and any non-empty list shows
                      // it; on error nothing is changed, so the button keeps the visibility its
                      // layout gives it.
                      vBinding.btnChangeCompany.setVisibility(EbNewUtils.isEmpty(userAccounts) ? View.GONE : View.VISIBLE);
                  }

                  @Override
                  protected void handleError(Throwable t, String errDesc) {

                  }
              });

        // 切换账户
        vBinding.btnChangeCompany.setOnClickListener(
              v -> SwitchAccountActivity.launch(this)
        );
    }

    /**
     * Sets the toolbar text; the back handler calls it with the settings string when the stack
     * returns to the root page.
     */
    void syncTitle(String title) {
        vBinding.tvTitle.setText(title);
    }

    /**
     * 启动设置页
     *
     * @param context 上下文
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AppSettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 以指定 action 启动设置页
     *
     * @param context  上下文
     * @param targetId 设置到 Intent 上的 action
     */
    public static void launch(Context context, String targetId) {
        Intent intent = new Intent(context, AppSettingsActivity.class);
        intent.setAction(targetId);
        context.startActivity(intent);
    }
}
