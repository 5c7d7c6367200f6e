/*
 * Runs a foreground service that keeps one MQTT connection alive through a static MqttManager. A
 * connectivity callback pushes a signal into an RxJava subject; after two quiet seconds the
 * service, on the main thread, drops and reopens the connection, creating the manager on first
 * use. Each start posts the foreground notification, registers the callback once and re-arms a
 * ten-minute alarm that starts the service again, while KeepGoingJob, when scheduled, reconnects
 * only if the client is neither connected nor reconnecting. onDestroy unregisters the callback,
 * stops the debounce pipeline and disconnects before clearing the manager.
 */
package com.zendevo.mqtt.hivemq;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.IBinder;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.otherutils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class MqService extends Service {

    /**
     * Bound clients call getService on this binder to reach the running instance.
     */
    private final IBinder binder = new MqttServiceBinder();

    private static final String TAG = MqttManager.TAG;

    // Static so that KeepGoingJob, which the system creates on its own, reaches the running
    // service's manager.
    private static MqttManager mqttManager;

    /**
     * Intent extra holding an activity class name; the notification opens that activity when
     * tapped.
     */
    public static final String HOME = "HOME";

    private NetworkStateChange netStat;

    /**
     * Signal stream fed by the network callback; its subscription is held in disposed and ended in
     * onDestroy.
     */
    private PublishSubject<Object> debounce;

    private Disposable disposed;

    /**
     * Created on each start and deleted in onDestroy, so the notification channel lasts only as
     * long as the service.
     */
    private NotificationChannel mChannel;


    @Override
    public void onCreate() {
        super.onCreate();
        this.netStat = new NetworkStateChange(this);
        debounce = PublishSubject.create();
        // A burst of availability events yields one reconnect: for events at 0 s, 1 s and 1.5 s,
        // onNetworkAvailable runs once, near 3.5 s.
        disposed = debounce.debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(unused -> {
            onNetworkAvailable();
        });

        if (EbnewApplication.getInstance().isIgnoringBatteryOptimizations()) {
            L.i(TAG, "Ignoring battery optimizations");
        } else {
            L.i(TAG, "Not ignoring battery optimizations, consider enabling it for better performance.");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (netStat != null) {
            netStat.unregisterState();
        }
        if (mChannel != null) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.deleteNotificationChannel(mChannel.getId());
                L.d(TAG, "Notification channel deleted");
            } else {
                L.e(TAG, "NotificationManager is null during onDestroy");
            }
        }
        // Disposing before clearing the manager keeps a pending debounced signal from later
        // running onNetworkAvailable and building a new manager after the service is gone.
        disposed.dispose();
        if (mqttManager != null) {
            mqttManager.disconnect();
        }
        mqttManager = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        L.d(TAG, "onStartCommand called");
        // The alarm from scheduleWakeUp sends no HOME extra, so on those starts the notification's
        // intent names no component.
        String home = intent.getStringExtra(HOME);
        Intent intent1 = new Intent();
        if (home != null) {
            intent1.setComponent(new ComponentName("com.zendevo.brivevik", home));
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            String id = "brivevik";
            String name = "zendevo";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            mChannel = new NotificationChannel(id, name, importance);
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
            L.d(TAG, "Notification channel created");

            Notification builder = new Notification.Builder(this, mChannel.getId())
                    .setSmallIcon(R.drawable.ic_launcher_service)
                    .setContentTitle("隆道服务").setContentText("服务已经启动")
                    .setContentIntent(pendingIntent)
                    .build();
            // The same notification id on every start replaces the earlier notification instead of
            // adding another.
            startForeground(110, builder);
            L.d(TAG, "Foreground service started");
        } else {
            L.e(TAG, "NotificationManager is null");
        }
        // registerState returns early when already registered, so repeated starts from the alarm
        // add no second callback.
        netStat.registerState();
        // setRepeating with an equal PendingIntent replaces the earlier alarm, so each start
        // pushes the next wake-up ten minutes further out.
        scheduleWakeUp(this);
        // Asks the system to recreate the service after it is killed and hand back the last
        // intent.
        return START_REDELIVER_INTENT;
    }

    /**
     * The first call only creates the manager; later calls disconnect first and then connect.
     */
    private void onNetworkAvailable() {
        if (mqttManager != null) {
            mqttManager.disconnect();
            L.i(TAG, "1 Network is available, disconnecting MQTT.");
        } else {
            mqttManager = new MqttManager();
        }
        mqttManager.connect();
        L.i(TAG, "2 Network is available, reconnecting MQTT.");
    }

    /**
     * 10 * 60 * 1000 is 600,000 ms; RTC_WAKEUP wakes the device, and the PendingIntent starts this
     * service, which runs onStartCommand again.
     */
    public static void scheduleWakeUp(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, MqService.class);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        long triggerAtMillis = System.currentTimeMillis() + 10 * 60 * 1000; // 每 10 分钟触发一次

        if (alarmManager != null) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, 10 * 60 * 1000, pendingIntent);
        }
    }

    /**
     * Job id 1 is fixed, so scheduling again replaces the earlier job; 15 * 60 * 1000 is 900,000
     * ms, the shortest period JobScheduler allows.
     */
    public void scheduleJob(Context context) {
        int jobId = 1; // 你需要为每个 Job 分配一个唯一的 ID
        ComponentName componentName = new ComponentName(context, KeepGoingJob.class);
        JobInfo.Builder jobInfo = new JobInfo.Builder(jobId, componentName)
                .setPeriodic(15 * 60 * 1000) // 每 15 分钟执行一次
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY); // 任何网络类型

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.schedule(jobInfo.build());
        }
    }

    /**
     * Static so the system can create the job on its own; it only reads the service's static
     * manager and starts no connection when none exists.
     */
    public static class KeepGoingJob extends JobService {
        @Override
        public boolean onStartJob(JobParameters params) {
            if (mqttManager == null) {
                L.i(TAG, "MQTT manager not created yet.");
            } else if (!mqttManager.getClient().getState().isConnectedOrReconnect()) {
                L.i(TAG, "MQTT not connected, attempting to reconnect.");
                mqttManager.connect();
            } else {
                L.i(TAG, "MQTT is already connected.");
            }
            // Returning false reports the work finished inside this call, so the system can end
            // the job at once; onStopJob returning false asks for no retry.
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            return false;
        }
    }

    /**
     * Inner, not static, so its callback reaches the enclosing service's debounce subject.
     */
    public class NetworkStateChange {

        ConnectivityManager.NetworkCallback stateCallback;

        private final ConnectivityManager connectivityManager;

        /**
         * Stays false when registration throws, so a later start tries again; it also keeps
         * unregisterState from releasing a callback never registered.
         */
        private boolean registered = false;

        public NetworkStateChange(Context context) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            stateCallback = new ConnectivityManager.NetworkCallback() {

                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // Only signals; the reconnect runs later on the main thread after the
                    // debounce.
                    debounce.onNext(new Object());
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    // Loss is only logged; reconnection waits for the client's own retries or the
                    // next available network.
                    L.e(TAG, "Network lost.");
                }

            };
        }

        public void registerState() {
            if (registered) {
                return;
            }
            try {
                NetworkRequest networkRequest = new NetworkRequest
                        .Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                connectivityManager.registerNetworkCallback(networkRequest, stateCallback);
                registered = true;
            } catch (Exception e) {
                L.e(TAG, "registerNetworkCallback failed: " + e);
            }
        }

        public void unregisterState() {
            if (!registered) {
                return;
            }
            try {
                connectivityManager.unregisterNetworkCallback(stateCallback);
                registered = false;
            } catch (Exception e) {
                L.e(TAG, "unregisterNetworkCallback failed: " + e);
            }
        }

    }

    public class MqttServiceBinder extends Binder {
        public MqService getService() {
            return MqService.this;
        }
    }


}
