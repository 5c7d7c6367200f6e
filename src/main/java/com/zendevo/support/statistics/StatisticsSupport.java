/*
 * Records analytics events in a local database and schedules their periodic upload. startUp must
 * run first, because it creates the singleton and sets the static app, the DAO and the optional
 * page alias. currentUser keeps the identity in memory and in the "zendevo-stat" preferences, then
 * schedules SendDataWorker. The oneShot overloads build a JSON payload tagged with the page name,
 * the time and "Android". save stamps that payload with the user identity, restoring it from
 * preferences if needed, and inserts it asynchronously through the DAO.
 */
package com.zendevo.support.statistics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zendevo.support.statistics.dao.StatisticsDB;
import com.zendevo.support.statistics.dao.StatisticsDao;
import com.zendevo.support.statistics.entity.BriveVikStatistics;
import com.zendevo.support.statistics.helper.PageAlias;
import com.zendevo.support.statistics.helper.TransHelper;
import com.zendevo.support.statistics.worker.SendDataWorker;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StatisticsSupport {

    /**
     * Created only through getInstance, which only startUp calls; the oneShot overloads use this
     * field directly, so it is null if startUp has not run.
     */
    private static StatisticsSupport instance;

    private StatisticsSupport() {
    }

    private StatisticsDao dao;

    /**
     * Shared in-memory identity; it is null until currentUser sets it or save restores it from
     * preferences.
     */
    private static CurrUsr currUsr;

    /**
     * Static, yet assigned through the instance in init; the preference reads and the WorkManager
     * scheduling both depend on it.
     */
    private static Application app;


    /**
     * Lazily creates the single instance under a class lock, checking again inside the lock so
     * that two threads cannot both create one.
     */
    private static StatisticsSupport getInstance() {
        if (instance == null) {
            synchronized (StatisticsSupport.class) {
                if (instance == null)
                    instance = new StatisticsSupport();
            }
        }
        return instance;
    }

    /**
     * Maps a page class's simple name to the name stored in events; startUp replaces it only when
     * given a non-null alias.
     */
    private static PageAlias pageAlias=new PageAlias();

    /**
     * Passes no page, so the payload gets no fromPage key.
     */
    public static void oneShot(String eventId, Object value) {
        oneShot(null, eventId, value);
    }

    public static void oneShot(Activity ctx, String eventId, Object value) {
        oneShot(ctx, eventId, value, null);
    }

    public static void oneShotF(Fragment current, String eventId, Object value) {
        oneShot(current, eventId, value, null);
    }

    /**
     * {@link #oneShot(String, Object)}
     */
    public static void oneShot(Activity activity, String eventId, Object value, Map<String, String> params) {
        // A null value is replaced with a plain Object so that serialisation never receives null.
        if (value == null)
            value = new Object();
        BriveVikStatistics po = new BriveVikStatistics();
        po.setEventId(eventId);
        // A String value is taken as ready-made JSON text; any other value is serialised by
        // fastjson.
        String valueJson = value instanceof String ? (String) value : JSON.toJSONString(value);
        // For a List, each element is serialised and re-parsed into a JSON object inside an array;
        // this branch adds neither fromPage nor params.
        if (value instanceof List) {
            JSONArray jsonArray = new JSONArray();
            for (Object o : ((List) value)) {
                jsonArray.add(JSON.parseObject(JSON.toJSONString(o)));
            }
            po.setValue(jsonArray.toString());
        } else {
            JSONObject jsonObject = JSON.parseObject(valueJson);
            if (activity!=null) {
                String simpleName = activity.getClass().getSimpleName();
                // The key here is "fromPage", while the Fragment overload uses "from".
                jsonObject.put("fromPage",pageAlias.checkAlias(simpleName));
            }

            // params are added after fromPage, so a param with the same key overrides it; for
            // example, {"fromPage":"X"} replaces the alias.
            if (params != null) jsonObject.putAll(params);

            po.setValue(jsonObject.toString());
        }

        po.setDt("Android");
        po.setTs(System.currentTimeMillis());
        // Fails if startUp has not run, because instance is still null.
        instance.save(po);
    }

    /**
     * {@link #oneShot(String, Object)}
     */
    public static void oneShot(Fragment current, String eventId, Object value, Map<String, String> params) {
        if (value == null)
            value = new Object();
        BriveVikStatistics po = new BriveVikStatistics();
        po.setEventId(eventId);
        // As in the Activity overload, a String value is taken as JSON text as is; the page goes
        // under "from".
        String valueJson = value instanceof String ? (String) value : JSON.toJSONString(value);
        // There is no List branch here, so every value must parse as a JSON object.
        JSONObject jsonObject = JSON.parseObject(valueJson);
        if (current != null) {
            String simpleName = current.getClass().getSimpleName();
            jsonObject.put("from",pageAlias.checkAlias(simpleName));
        }
        // Entries are put one by one after "from", so a duplicate key in params overrides the page
        // name.
        if (params != null) {
            for (Map.Entry<String, String> en : params.entrySet()) {
                jsonObject.put(en.getKey(), en.getValue());
            }
        }
        po.setValue(jsonObject.toString());
        po.setTs(System.currentTimeMillis());
        po.setDt("Android");
        instance.save(po);
    }


    /**
     * 设置当前用户
     */
    public static void currentUser(@NonNull String uId,@NonNull String ucId,@NonNull String companyId,@NonNull String token) {
        // Sets the in-memory identity first so that later saves skip the preference lookup; the
        // preferences keep it for later process starts.
        currUsr = new CurrUsr(uId, ucId, companyId, token);

        app.getSharedPreferences("zendevo-stat", Context.MODE_PRIVATE)
                .edit()
                .putString("uId", uId)
                .putString("ucId", ucId)
                .putString("companyId", companyId)
                .putString("token", token)
                .apply();
        // Only login schedules the upload; events saved before that stay in the database until the
        // work runs.
        startSendData();
    }


    private void init(Application app) {
        // Assigns the static app field; this and the DAO must both be set before save or
        // currentUser runs.
        this.app = app;
        dao = StatisticsDB.init(app).getStatisticsDao();
    }

    void save(BriveVikStatistics po) throws IllegalArgumentException {
        // Without an in-memory user, the identity is rebuilt from preferences and all four values
        // must be non-empty.
        if (currUsr == null) {
            SharedPreferences zendevoStat = app.getSharedPreferences("zendevo-stat", Context.MODE_PRIVATE);
            String uId = zendevoStat.getString("uId", null);
            String ucId = zendevoStat.getString("ucId", null);
            String companyId = zendevoStat.getString("companyId", null);
            String token = zendevoStat.getString("token", null);
            if (TextUtils.isEmpty(uId) || TextUtils.isEmpty(ucId)|| TextUtils.isEmpty(token)|| TextUtils.isEmpty(companyId)) {
                Log.e("currUsr uId", String.valueOf(uId));
                Log.e("currUsr ucId", String.valueOf(ucId));
                Log.e("currUsr companyId", String.valueOf(companyId));
                // the token itself is never written to the log
                Log.e("currUsr token", TextUtils.isEmpty(token) ? "empty" : "present");
                if (app.getApplicationInfo() != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    throw new IllegalArgumentException("未初始化当前用户，请调用com.zendevo.support.statistics.StatisticsSupport.currentUser");
                return;
            }
            // Caches the restored identity so later saves skip reading preferences.
            currUsr = new CurrUsr(uId, ucId, companyId, token);
        }
        po.setUserId(currUsr.getUId());
        po.setCompanyId(currUsr.getCompanyId());
        po.setUserCenterId(currUsr.getUcId());

        // The insert's result is only printed; a failed insert is not retried and the event is
        // lost.
        dao.insert(po)
                .compose(new TransHelper<>())
                .subscribe(new MaybeObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println(d);
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        System.out.println(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private static void startSendData() {
        // The upload runs only while the device is connected to a network and the battery is not
        // low.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build();

        // Runs every 15 minutes, the shortest period WorkManager allows, with the first run after
        // a 10-second delay.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(SendDataWorker.class, 15, TimeUnit.MINUTES)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build();

        try {
            // A unique name with the UPDATE policy means repeated logins update the one scheduled
            // job instead of adding more.
            WorkManager.getInstance(app)
                    .enqueueUniquePeriodicWork("send_data_work", ExistingPeriodicWorkPolicy.UPDATE, workRequest);
        } catch (IllegalStateException e) {
            // If WorkManager cannot be obtained yet, scheduling is skipped with a warning and
            // nothing retries it here.
            Log.w("StatisticsSupport", "WorkManager not initialized yet, skip scheduling send_data_work: " + e.getMessage());
        }
    }


    public static void startUp(Application application,PageAlias alias) {
        if (alias!=null) pageAlias=alias;
        getInstance().init(application);
    }


    @Nullable
    public static CurrUsr currUsr() {
        // Reads the field once into a local variable, so a concurrent change cannot make the
        // returned value null after the check.
        CurrUsr mCur = currUsr;
        if (mCur == null) {
            SharedPreferences zendevoStat = app.getSharedPreferences("zendevo-stat", Context.MODE_PRIVATE);
            String uId = zendevoStat.getString("uId", null);
            String ucId = zendevoStat.getString("ucId", null);
            String token = zendevoStat.getString("token", null);
            String companyId = zendevoStat.getString("companyId", null);
            // Unlike save, this method does not require companyId, and it does not cache what it
            // restores, so each call reads preferences again until the field is set.
            if (TextUtils.isEmpty(uId) || TextUtils.isEmpty(ucId) || TextUtils.isEmpty(token))
                return null;
            return new CurrUsr(uId, ucId, companyId,token);
        }
        return mCur;
    }


    /**
     * Immutable holder of the user ids, company id and token that are attached to every saved
     * event.
     */
    public static final class CurrUsr {
        private final String uId;
        private final String ucId;
        private final String companyId;
        private final String token;

        public CurrUsr(String uId, String ucId, String companyId, String token) {
            this.uId = uId;
            this.ucId = ucId;
            this.companyId = companyId;
            this.token = token;
        }

        public String getUcId() {
            return ucId;
        }

        public String getUId() {
            return uId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "CurrUsr{" +
                    "uId='" + uId + '\'' +
                    ", ucId='" + ucId + '\'' +
                    ", token='" + token + '\'' +
                    ", companyId='" + companyId + '\'' +
                    '}';
        }
    }


}
