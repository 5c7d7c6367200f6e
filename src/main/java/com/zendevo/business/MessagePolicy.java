/*
 * Decides whether incoming messages should raise a notification, from a per-account
 * message-reminder preference and from whether the app is in the foreground, and limits repeat
 * notices for each node to one a day. Each method opens the SharedPreferences file named by the
 * current login name, so each account keeps its own settings and throttle timestamps.
 */
package com.zendevo.business;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.orm.entity.MessageRoom;

public class MessagePolicy {

    /**
     * The chat argument is not read; the result is only the reminder preference, which counts as
     * on when it was never saved.
     */
    public boolean shouldNotifyUser(MessageRoom chat) {
        Application context = EbnewApplication.getInstance();
        SharedPreferences preferences = context.getSharedPreferences(LoginSPInterface.INSTANCE.getLoginName(), Context.MODE_PRIVATE);
        boolean isOpenMsgRemind = preferences.getBoolean(context.getResources().getString(R.string.notice_message_key), true);
        return isOpenMsgRemind;
    }

    /**
     * 是否应该发送通知
     */
    public boolean shouldNotify(boolean isSystemUser) {
        Application context = EbnewApplication.getInstance();
        SharedPreferences preferences = context.getSharedPreferences(LoginSPInterface.INSTANCE.getLoginName(), Context.MODE_PRIVATE);
        boolean isOpenMsgRemind = preferences.getBoolean(context.getResources().getString(R.string.notice_message_key), true);

        if (!isOpenMsgRemind) {
            return false;
        }

        // Messages from system users notify whenever reminders are on, even with the app in the
        // foreground; other messages notify only while the app is in the background.
        if (isSystemUser) {
            return true;
        }

        if (!EbnewApplication.isApplicationInForeground()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores a timestamp in seconds under the node id's decimal string. The first call for a node
     * saves the current time and returns true. A later call returns true, and saves the new time,
     * only when more than 86400 seconds have passed: with 1000 stored, a call at 87400 returns
     * false and one at 87401 returns true.
     */
    public static boolean notifyOneDay(int nodeId) {
        Application context = EbnewApplication.getInstance();
        SharedPreferences sharedPreferences = context.getSharedPreferences(LoginSPInterface.INSTANCE.getLoginName(), Context.MODE_PRIVATE);
        String spKey = nodeId + "";
        long lastTimestamp = sharedPreferences.getLong(spKey, 0);
        if (lastTimestamp == 0) {
            sharedPreferences.edit().putLong(spKey, System.currentTimeMillis() / 1000).apply();
            return true;
        }

        long nowStamp = System.currentTimeMillis() / 1000;
        boolean notDurationToday = (nowStamp - lastTimestamp) > 24 * 60 * 60;
        if (notDurationToday) {
            sharedPreferences.edit().putLong(spKey, nowStamp).apply();
        }
        return notDurationToday;
    }


    /**
     * Always returns false, whatever chat is passed.
     */
    public boolean shouldMakeMessageRead( MessageRoom chat) {
        return false;
    }

}
