/*
 * Turns a pushed operation message into a system notification, and later routes a tap on it to a
 * screen while recording a statistic. youJump adds nodeId and target to the extra JSON, wraps that
 * JSON in an intent for MainActivity, and hands a PendingIntent to androidPieNotify.
 * androidPieNotify picks a sound or mute channel and optional vibration from per-account
 * preferences. iJump is the reverse step: it reads target and nodeId back from that same JSON,
 * opens the target and sends the statistic. The constructor looks up the application, preferences
 * and notification manager once per instance.
 */
package com.zendevo.event.operation;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.support.statistics.StatisticsSupport;

public class Jump {
    /** 通知栏显示的内容 */
    public static final String KEY_PUSH_CONTENT = "pushContent";

    /** ebnewweb 跳转的url */
    public static final String KEY_PUSH_URL = "pushUrl";

    /** operation 跳转的 statId */
    public static final String KEY_STAT_ID = "nodeId";

    /** 目标跳转 */
    public static final String KEY_TARGET = "target";

    /**
     * nodeId is both the PendingIntent request code and the notification id, so a later push with
     * the same nodeId replaces the notification already shown.
     */
    private final int nodeId;
    private final String title;
    private final String extra;
    private final String target;
    private final Application application;
    private final SharedPreferences sharedPreferences;
    /**
     * Waveform timings in milliseconds, alternating off and on: 0 off, 100 on, 500 off, 100 on,
     * 500 off. That gives two short pulses over 1.2 s.
     */
    private final long[] patten;
    private final NotificationManager nm;

    public Jump(int nodeId, String target, String title, String extra) {
        this.nodeId = nodeId;
        this.target = target;

        // A null title falls back to a fixed prompt text, so the notification always has a title.
        this.title = title == null ? "提示" : title;
        this.extra = extra;
        application = EbnewApplication.getInstance();
        // Preferences are stored under the login name, so the sound and vibration settings follow
        // the signed-in account.
        sharedPreferences = application.getSharedPreferences(LoginSPInterface.INSTANCE.getLoginName(), Context.MODE_PRIVATE);
        patten = new long[]{0, 100, 500, 100, 500};
        nm = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void youJump() {
        Intent openIntent = new Intent(application, MainActivity.class);
        openIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // extra must be a JSON object string. Its pushContent becomes the notification text, and
        // nodeId and target are added so the tap handler can read them back.
        JSONObject extraJson = JSON.parseObject(this.extra);
        // This local shadows the field: from here on, extra means the display text, not the raw
        // JSON.
        String extra = extraJson.getString(KEY_PUSH_CONTENT);
        extraJson.put(KEY_STAT_ID, nodeId);
        extraJson.put(KEY_TARGET, target);
        openIntent.putExtra("com.zendevo.operation.jumpExtra", extraJson.toJSONString());
        // A MainActivity target gets its own action and tab index 0. Any other target keeps the
        // generic jump action and is resolved later from the JSON.
        if (MainActivity.class.getName().equals(target)) {
            openIntent.setAction("com.ebnew.jump_to_activity");
            openIntent.putExtra("com.zendevo.operation.jump.tab", 0);
        } else {
            openIntent.setAction("com.zendevo.operation.jump");
        }

        // The request code nodeId keeps the intents of different pushes apart; the result is
        // passed on to build and post the notification.
        PendingIntent pIntent = PendingIntent.getActivity(application, nodeId, openIntent, PendingIntent.FLAG_IMMUTABLE);
        // 发通知 android 8.0以上
        androidPieNotify(title, extra, pIntent);
    }

    /**
     * 跳转至指定界面并自动统计
     *
     * @param jumpExtra json字符串
     */
    public static void iJump(Context context, String jumpExtra, boolean onlyStat) {
        // Null or empty input does nothing: there is no navigation and no statistic.
        if (TextUtils.isEmpty(jumpExtra)) {
            return;
        }
        JSONObject extraJson = JSON.parseObject(jumpExtra);
        String target = extraJson.getString(KEY_TARGET);
        String statId = extraJson.getString(KEY_STAT_ID);

        // The web target opens pushUrl even when onlyStat is true; onlyStat only suppresses
        // class-name targets.
        if (EbnewWebActivity.class.getName().equals(target)) {
            String url = extraJson.getString(KEY_PUSH_URL);
            EbnewWebActivity.launch(context, url);
        } else if (!onlyStat){
            try {
                // target must be a fully qualified Activity class name. An unknown name is only
                // logged, and the statistic below is still sent.
                Intent intent = new Intent(context, Class.forName(target));
                context.startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Runs for every non-empty input, whether or not navigation happened, and sends the raw
        // JSON as the payload.
        StatisticsSupport.oneShot(statId, jumpExtra);
    }


    private void androidPieNotify(String title, String content, PendingIntent pIntent) {
        String channel;
        // Both preferences default to true, so an account with no saved choice gets sound and
        // vibration.
        boolean accept_sound = sharedPreferences.getBoolean(application.getResources().getString(R.string.notice_message_sound_key), true);
        if (accept_sound)
            channel = channelNotify(nm);
        else
            channel = channelMute(nm);

        // The channel already exists at this point, because channelNotify or channelMute
        // registered it. Auto-cancel removes the notification once it is tapped.
        Notification.Builder builder = new Notification.Builder(application, channel)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pIntent)
                .setAutoCancel(true).setBadgeIconType(Notification.BADGE_ICON_SMALL)
                .setOngoing(false);

        boolean accept_vb = sharedPreferences.getBoolean(application.getResources().getString(R.string.notice_message_vibrate_key), true);
        if (accept_vb) {
            Vibrator vb = (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
            // Repeat index -1 plays the waveform once. The vibration starts here, before notify,
            // separately from the channel settings.
            vb.vibrate(VibrationEffect.createWaveform(patten, -1));
        }

        Notification notification = builder.build();
        nm.notify(nodeId, notification);
    }

    private String channelNotify(NotificationManager nm) {
        String channelId = "message_channel_notify";
        // Looking the channel up first reuses one created earlier; createNotificationChannel with
        // an existing id does not add a duplicate.
        NotificationChannel notificationChannel = nm.getNotificationChannel(channelId);
        if (notificationChannel == null) {
            String channelName = "消息通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            notificationChannel = new NotificationChannel(channelId, channelName, importance);
        }
        notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        nm.createNotificationChannel(notificationChannel);
        return channelId;
    }

    private String channelMute(NotificationManager nm) {
        // Sound belongs to the channel rather than to the single notification, so muting needs a
        // separate channel id; IMPORTANCE_LOW makes it silent.
        String channelId = "message_channel_MUTE";
        NotificationChannel notificationChannel = nm.getNotificationChannel(channelId);
        if (notificationChannel == null) {
            String channelName = "新消息静音";
            int importance = NotificationManager.IMPORTANCE_LOW;
            notificationChannel = new NotificationChannel(channelId, channelName, importance);
        }
        nm.createNotificationChannel(notificationChannel);
        return channelId;
    }

}
