/*
 * Forwards each broadcast it receives to DLManager's installApk, passing the "uri" string extra
 * and the launcher given at construction; with the no-argument constructor that launcher stays
 * null and null is passed on.
 */
package com.zendevo.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.zendevo.manager.DLManager;

public class DownloadApkReceiver extends BroadcastReceiver {

    private ActivityResultLauncher<Intent> installLan;

    public DownloadApkReceiver() {
    }

    public DownloadApkReceiver(ActivityResultLauncher<Intent> installLan) {
        this.installLan = installLan;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String uri = intent.getStringExtra("uri");
        DLManager.getInstance().installApk(context, installLan,uri);

    }
}
