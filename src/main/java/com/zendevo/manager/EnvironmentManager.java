/*
 * Manages the launcher badge and system notifications for incoming messages. init() initializes
 * the dialog and message managers; the constructor builds one PendingIntent that opens
 * MainActivity on tab 1. setBadgeCount posts a silent numbered notification through buildNew, then
 * applies the count with ShortcutBadger, either through that notification for two manufacturer
 * names or directly. sendNativeNotification posts one separate notification per message.
 */
package com.zendevo.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.core.app.NotificationCompat;

import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.L;

import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 客户端环境管理
 */
public class EnvironmentManager {
    /**
     * Id of the current badge notification. buildNew cancels it and posts at the next id: starting
     * at 1, one call cancels 1 and posts 2, the next cancels 2 and posts 3, so only the newest
     * badge notification stays.
     */
    private int notificationId = 1;
    private static EnvironmentManager instance = new EnvironmentManager();
    private final MessageManager mRm;
    private final DialogRoomManager drm;
    private final PendingIntent goMainActivity;
    /**
     * Kept only in memory, so it starts at 0 in each process and holds just the last count set
     * here.
     */
    private int mBadgeCount;

    private static NotificationChannel channel;

    public void init() {
        drm.initialize();
        mRm.initialize();
    }

    public void release() {
        // Releases only the message manager.
        mRm.release();
    }

    public static synchronized EnvironmentManager getInstance() {
        if (instance == null) {
            instance = new EnvironmentManager();
        }
        return instance;
    }

    private EnvironmentManager() {
        mRm = MessageManager.getInstance();
        drm = DialogRoomManager.getInstance();
        Intent intent = new Intent(EbnewApplication.getInstance(), MainActivity.class);
        intent.setAction("com.ebnew.jump_to_activity");
        intent.putExtra("com.zendevo.operation.jump.tab", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 10 with FLAG_CLEAR_TOP returns to an existing MainActivity with the tab
        // extra.
        goMainActivity = PendingIntent.getActivity(EbnewApplication.getInstance(), 10, intent, PendingIntent.FLAG_MUTABLE);
    }

    public void setBadgeCount(Context context, int count) {
        L.e("更新角标数目" + count);
        String Manufacturer = Build.MANUFACTURER;
        Notification notification = buildNew(goMainActivity, count);
        // For these two manufacturer names the badge goes through the numbered notification;
        // elsewhere the old count is removed before the new one is applied.
        if (Manufacturer.equalsIgnoreCase("Xiaomi") || Manufacturer.equalsIgnoreCase("Redmi")) {
            ShortcutBadger.applyNotification(context, notification, count);
        } else {
            ShortcutBadger.removeCount(context);
            ShortcutBadger.applyCount(context, count);
        }
        mBadgeCount = count;
    }


    /**
     * 通知渠道管理器 更新消息时启动管理器渠道  让角标显示
     */
    private String channelMute(NotificationManager notificationManager) {
        String channelID = "message_channel_MUTE";
        // Reuses the low-importance channel if it exists; re-creating a registered channel is
        // allowed by the platform.
        NotificationChannel channel = notificationManager.getNotificationChannel(channelID);
        if (channel == null) {
            channel = new NotificationChannel(channelID, "新消息静音", NotificationManager.IMPORTANCE_LOW);
        }
        notificationManager.createNotificationChannel(channel);
        return channelID;
    }

    /**
     * 角标小米使用通知时需要调用角标标准
     */
    private Notification buildNew(PendingIntent intent, int count) {
        EbnewApplication context = EbnewApplication.getInstance();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelID = channelMute(nm);

        String title = "有新消息";
        String content = "点击查看";
        Notification notification = new Notification.Builder(context, channelID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setBadgeIconType(Notification.BADGE_ICON_SMALL)
                .setNumber(count)
                .setOngoing(false)
                .build();
        nm.cancel(notificationId++);
        nm.notify(notificationId, notification);
        return notification;
    }

    /**
     * 角标减去一
     */
    public int readSubtraction() {
        // Never goes below zero: at 3 it becomes 2 and the badge is reapplied; at 0 nothing
        // changes and 0 is returned.
        if (mBadgeCount > 0) {
            mBadgeCount--;
            setBadgeCount(EbnewApplication.getInstance(), mBadgeCount);
        }
        return mBadgeCount;
    }


    /**
     * 发送原生系统通知
     */
    public void sendNativeNotification(MessageRoom messageRoom) {
        if (messageRoom != null) {
            PendingIntent intent = goMainActivity;
            // A per-message web URL replaces the main-screen intent; the URL hash as request code
            // keeps intents for different URLs apart, and FLAG_UPDATE_CURRENT refreshes extras for
            // the same URL.
            if (!TextUtils.isEmpty(messageRoom.getInternalH5Url())) {
                Intent i = new Intent(EbnewApplication.getInstance(), EbnewWebActivity.class);
                i.putExtra("url", messageRoom.getInternalH5Url());
                intent = PendingIntent.getActivity(EbnewApplication.getInstance(), messageRoom.getInternalH5Url().hashCode(), i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            }
            NotificationManager notificationManager = (NotificationManager) EbnewApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Created once per process; its id is the first argument, which must match the id
                // passed to the builder below, and its description comes from the first message
                // only.
                if (channel == null) {
                    String channelName = "消息通知";
                    String description = "您收到一条新消息";
                    channel = new NotificationChannel(channelName, description, NotificationManager.IMPORTANCE_DEFAULT);
                    channel.setDescription(messageRoom.getTitle());
                    notificationManager.createNotificationChannel(channel);
                }

                Notification notification = new NotificationCompat.Builder(EbnewApplication.getInstance(), "消息通知")
                        .setContentTitle(messageRoom.getTitle())
                        .setContentText(messageRoom.getContent())
                        .setSmallIcon(R.drawable.ic_message_selected)
                        .setContentIntent(intent)
                        .setAutoCancel(true)
                        .build();
                String manufacturer = Build.MANUFACTURER;
                if (manufacturer.equalsIgnoreCase("Xiaomi") || manufacturer.equalsIgnoreCase("Redmi")) {

                } else {

                }
                // A random id keeps each message's notification from replacing the previous one.
                notificationManager.notify(new Random().nextInt(), notification);
            }
        }
    }

    public void installApk(ActivityResult result) {
    }
}
