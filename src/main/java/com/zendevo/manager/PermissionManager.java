/*
 * Helpers for the outcome of a runtime permission request. One finds the first denied permission
 * and shows its tip. The other builds the explanation notice for a denied storage permission. Both
 * live on a single instance that holds no state.
 */
package com.zendevo.manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.zendevo.R;
import com.zendevo.bean.NoticeInfo;
import com.zendevo.otherutils.T;

/**
 * Checks permission results and supplies the notice shown for a denied permission.
 */
public class PermissionManager {
    private static final PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }

    private PermissionManager() {
    }

    /**
     * Returns -1 when every result is granted (also when grantResults is empty). Otherwise the
     * tip at the first denied index is shown and that index is returned; tips[i] is the string
     * resource for permissions[i].
     */
    public int checkPermissionAllOk(Activity activity, String[] permissions, int[] grantResults, int[] tips) {
        // The loop walks grantResults, not permissions, so the arrays must line up index for
        // index. For example, results {GRANTED, DENIED, DENIED} show tips[1] and return 1, and the
        // later denial is never reported.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // A tips array shorter than the results skips the toast but still returns the
                // denied index.
                if (i < tips.length) {
                    T.show(activity, tips[i]);
                }
                return i;
            }
        }
        return -1;
    }

    /**
     * The notice for the storage permissions; null for any other permission.
     */
    public NoticeInfo getNoticeInfo(Activity activity, String permission) {
        int noticeTitle;
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            noticeTitle = R.string.tip_forbid_storage_read;
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            noticeTitle = R.string.tip_forbid_storage_write;
        } else {
            return null;
        }
        // The title, the read- or write-specific message and the storage explanation come from
        // resources. The last text, which tells the user where in system settings to turn the
        // permission on, is a fixed Chinese string.
        return new NoticeInfo(activity.getString(R.string.permission_tip_title),
                activity.getString(noticeTitle),
                activity.getString(R.string.permission_tip_storage),
                "请在设置-应用-权限中打开");
    }
}
