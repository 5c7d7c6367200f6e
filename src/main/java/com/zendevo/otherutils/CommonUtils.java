/*
 * Static helpers for app-wide checks: detecting the first launch of an installed version through a
 * stored version string, classifying the active network by transport, and finishing every activity
 * held in EbnewApplication.activities. isInitApp both reads and writes the "is_init" preference,
 * so the first call after an upgrade returns true and later calls return false. No state is kept
 * in this class beyond its constants.
 */
package com.zendevo.otherutils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.zendevo.base.EbnewApplication;
import com.zendevo.util.PackageUtil;

public class CommonUtils {

    /**
     * 返回当前是否为第一次启动该版本APP，若是则保存最新的app版本号，若不是则保持当前的app版本号不变
     */
    public static boolean isInitApp() {
        // Example: with "1.2.0" stored and "1.3.0" current, the result is true and "1.3.0" is
        // stored. A fresh install compares against "" the same way. An empty current version
        // returns false and writes nothing.
        boolean isInitApp = false;
        String versionPreference = PreferenceUtils.getPrefString("is_init", "");
        // 查询手机内已保存的版本信息，若与当前版本不一致，则意味着本次是该版本第一次启动APP
        String currentVersion = PackageUtil.getVersionName(EbnewApplication.getInstance());
        if (!TextUtils.isEmpty(currentVersion)) {
            isInitApp = !(versionPreference.equals(currentVersion));
            if (isInitApp) {
                PreferenceUtils.setPrefString("is_init", currentVersion);
            }
        }
        return isInitApp;
    }


    // 定义网络状态变量
    public final static int NETWORK_NONE = -1;//没有网络
    public final static int NETWORK_WIFI = 1;//wifi网络
    public final static int NETWORK_MOBILE = 110;//蜂窝网络
    /**
     * getNetWorkState returns only -1, 1, 110 or 5; the remaining codes here are not produced by
     * it.
     */
    public final static int NETWORK_2G = 2;
    public final static int NETWORK_3G = 3;
    public final static int NETWORK_4G = 4;
    public final static int NETWORK_NO = 0;
    public final static int NETWORK_UNKNOWN = 5;

    public final static int NETWORK_TYPE_GSM = 16;
    public final static int NETWORK_TYPE_TD_SCDMA = 17;

    public final static int NETWORK_TYPE_IWLAN = 18;


    /**
     * 网络专用
     * 获取当前的网络状态 ，-1：没有网络  1：WIFI网络  110：蜂窝网络  5：UNKNOWN
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    public static int getNetWorkState(Context context) {
        //获取手机的连接服务管理器，这里是连接管理器类
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager, no active network or no capability set all report NETWORK_NONE.
        if (cm == null) {
            return NETWORK_NONE;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return NETWORK_NONE;
        }
        NetworkCapabilities nc = cm.getNetworkCapabilities(network);

        if (nc == null) {
            return NETWORK_NONE;
        }
        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports returns
        // NETWORK_WIFI.
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            //无线网络标识为1
            return NETWORK_WIFI;
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            //蜂窝网络
            return NETWORK_MOBILE;
        } else {
            //未知网络
            return NETWORK_UNKNOWN;
        }
    }


    //关闭所有存储的activity,保持应用程序的退出
    public static void closeAllActivity() {
        // The loop re-reads index 0 on each pass and ends only when the list shrinks, so finishing
        // an activity must remove it from EbnewApplication.activities.
        while (EbnewApplication.activities.size() > 0) {
            Activity activity = EbnewApplication.activities.get(0);
            activity.finish();
        }
    }


}
