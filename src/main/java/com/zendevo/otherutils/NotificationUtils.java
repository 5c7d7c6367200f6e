/*
 * Posts a notification for a newly arrived message that opens MainActivity on tab 1. It picks a
 * sound or a muted channel and optionally vibrates, following the logged-in user's preferences.
 * notifyMessageArrive builds the PendingIntent and hands it to androidPieNotify, which picks the
 * channel through channelNotify or channelMute, builds the notification and posts it under msgId.
 * Preferences and system services are captured when the object is constructed.
 */
package com.zendevo.otherutils;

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

import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.orm.entity.DialogRoom;

public class NotificationUtils {

    private final Application application = EbnewApplication.getInstance();
    /**
     * The preference file is named after the login name at construction time, so an instance keeps
     * reading that user's settings even if the login changes later.
     */
    private final SharedPreferences sharedPreferences = application.getSharedPreferences(LoginSPInterface.INSTANCE.getLoginName(), Context.MODE_PRIVATE);
    /**
     * Waveform in milliseconds: wait 0, vibrate 100, pause 500, vibrate 100, pause 500. It plays
     * once, since the repeat index passed is -1.
     */
    private final long[] patten = {0, 100, 500, 100, 500};
    private final NotificationManager nm = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Never assigned in this class, so it stays 0 unless set elsewhere in the package; posting
     * under the same id replaces the previous notification.
     */
    int msgId;


    public void notifyMessageArrive(DialogRoom dialogRoom) {
        if (dialogRoom == null) return;
        Intent intent = new Intent(application, MainActivity.class);
        intent.setAction("com.ebnew.jump_to_activity");
        intent.putExtra("com.zendevo.operation.jump.tab", 1);
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions. The request
        // code is fixed at 10.
        PendingIntent pIntent = PendingIntent.getActivity(application, 10,
                intent, PendingIntent.FLAG_IMMUTABLE);
        androidPieNotify(dialogRoom, pIntent);
    }


    private void androidPieNotify(DialogRoom dialogRoom, PendingIntent pIntent) {
        // Sound defaults to on when the preference is unset. The setting takes effect by switching
        // channel, because the system fixes a channel's sound and importance once it is created.
        String channelId = sharedPreferences.getBoolean(
                application.getResources().getString(R.string.notice_message_sound_key), true)
                ? channelNotify(nm) : channelMute(nm);

        Notification.Builder builder = new Notification.Builder(application, channelId)
                .setContentTitle(dialogRoom.getDialogName())
                .setContentText(dialogRoom.getLastMsgTitle())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
                .setBadgeIconType(Notification.BADGE_ICON_SMALL)
                .setOngoing(false);

        // Vibration runs directly through Vibrator, independent of the channel, and also defaults
        // to on.
        if (sharedPreferences.getBoolean(application.getResources().getString(R.string.notice_message_vibrate_key), true)) {
            ((Vibrator) application.getSystemService(
                    Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createWaveform(patten, -1));
        }
        Notification notification = builder.build();
        nm.notify(msgId, notification);
    }

    private String channelNotify(NotificationManager nm) {
        NotificationChannel soundChannel = nm.getNotificationChannel("message_channel_notify");
        if (soundChannel == null) {
            soundChannel = new NotificationChannel("message_channel_notify", "消息通知", NotificationManager.IMPORTANCE_DEFAULT);
        }
        soundChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);

        nm.createNotificationChannel(soundChannel);
        return "message_channel_notify";
    }

    private String channelMute(NotificationManager nm) {
        NotificationChannel mute = nm.getNotificationChannel("message_channel_MUTE");

        nm.createNotificationChannel(
                mute == null ?
                        new NotificationChannel("message_channel_MUTE", "新消息静音", NotificationManager.IMPORTANCE_LOW)
                        : mute);
        return "message_channel_MUTE";
    }

    public int getMsgId() {
        return msgId;
    }
}
