/*
 * Static getters and setters over the application's default SharedPreferences, opened once when
 * the class loads from EbnewApplication's instance. Each setter writes one key and calls apply,
 * which updates memory at once and writes to disk in the background. Each getter returns the
 * supplied default when the key is absent.
 */
package com.zendevo.otherutils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zendevo.base.EbnewApplication;

public class PreferenceUtils {
    /**
     * Built in the static initializer, so EbnewApplication.getInstance() must already return the
     * application before any method here is first called.
     */
    private static final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(EbnewApplication.getInstance());

    public static String getPrefString(String key, String defValue) {
        return settings.getString(key, defValue);
    }

    public static void setPrefString(String key, String value) {
        settings.edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(String key, boolean defValue) {
        return settings.getBoolean(key, defValue);
    }

    public static boolean hasKey(String key) {
        return settings.contains(key);
    }

    public static void setPrefBoolean(String key, boolean value) {
        settings.edit().putBoolean(key, value).apply();
    }

    public static void setPrefInt(String key, int value) {
        settings.edit().putInt(key, value).apply();
    }

    public static int getPrefInt(String key, int defValue) {
        return settings.getInt(key, defValue);
    }

    public static void setPrefFloat(String key, float value) {
        settings.edit().putFloat(key, value).apply();
    }

    public static float getPrefFloat(String key, float defValue) {
        return settings.getFloat(key, defValue);
    }

    /**
     * Pairs with getPrefLong; reading a key with a getter of another type throws
     * ClassCastException.
     */
    public static void setSettingLong(String key, long value) {
        settings.edit().putLong(key, value).apply();
    }

    public static long getPrefLong(String key, long defValue) {
        return settings.getLong(key, defValue);
    }
}
