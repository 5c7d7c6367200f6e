/*
 * Keeps a per-user show-guide flag in SharedPreferences, using the user id as the preferences file
 * name. A missing flag reads as true, so a guide shows until removeGuide writes false, and
 * mockClearGuide writes true again.
 */
package com.quarato.guider.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class GuiderCrutch {

    private static final String SHOW_USER_GUIDE_TRANS_ROLE = "SHOW_USER_GUIDE_TRANS_ROLE";

    public static boolean showGuide(Context mContext, String userid) {
        SharedPreferences preferences = mContext.getApplicationContext().getSharedPreferences(userid, Context.MODE_PRIVATE);
        return preferences.getBoolean(SHOW_USER_GUIDE_TRANS_ROLE, true);
    }

    public static void removeGuide(Context mContext, String userid) {
        SharedPreferences preferences = mContext.getApplicationContext().getSharedPreferences(userid, Context.MODE_PRIVATE);
        // apply() persists in the background but updates the in-memory value at once, so showGuide
        // sees the change immediately.
        preferences.edit().putBoolean(SHOW_USER_GUIDE_TRANS_ROLE, false).apply();
    }

    public static void mockClearGuide(Context mContext, String userid) {
        SharedPreferences preferences = mContext.getApplicationContext().getSharedPreferences(userid, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(SHOW_USER_GUIDE_TRANS_ROLE, true).apply();
    }
}
