/*
 * Runs the bottom-tab home screen. onCreate records the current user on the application, starts a
 * foreground messaging service and binds to it once a permission check passes, then builds four
 * tabs. The tab bar views and the ViewPager2 pages both index into the shared mainTabsModels list.
 * Tab clicks, page swipes and incoming jump intents all move the pager, and each page change
 * updates the selected icon and the currentPage LiveData. initTabsInfo must run before initView,
 * and initView must run before setRedPoint or doJump, because initView stores the icon and badge
 * views on each model and creates the pager.
 */
package com.custom.erdos;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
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
import com.zendevo.event.operation.Jump;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.manager.AdManager;
import com.zendevo.manager.EnvironmentManager;
import com.zendevo.manager.UserManager;
import com.zendevo.model.VmEvent;
import com.zendevo.mqtt.hivemq.MqService;
import com.zendevo.otherutils.L;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.permission.PermissionHandler;
import com.zendevo.view.model.MainTabsModel;
import com.custom.erdos.main.DialogListFragment;
import com.custom.erdos.main.ErdosApps;
import com.custom.erdos.main.HomeFrag;
import com.custom.erdos.main.MyProfileFragment;
import com.custom.erdos.main.QuitFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomHome extends AbsRootActivity {
    /**
     * Receives the selected position on every page change through the adapter's onPageSelected;
     * postValue delivers it to observers later on the main thread.
     */
    public MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    /**
     * 长链接服务
     */
    private MqService mqttService;
    /** Set when the service is bound, and unbound in onDestroy. */
    private ServiceConnection mqConnection;
    /**
     * Tab Fragment容器
     */
    ViewPager2 mViewPager;
    MainTabsAdapter mMainTabsAdapter;
    /**
     * List order is both the tab bar order and the pager position, and each tab view's tag is its
     * index in this list.
     */
    private List<MainTabsModel> mainTabsModels;
    /**
     * Page to show first and the target of jump intents; it stays 0 until doJump reads a tab
     * extra.
     */
    private int targetPage = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_new;
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // 将用户相关的服务资源以UserId为单位进行管控
        initUserResource();

        // The models must exist before initView, which walks them to build the tab views and
        // attach their badge views.
        mainTabsModels = initTabsInfo();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an analytics event on every resume, not only the first.
        StatisticsSupport.oneShot("0010010001", new Object());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mqConnection is only set when the foreground-service permission was granted; unbinding a
        // connection that was never bound would throw IllegalArgumentException.
        if (mqConnection != null) {
            unbindService(mqConnection);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the tab models when EbNewUtils.isEmpty reports the list empty, then passes the
        // intent on to doJump.
        if (EbNewUtils.isEmpty(mainTabsModels)) {
            mainTabsModels = initTabsInfo();
            L.e("首页接收到请求但tab未初始化");
        }
        doJump(intent);
    }

    @Override
    public String provideEvent() {
        return "0010010025";
    }

    /**
     * 执行跳转
     */
    public void doJump(Intent intent) {
        // 跳转
        if ("com.ebnew.jump_to_activity".equals(intent.getAction())) {
            // Only intents with the jump action are handled. A non-empty jump extra is forwarded
            // to Jump.iJump before the tab switch.
            String jumpExtra = intent.getStringExtra("com.zendevo.operation.jumpExtra");
            if (!TextUtils.isEmpty(jumpExtra)) {
                Jump.iJump(this, jumpExtra, true);
            }

            // A missing tab extra defaults to 0, so a jump intent without one returns to the first
            // tab; setCurrentItem then triggers the page callback that updates the icons.
            targetPage = intent.getIntExtra("com.zendevo.operation.jump.tab", 0);
            mViewPager.setCurrentItem(targetPage);

            // 首页刷新Tab
            new ViewModelProvider(this).get(VmEvent.class).changeZendevoTab(UserManager.getInstance().isSupplier()
                    ? 2 : 0);
        }
    }

    /**
     * 初始化用户资源
     */
    private void initUserResource() {
        // The user id is stored on the application before the service starts. The same intent,
        // tagged with this class name under "HOME", is used both to start the service and to bind
        // to it.
        String userId = LoginSPInterface.INSTANCE.getUserId();
        //长链接监听初始化
        EbnewApplication.getInstance().setCurrentUser(userId);
        Intent mqttServiceIntent = new Intent(this, MqService.class);
        mqttServiceIntent.putExtra("HOME", CustomHome.class.getName());
        startForegroundService(mqttServiceIntent);

        //初始化Mq
        initMq(mqttServiceIntent);
    }

    /**
     * 初始化Tips长链接Service
     */
    private void initMq(Intent mqttServiceIntent) {
        // On grant, the connection is stored before bindService so onDestroy can unbind it. On
        // denial, a toast is shown and the activity finishes, leaving mqConnection null.
        requestPermission(new String[]{"android.permission.FOREGROUND_SERVICE"},
                new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        ServiceConnection connection = new ServiceConnection() {
                            @Override
                            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                                // The cast assumes the service's onBind returns
                                // MqService.MqttServiceBinder; any other binder type would throw
                                // ClassCastException.
                                MqService.MqttServiceBinder binder = (MqService.MqttServiceBinder) iBinder;
                                CustomHome.this.mqttService = binder.getService();
                            }

                            @Override
                            public void onServiceDisconnected(ComponentName componentName) {
                                CustomHome.this.mqttService = null;
                            }
                        };
                        mqConnection = connection;
                        // BIND_AUTO_CREATE creates the service if it is not running, and
                        // BIND_IMPORTANT asks for it to be treated as important as this client.
                        CustomHome.this.bindService(mqttServiceIntent, connection, BIND_AUTO_CREATE | BIND_IMPORTANT);
                    }

                    @Override
                    public void onDenied() {
                        super.onDenied();
                        Toast.makeText(CustomHome.this, "星桥需要开启前台服务权限", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });


    }

    @Override
    protected boolean handleDoubleClick(Object object) {
        // Treats an Integer argument as a tab index and forwards it to the adapter, returning
        // true; any other object returns false.
        if (object instanceof Integer) {
            mMainTabsAdapter.handleDoubleClick((Integer) object);
            return true;
        }
        return false;
    }

    /**
     * Updates the badge of the tab whose flag equals pageFlag. isShowNum selects the numbered badge;
     * otherwise the plain dot is used. Both badges are hidden first, so a count of 0 clears the
     * tab. An unknown flag changes nothing. This must run after initView, which supplies the badge
     * views.
     */
    public void setRedPoint(int pageFlag, long tipCount, boolean isShowNum) {

        MainTabsModel mainTabsModel = null;
        for (int i = 0; i < mainTabsModels.size(); i++) {
            MainTabsModel model = mainTabsModels.get(i);
            // Stops at the first model with a matching flag and hides both of its badges, so the
            // branches below only need to show the one wanted.
            if (model.flag == pageFlag) {//找到了对应的
                mainTabsModel = model;
                mainTabsModel.noNumRed.setVisibility(View.GONE);
                mainTabsModel.hasNumRed.setVisibility(View.GONE);
                break;
            }
        }
        if (mainTabsModel != null) {
            //标签上的文字描述
            if (isShowNum) {
                if (tipCount > 0) {//只有有小红点儿才显示
                    mainTabsModel.hasNumRed.setVisibility(View.VISIBLE);
                    // For example, tipCount 150 shows the count_add string at 8sp, and tipCount 7
                    // shows "7" at 11sp.
                    if (tipCount > 99) {
                        mainTabsModel.hasNumRed.setText(R.string.count_add);
                        mainTabsModel.hasNumRed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
                    } else {
                        mainTabsModel.hasNumRed.setText(String.format(Locale.getDefault(), "%d", tipCount));
                        mainTabsModel.hasNumRed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    }
                    // The app badge count is updated only in numbered mode with a positive count.
                    // The long is cast to int here.
                    EnvironmentManager.getInstance().setBadgeCount(this, (int) tipCount);
                }
            } else {
                if (tipCount > 0) {
                    mainTabsModel.noNumRed.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 初始化Tab数据
     */
    private List<MainTabsModel> initTabsInfo() {
        // Positions 0 to 3 are workbench, messages, apps and me; each model carries its fragment
        // class, label, icon selector, flag and click event id.
        List<MainTabsModel> mainTabs = new ArrayList<>();

        //工作台
        mainTabs.add(new MainTabsModel(HomeFrag.class,
                R.string.bid_link_page_desc, R.drawable.ic_main_selector, MainTabsModel.BID_LINK_FRAGMENT, "0010000001"));
        //消息
        mainTabs.add(new MainTabsModel(DialogListFragment.class,
                R.string.conversation_desc, R.drawable.ic_message_selector, MainTabsModel.CONVERSION_FRAGMENT, "0020000002"));

        //应用
        mainTabs.add(new MainTabsModel(ErdosApps.class,
                R.string.app_fragment_desc, R.drawable.ic_application_selector, MainTabsModel.APP_FRAGMENT, "0030000002"));

        //我的
        mainTabs.add(new MainTabsModel(QuitFrag.class,
                R.string.me_fragment_desc, R.drawable.ic_me_selector, MainTabsModel.PROFILE_SETTING, "0040000002"));

        return mainTabs;
    }

    /**
     * 界面初始化
     */
    private void initView() {
        //Tab循环试图容器Layout
        LinearLayout mTabsLayout = findViewById(R.id.bottom_tabs);
        //ViewPager容器
        mViewPager = findViewById(R.id.pager);
        //Tab容器的子View的比例参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every tab reuses one params object with weight 1, so the bar's spare space is split
        // equally among the four tabs.
        params.weight = 1;

        // 装配底部Tab
        for (int i = 0; i < mainTabsModels.size(); i++) {
            View mTabItemView = getTabItemView(mainTabsModels.get(i));
            // The click listener reads this tag back to pick the page.
            mTabItemView.setTag(i);
            mTabItemView.setOnClickListener(mOnClickListener);
            mTabsLayout.addView(mTabItemView, i, params);
        }
        //实例化
        mMainTabsAdapter = new MainTabsAdapter(this);
        // With four pages, a limit of 3 keeps every page within range of whichever page is
        // current, so created pages are retained.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mMainTabsAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mMainTabsAdapter.onPageSelected(position);
            }
        });
        // If targetPage already equals the current item, setCurrentItem may not fire the callback.
        // The direct onPageSelected call below makes sure the icons and currentPage match
        // targetPage anyway.
        mViewPager.setCurrentItem(targetPage);// 设置当前item

        //主动刷新界面
        mMainTabsAdapter.onPageSelected(targetPage);

        //首页广告弹窗
        AdManager.getInstance().initMainAdv()
                .subscribe(new EbnewApiSubscriber<List<BannerResult.BannerData>>() {
                    @Override
                    public void onNext(List<BannerResult.BannerData> banners) {
                        Log.i("next", banners.toString());
                        ComponentDialog dialog = AdManager.getInstance().processMainAdvConfig(CustomHome.this, banners);
                        if (dialog != null) {
                            dialog.show();
                        }
                    }

                    @Override
                    protected void handleError(Throwable e, String errDesc) {
                        Log.i("next errDesc", e.toString());
                    }
                });
    }

    /**
     * 主界面的点击监听
     */
    private View.OnClickListener mOnClickListener = v -> {
        //设置ViewPager当前的Index，并更新显示的界面和点击的Tab
        Integer index = (Integer) v.getTag();
        // The page switches on every tap. The click event is logged only when
        // handleDoubleClickIfNeed returns false.
        mViewPager.setCurrentItem(index);
        // 处理双击事件
        if (!handleDoubleClickIfNeed(index)) {
            //添加日志埋点
            StatisticsSupport.oneShot(null, mainTabsModels.get(index).eventId, null);
        }
    };

    /**
     * 某些界面的跳转操作
     */
    public static void launch(Context context) {
        // Opens the home screen with fade animations. FLAG_ACTIVITY_CLEAR_TOP closes any
        // activities stacked above an existing home instance.
        Intent intent = new Intent(context, CustomHome.class);
        ActivityOptions transitionActivityOptions = ActivityOptions.makeCustomAnimation(context,
                R.anim.activity_fade_in, R.anim.activity_fade_out);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent, transitionActivityOptions.toBundle());
    }

    /**
     * 获取Tab UI Item
     */
    private View getTabItemView(MainTabsModel mainTabsModel) {
        // The image view and both badge views are saved on the model, because onPageSelected and
        // setRedPoint reach them only through the model.
        View view = View.inflate(this, R.layout.item_tab_view, null);
        ImageView iv = view.findViewById(R.id.item_tab_imageview);
        mainTabsModel.imgView = iv;
        iv.setImageResource(mainTabsModel.drawableResource);
        TextView tv = view.findViewById(R.id.item_tab_textview);
        tv.setText(mainTabsModel.descResource);
        mainTabsModel.noNumRed = view.findViewById(R.id.item_tab_nonum_red);
        mainTabsModel.hasNumRed = view.findViewById(R.id.item_tab_num_red);
        return view;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * ViewPager容器对应的Fragment适配器
     */
    private class MainTabsAdapter extends FragmentStateAdapter {

        /**
         * Set only when createFragment builds the last position and that fragment is a
         * MyProfileFragment; otherwise it stays null.
         */
        MyProfileFragment myFragment;

        MainTabsAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }


        @Override
        public int getItemCount() {
            return mainTabsModels.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            MainTabsModel mainTabsModel = mainTabsModels.get(position);
            // The fragment is created by class name through the activity's fragment factory, and
            // the model's bundle is passed as its arguments.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), mainTabsModel.fragmentClass.getName());
            fragment.setArguments(mainTabsModel.fragmentBundle);

            if (position == getItemCount() - 1 && fragment instanceof MyProfileFragment) {
                myFragment = (MyProfileFragment) fragment;
            }

            return fragment;
        }

        /**
         * 双击事件，刷新当前界面
         */
        void handleDoubleClick(Integer index) {
            // Builds a fresh fragment only to read its class name. That name is broadcast locally
            // with the "doubleClick" action so listeners can tell which page was tapped twice.
            Fragment fragment = createFragment(index);
            Intent receiveIntent = new Intent("doubleClick");
            receiveIntent.putExtra("double_click_page", fragment.getClass().getName());
            LocalBroadcastManager.getInstance(CustomHome.this).sendBroadcast(receiveIntent);
        }

        public void onPageSelected(int position) {

            // Marks only the icon at position as selected; models whose icon view has not been set
            // yet are skipped.
            for (int i = 0; i < mainTabsModels.size(); i++) {
                View imgView = mainTabsModels.get(i).imgView;
                if (imgView != null) {
                    imgView.setSelected(i == position);
                }
            }

            currentPage.postValue(position);
        }
    }


}
