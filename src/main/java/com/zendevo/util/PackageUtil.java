/*
 * Reads this app's own versionName from the PackageManager. Both a package that cannot be found
 * and a null versionName give an empty string.
 */
package com.zendevo.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtil {

    private PackageUtil() {
    }

    /**
     * versionName of this app, or "" when the package info cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0, since only the basic package info is needed.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
