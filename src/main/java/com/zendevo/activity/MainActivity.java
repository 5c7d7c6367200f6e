/*
 * Runs the app's main screen: a four-tab ViewPager2 of fragments built from the MainTabsModel
 * list, plus a hand-built bottom bar that switches pages and reports click statistics. onCreate
 * binds the current user, starts and binds MqService, and may ask for a battery-optimization
 * exemption. It then builds the tab list before the views, because initView and setRedPoint read
 * the views stored in those models. Routing intents reach doJump through onNewIntent, and the
 * selected position is published through currentPage.
 */
package com.zendevo.activity;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentDialog;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.R;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.base.AbsRootActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.component.DaggerApplicationComponent;
import com.zendevo.event.operation.Jump;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.main.AppVmFragment;
import com.zendevo.function.main.ZendeVoFragment;
import com.zendevo.function.main.DialogListFragment;
import com.zendevo.function.main.MyProfileFragment;
import com.zendevo.manager.AdManager;
import com.zendevo.manager.EnvironmentManager;
import com.zendevo.manager.RouteJumpManager;
import com.zendevo.manager.UserManager;
import com.zendevo.model.VmEvent;
import com.zendevo.mqtt.hivemq.MqService;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.PreferenceUtils;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.permission.PermissionHandler;
import com.zendevo.view.model.MainTabsModel;
import com.custom.erdos.CustomHome;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AbsRootActivity {
    MainTabsAdapter mMainTabsAdapter;
    ViewPager2 mViewPager;
    /**
     * Gets each selected tab position from MainTabsAdapter.onPageSelected via postValue, which
     * delivers on the main thread, so rapid posts may reach observers only as the latest value.
     */
    public MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    /**
     * Tabs in pager order: an entry's index is its ViewPager2 position and its bottom-bar view
     * tag, so index 3 is the MyProfileFragment tab.
     */
    private List<MainTabsModel> mainTabsModels;

    /**
     * Page selected when initView runs; doJump overwrites it with a jump intent's tab extra.
     */
    private int targetPage = 0;

    /**
     * Launched by openSettingPage; its callback checks the exemption again rather than trusting
     * the result code.
     */
    private ActivityResultLauncher<Intent> batterySetting;

    private MqService mqttService;
    /** Whether serviceConnection was bound; onDestroy then unbinds it. */
    private boolean mqBound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerApplicationComponent.builder().build().inject(this);
        initUserResource();
        // The tab list has to exist before initView, which loops over it to create bottom-bar
        // items and the pager adapter.
        mainTabsModels = initTabsInfo();
        initView();
        RouteJumpManager.getInstance().dispatchRemainExportIntent(this);
        // Result launchers must be registered before the activity reaches STARTED; the battery
        // dialog from initUserResource only uses this after a button tap, by which time it is set.
        batterySetting = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                    if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                        Toast.makeText(MainActivity.this, "电池优化已忽略", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MainActivity.this, "未忽略电池优化", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsSupport.oneShot("0010010001", new Object());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when initMq's grant callback set mqBound, because unbinding a connection
        // that was never bound throws IllegalArgumentException.
        if (mqBound) {
            unbindService(serviceConnection);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the list is rebuilt here; the bottom bar and pager keep the views and adapter made
        // in initView.
        if (EbNewUtils.isEmpty(mainTabsModels)) {
            mainTabsModels = initTabsInfo();
            L.e("首页接收到请求但tab未初始化");
        }
        RouteJumpManager.getInstance().dispatchRemainExportIntent(this);
        // Works on the delivered intent; getIntent() is not updated, so it still returns the
        // launch intent.
        doJump(intent);
    }

    @Override
    public String provideEvent() {
        return "0010010025";
    }

    private void doJump(Intent intent) {
        String action = intent.getAction();
        // Tab-jump action: passes the schema to Jump.iJump with true as its third argument, then
        // selects the page from the tab extra, which defaults to 0 when absent.
        if ("com.ebnew.jump_to_activity".equals(action)) {
            String jumpSchema = intent.getStringExtra("com.zendevo.operation.jumpExtra");
            if (!TextUtils.isEmpty(jumpSchema)) {
                Jump.iJump(this, jumpSchema, true);
            }
            int targetTab = intent.getIntExtra("com.zendevo.operation.jump.tab", 0);
            targetPage = targetTab;
            mViewPager.setCurrentItem(targetPage);
            // ViewModelProvider(this) scopes VmEvent to this activity; it receives 2 for a
            // supplier account and 0 otherwise.
            new ViewModelProvider(this).get(VmEvent.class).changeZendevoTab(UserManager.getInstance().isSupplier() ? 2 : 0);
        } else if ("com.zendevo.operation.jump".equals(action)) {
            String jumpSchema = intent.getStringExtra("com.zendevo.operation.jumpExtra");
            if (!TextUtils.isEmpty(jumpSchema)) {
                Jump.iJump(this, jumpSchema, false);
            }
        } else if ("mainPageActionJumpMeTransRole".equals(action)) {
            // The preference flag is written before switching to position 3, the MyProfileFragment
            // tab in initTabsInfo's order.
            PreferenceUtils.setPrefBoolean("mainPageActionJumpMeTransRole", true);
            mViewPager.setCurrentItem(3);
        }
    }

    private void initUserResource() {
        String currentUserId = LoginSPInterface.INSTANCE.getUserId();
        EbnewApplication.getInstance().setCurrentUser(currentUserId);
        initMq();

        // The dialog appears only without an exemption; its positive button goes to
        // openSettingPage, and its negative button just dismisses it.
        if (!EbnewApplication.getInstance().isIgnoringBatteryOptimizations()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("忽略电量优化申请");
            builder.setMessage("为了确保应用能够及时接收消息，我们需要申请忽略电池优化（耗电量略微增加，换来网络的持续可用）");

            builder.setPositiveButton("允许", (di, i) -> {
                openSettingPage();
            });
            builder.setNegativeButton("取消", (di, i) -> {
                di.dismiss();
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    private void initMq() {
        Intent intent = new Intent(this, MqService.class);
        intent.putExtra("HOME", MainActivity.class.getName());
        // The service is started as a foreground service before the permission result is known;
        // only the binding waits for the grant.
        startForegroundService(intent);

        requestPermission(new String[]{Manifest.permission.FOREGROUND_SERVICE},
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // The flag is set before bindService so that onDestroy will unbind;
                        // BIND_AUTO_CREATE creates the service if it is not running.
                        mqBound = true;
                        bindService(intent, serviceConnection, BIND_IMPORTANT | BIND_AUTO_CREATE);
                    }

                    @Override
                    public void onDenied() {
                        super.onDenied();
                        Toast.makeText(MainActivity.this, "星桥需要开启前台服务权限", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
    }

    @Override
    protected boolean handleDoubleClick(Object o) {
        // Only Integer payloads, the tab indices held in the bottom-bar tags, count as double
        // clicks. They are forwarded to the adapter and true is returned; anything else returns
        // false.
        if ((o instanceof Integer)) {
            mMainTabsAdapter.handleDoubleClick((Integer) o);
            return true;
        }
        return false;
    }

    /**
     * Matches pageFlag against each tab's flag, not its position, and hides both badges before
     * showing at most one. Example: isShowNum true with count 150 shows count_add at 8sp, and
     * count 42 shows "42" at 11sp. Count 0 leaves both badges hidden. With isShowNum false, any
     * positive count shows the plain dot. Unknown flags change nothing.
     */
    public void setRedPoint(int pageFlag, long count, boolean isShowNum) {
        MainTabsModel modelSelected = null;
        for (int i = 0; i < mainTabsModels.size(); i++) {
            MainTabsModel model = mainTabsModels.get(i);
            if (model.flag == pageFlag) {
                modelSelected = model;
                model.noNumRed.setVisibility(View.GONE);
                model.hasNumRed.setVisibility(View.GONE);
                break;
            }
        }
        if (modelSelected == null) {
            return;
        }
        MainTabsModel finalModelSelected = modelSelected;
        //计数和非计数红点不会同时显示
        if (isShowNum) {
            if (count <= 0) {
                return;
            }
            finalModelSelected.hasNumRed.setVisibility(View.VISIBLE);
            if (count > 99) {
                finalModelSelected.hasNumRed.setText(R.string.count_add);
                finalModelSelected.hasNumRed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            } else {
                finalModelSelected.hasNumRed.setText(String.format(Locale.getDefault(), "%d", count));
                finalModelSelected.hasNumRed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            }
            // Only the numbered path with a positive count sets the app badge count, and the long
            // count is cast to int.
            EnvironmentManager.getInstance().setBadgeCount(this, (int) count);
        } else {
            if (count > 0) {
                finalModelSelected.noNumRed.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each entry carries its fragment class, label, icon selector, the flag that setRedPoint
     * matches, and the statistics id reported on a single tap.
     */
    private List<MainTabsModel> initTabsInfo() {
        List<MainTabsModel> tabs = new ArrayList<>();
        tabs.add(new MainTabsModel(ZendeVoFragment.class,
                R.string.bid_link_page_desc,
                R.drawable.ic_main_selector,
                MainTabsModel.BID_LINK_FRAGMENT,
                "0010000001"));
        tabs.add(new MainTabsModel(DialogListFragment.class,
                R.string.conversation_desc,
                R.drawable.ic_message_selector,
                MainTabsModel.CONVERSION_FRAGMENT,
                "0020000002"));
        tabs.add(new MainTabsModel(AppVmFragment.class,
                R.string.app_fragment_desc,
                R.drawable.ic_application_selector,
                MainTabsModel.APP_FRAGMENT,
                "0030000002"));
        tabs.add(new MainTabsModel(MyProfileFragment.class,
                R.string.me_fragment_desc,
                R.drawable.ic_me_selector,
                MainTabsModel.PROFILE_SETTING,
                "0040000002"));
        return tabs;
    }

    private void initView() {
        LinearLayout bottomTabs = findViewById(R.id.bottom_tabs);
        mViewPager = findViewById(R.id.pager);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        for (int i = 0; i < mainTabsModels.size(); i++) {
            MainTabsModel tabsModel = mainTabsModels.get(i);
            View itemView = getTabItemView(tabsModel);
            itemView.setTag(i);
            itemView.setOnClickListener(v -> {
                Integer index = (Integer) v.getTag();
                mViewPager.setCurrentItem(index);
                // handleDoubleClickIfNeed is inherited. The page switch happens before it runs, so
                // a double tap still lands on the tapped tab.
                boolean result = handleDoubleClickIfNeed(index);
                //避免双击引起的重复打点上报
                if (!result) {
                    StatisticsSupport.oneShot(null, mainTabsModels.get(index).eventId, null);
                }
            });
            bottomTabs.addView(itemView, i, layoutParams);
        }
        mMainTabsAdapter = new MainTabsAdapter(this);
        // With four tabs, a limit of 3 keeps every other tab in range of any position, so tab
        // fragments stay alive once they are created.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mMainTabsAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mMainTabsAdapter.onPageSelected(position);
            }
        });

        mViewPager.setCurrentItem(targetPage);
        // Called directly as well as through the callback, so the initial icon selection and
        // currentPage value do not depend on the callback firing for the starting page.
        mMainTabsAdapter.onPageSelected(targetPage);

        /*
            首页启动广告
         */
        AdManager.getInstance().initMainAdv().subscribe(new EbnewApiSubscriber<List<BannerResult.BannerData>>() {

            @Override
            public void onNext(List<BannerResult.BannerData> bannerData) {
                Log.i("next", bannerData.toString());
                // No dialog is shown when processMainAdvConfig returns null; request failures are
                // only logged.
                ComponentDialog dialog = AdManager.getInstance().processMainAdvConfig(MainActivity.this, bannerData);
                if (dialog != null){
                    dialog.show();
                }
            }

            @Override
            protected void handleError(Throwable e, String errorDesc) {
                Log.i("next errDesc", e.toString());
            }
        });

        getAiReportDatas(false);
    }

    private View getTabItemView(MainTabsModel model) {
        // Stores the icon and both badge views in the model; this is how setRedPoint and
        // MainTabsAdapter.onPageSelected reach them later.
        View moduleView = View.inflate(this, R.layout.item_tab_view, null);
        ImageView mItemIcon = moduleView.findViewById(R.id.item_tab_imageview);
        model.imgView = mItemIcon;
        mItemIcon.setImageResource(model.drawableResource);

        TextView tvTabMainName = moduleView.findViewById(R.id.item_tab_textview);

        tvTabMainName.setText(model.descResource);

        model.noNumRed = moduleView.findViewById(R.id.item_tab_nonum_red);
        model.hasNumRed = moduleView.findViewById(R.id.item_tab_num_red);
        return moduleView;
    }

    public MutableLiveData<Integer> getCurrentPageNotifier() {
        return currentPage;
    }

    private class MainTabsAdapter extends FragmentStateAdapter {

        MainTabsAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int getItemCount() {
            return mainTabsModels.size();
        }

        /**
         * Set whenever the last position yields a MyProfileFragment, so it points to the newest
         * such instance, including ones made by handleDoubleClick.
         */
        MyProfileFragment myFragment;

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            MainTabsModel tabsModel = mainTabsModels.get(position);
            // Instantiates the tab's class by name through the FragmentManager's FragmentFactory,
            // then passes the tab's bundle as its arguments.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), tabsModel.fragmentClass.getName());
            fragment.setArguments(tabsModel.fragmentBundle);
            if (position == getItemCount() - 1 && fragment instanceof MyProfileFragment) {
                myFragment = (MyProfileFragment) fragment;
            }
            return fragment;
        }

        void handleDoubleClick(Integer index) {
            // A fresh fragment is created only to read its class name, which the local doubleClick
            // broadcast carries under double_click_page.
            Fragment fragment = createFragment(index);
            Intent intent = new Intent("doubleClick");
            intent.putExtra("double_click_page", fragment.getClass().getName());
            LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
        }

        /**
         * Only the icon at position is marked selected; icons that are still null are skipped.
         */
        public void onPageSelected(int position) {
            for (int i = 0; i < mainTabsModels.size(); i++) {
                ImageView imageView = ((ImageView) mainTabsModels.get(i).imgView);
                if (imageView != null) imageView.setSelected(i == position);
            }
            currentPage.postValue(position);
        }
    }

    /**
     * Opens this activity with fade animations when the application has no custom server set;
     * otherwise it hands off to CustomHome.launch.
     */
    public static void launch(Context context) {
        if (TextUtils.isEmpty(EbnewApplication.getInstance().getCustomServer())) {
            Intent intent = new Intent(context, MainActivity.class);
            ActivityOptions options = ActivityOptions.makeCustomAnimation(context, R.anim.activity_fade_in, R.anim.activity_fade_out);
            // 如果Task栈中存在MainActivity的实例，会将其之上所有的Activity都会被清除掉。
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent, options.toBundle());
        } else {
            CustomHome.launch(context);
        }


    }

    public static void launch(Context context, String action, String extra) {
        if (TextUtils.isEmpty(EbnewApplication.getInstance().getCustomServer())) {
            Intent intent = new Intent(context, MainActivity.class);
            // 如果Task栈中存在MainActivity的实例，会将其之上所有的Activity都会被清除掉。
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(action);
            // The extra is keyed by the action string itself; the CustomHome branch builds the
            // same intent for CustomHome.
            intent.putExtra(action, extra);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, CustomHome.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(action);
            intent.putExtra(action, extra);
            context.startActivity(intent);
        }
    }

    public static void relaunch(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        // Unlike launch, always targets MainActivity and replaces the whole task, so onCreate runs
        // again.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_new;
    }

    private void openSettingPage() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            // Does nothing when the exemption is already granted or PowerManager is null.
            if (powerManager.isIgnoringBatteryOptimizations(getPackageName())) return; //已忽略不再提示
            Intent setting = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            setting.setData(Uri.parse("package:" + getPackageName()));
            batterySetting.launch(setting);
            Toast.makeText(this, "请允许忽略电池优化以确保服务正常运行", Toast.LENGTH_LONG).show();
        }
    }

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MqService.MqttServiceBinder binder = (MqService.MqttServiceBinder) service;
            mqttService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mqttService = null;
        }
    };
}
