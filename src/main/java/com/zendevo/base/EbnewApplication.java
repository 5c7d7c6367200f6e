/*
 * Application class that initializes process-wide services in onCreate in a fixed order:
 * WorkManager, lifecycle, language, debug policy, MQTT connection, activity counters, the WX
 * client, API clients, injection and statistics. It also holds session state for other code
 * through getInstance: the current user id, tokens, the custom server and the API clients. It is
 * its own ViewModelStoreOwner, so UserVm lives at application scope. setCurrentUser ties the user
 * to UserVm and to the shared UserRoleFacade, and static counters fed by activity callbacks answer
 * isApplicationInForeground.
 */
package com.zendevo.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.zendevo.apiservice.ZendevoApi;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbNewService;
import com.zendevo.apiservice.apis.CustomErdosApi;
import com.zendevo.component.DaggerApplicationComponent;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.manager.AppManager;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.manager.CrashManager;
import com.zendevo.manager.DbManager;
import com.zendevo.manager.UserManager;
import com.zendevo.mqtt.ConnectionManager;
import com.zendevo.otherutils.L;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.vm.UserVm;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class EbnewApplication extends Application implements ViewModelStoreOwner {

    /**
     * Assigned at the start of onCreate, so getInstance returns null before that point.
     */
    private static EbnewApplication instance;
    /**
     * One store for the whole process; clearing it discards every ViewModel obtained through
     * getVmProvider, not only UserVm.
     */
    private final ViewModelStore vmStore = new ViewModelStore();
    /**
     * Copy-on-write list, so iterating it while another thread adds or removes an activity does
     * not throw ConcurrentModificationException.
     */
    public static CopyOnWriteArrayList<Activity> activities = new CopyOnWriteArrayList<>();
    private IWXAPI wxApi;
    private static final String SELF_WX_ID = "WX_APP_ID_PLACEHOLDER";

    public EbNewApi api;
    public ZendevoApi zendevoApi;
    private String token;
    private String customToken;

    /**
     * Set by setCustomServer, which also persists it; onCreate passes its current value to
     * EbNewService when building api.
     */
    public String server;
    public CustomErdosApi customApi;
    private String userId;
    private UserVm userVm;
    private ViewModelProvider vmProvider;
    UserRoleFacade roleModule;
    private final static String TAG = "EbnewApplication";

    /**
     * These counters are only ever incremented, so state comes from comparing pairs: resumed
     * against paused, and started against stopped.
     */
    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;

    public EbnewApplication() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex is installed before super.attachBaseContext so classes in secondary dex files
        // can load during the rest of startup.
        MultiDex.install(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance already works for the managers initialized below.
        instance = this;
        
        // A fixed pool of two threads limits WorkManager to two jobs running at once.
        try {
            // 初始化WorkManager，并提供配置
            WorkManager.initialize(
                this, 
                new Configuration.Builder()
                    .setExecutor(Executors.newFixedThreadPool(2))
                    .build()
            );
        } catch (IllegalStateException e) {
            // 忽略异常，避免重复初始化导致的崩溃
            L.i(TAG, "WorkManager already initialized or failed to initialize: " + e.getMessage());
        }
        
        ProcessLifecycleOwner.init$lifecycle_process_release(this);
        ApplicationManager.switchLanguage(this, ApplicationManager.getLanguage(this));
        initDebugPolicy();
        ConnectionManager.getInstance().initialize(this);
        // These callbacks feed the static counters that isApplicationInForeground reads.
        registerActivityLifecycleCallbacks(new LifecycleCallbacks());

        initWxPay();

        api = EbNewService.apiService(server, EbNewApi.class);
        DaggerApplicationComponent.builder().build().inject(this);
        initStatistics();
        // This must be set before setCurrentUser runs, because that method calls initRole on it.
        roleModule = UserRoleFacade.getInstance();
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return vmStore;
    }

    private void initStatistics() {
        StatisticsSupport.startUp(this, new PageAliasConfig());
    }

    /**
     * Built lazily and rebuilt after clearVmStat sets it to null; the factory creates
     * AndroidViewModels bound to this application.
     */
    public ViewModelProvider getVmProvider() {
        if (vmProvider == null)
            vmProvider = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(this));
        return vmProvider;
    }

    /**
     * The order matters: userVm must be fetched before initByStat, which calls
     * checkRemoteUnreadCount on it.
     */
    public void setCurrentUser(String user) {
        userId = user;
        userVm = getVmProvider().get(UserVm.class);
        roleModule.initRole();
        initByStat(user);
    }

    private void initByStat(String user) {
        // The Room database is opened before the unread count and the managers below use it.
        DbManager.getInstances().roomDb();
        //重新拉取本地未读消息数量
        userVm.checkRemoteUnreadCount(user);
        AppManager.getInstance().init();
        UserManager.getInstance().init();
    }


    /**
     * Because the store is cleared first, the get call creates a new UserVm rather than returning
     * the old one.
     */
    public void refreshUserVm() {
        clearVmStat();
        L.i(TAG, "刷新用户数据：");
        userVm = getVmProvider().get(UserVm.class);
    }

    /**
     * The userVm field is left alone, so it keeps pointing at the cleared instance until
     * refreshUserVm, setCurrentUser or getUserVm replaces it.
     */
    public void clearVmStat() {
        vmStore.clear();
        vmProvider = null;
    }


    public void onTerminate() {
        super.onTerminate();
        L.i("隆道app被Terminate");


    }


    @Override
    public void onTrimMemory(int trimLevel) {
        super.onTrimMemory(trimLevel);
        L.i("隆道app被TrimMemory", "trimLevel=>" + trimLevel);

    }

    private void initDebugPolicy() {
        final boolean debug = syncIsDebug();

        final CrashManager crashManager = new CrashManager();
        // The crash manager is installed in every build; only the StrictMode and WebView setup
        // below depends on the debug flag.
        crashManager.install(this, false);

        if (debug) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            // The VM policy ends the process whenever a file URI is exposed to another app.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectNonSdkApiUsage()
                    .detectAll()
                    .penaltyDeathOnFileUriExposure()
                    .build());
            TrafficStats.setThreadStatsTag(10000);
            // Every process whose name differs from the one compared here gets its own WebView
            // data directory suffix, because processes cannot share one.
            String processName = getProcessName(getApplication());
            if (!"com.zendevo.brivevik".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
            // All thread checks are relaxed just for the debugging call, so the policy set above
            // does not flag it; the finally block restores the old policy even if that call
            // throws.
            StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(old).permitAll().build());
                WebView.setWebContentsDebuggingEnabled(true);
            } finally {
                StrictMode.setThreadPolicy(old);
            }
        }
    }

    /**
     * The name is found by matching this process's pid against the running app processes; it
     * returns null when the context is null or nothing matches.
     */
    public String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }


    public static EbnewApplication getInstance() {
        return instance;
    }

    /**
     * Reads FLAG_DEBUGGABLE from ApplicationInfo, which is true only when the build is marked
     * debuggable.
     */
    public boolean syncIsDebug() {
        return (getApplicationInfo() != null && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }


    /**
     * Each call replaces customApi with a new client for the given host and returns it.
     */
    public CustomErdosApi makeServer(String server) {
        customApi = EbNewService.apiService(server, CustomErdosApi.class);
        return customApi;
    }

    /**
     * Only stores the host: neither api nor customApi is rebuilt, so call makeServer to get a
     * client for it.
     */
    public void setCustomServer(String server) {
        LoginSPInterface.INSTANCE.saveCustomApiHost(server);
        this.server = server;
    }

    public String getCustomServer() {
        return server;
    }

    /**
     * Never returns null: if no UserVm exists yet, the whole store is cleared and a new instance
     * is created, which also drops any other ViewModels it held.
     */
    @NonNull
    public UserVm getUserVm() {
        if (userVm == null) {
            // 避免抛出异常，记录错误并重现UserVm
            L.e(TAG, "UserVm is null, initializing...");
            vmStore.clear();
            userVm = getVmProvider().get(UserVm.class);
        }
        return userVm;
    }

    /**
     * For example, going from activity A to B runs A.onPause (paused=1) and then B.onResume
     * (resumed=2), and 2 > 1 means the app is in the foreground.
     */
    public static boolean isApplicationInForeground() {
        return resumed > paused;
    }

    private static class LifecycleCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            paused++;
            L.i("test", "application is in foreground: " + (resumed > paused));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            stopped++;
            // started > stopped means at least one activity is still visible, even if none is
            // resumed.
            L.i("test", "application is visible: " + (started > stopped));
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }


    /**
     * The app id is registered at startup and again whenever the refresh broadcast arrives; the
     * receiver is exported because that broadcast comes from another app.
     */
    private void initWxPay() {
        wxApi = WXAPIFactory.createWXAPI(this, SELF_WX_ID, false);
        wxApi.registerApp(SELF_WX_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//安卓13起需显式声明导出标志
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    wxApi.registerApp(SELF_WX_ID);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    wxApi.registerApp(SELF_WX_ID);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public EbNewApi api() {
        return api;

    }

    /**
     * Each call adds another observer to the shared role value and returns the same facade.
     */
    public UserRoleFacade getRoleModule(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        roleModule.ob(lifecycleOwner, observer);
        return roleModule;
    }


    /**
     * 微信小程启动
     */
    public void launchMicro() {
        // Creates a new client here instead of reusing wxApi.
        IWXAPI api = WXAPIFactory.createWXAPI(this, SELF_WX_ID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";

        req.path = ""; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Both tokens are kept only in memory.
     */
    public void setToken(String token, String customToken) {
        this.token = token;
        this.customToken = customToken;
    }

    public String getToken() {
        return token;
    }
    public String getCustomToken() {
        return customToken;
    }

    /**
     * The in-memory id wins; when it is null or empty, the id saved at login is returned.
     */
    public String getUserId_2() {
        if (TextUtils.isEmpty(userId))
            return LoginSPInterface.INSTANCE.getUserId();
        else
            return userId;
    }

    /**
     * Returns false when the PowerManager service is unavailable.
     */
    public boolean isIgnoringBatteryOptimizations() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return false;
    }

    public Application getApplication() {
        return this;
    }
}
