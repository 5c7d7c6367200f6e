/*
 * Creates the WeChat API object for the fixed app id, registers the app with WeChat and listens
 * for WeChat's refresh broadcast to register again. The api field stays null until regToWx runs,
 * and both receiver callbacks use that field.
 */
package com.gardemex.brivevik.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PartWx {
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI api;

    public void regToWx(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        // RECEIVER_EXPORTED exists from Android 13 on, so newer releases pass it to let the
        // broadcast sent by the WeChat app reach this receiver; older releases use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Registers again each time WeChat sends its refresh action.
                    api.registerApp(APP_ID);
                }
            }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP), Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp(APP_ID);
                }
            }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
        }

    }
}
