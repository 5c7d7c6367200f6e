/*
 * Counts, per day, how often a non-core supplier hits two situations, and asks MessageManager to
 * post a prompt once a daily limit is reached. Each count lives in an OperationRecord saved as
 * JSON in a SharedPreferences file. That file is named after the login name in effect when the
 * singleton is first created. Records from an earlier day are zeroed on load, and increaseAndSave
 * rolls the date forward on the first counted call of a new day.
 */
package com.zendevo.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zendevo.base.EbnewApplication;
import com.zendevo.dto.OperationRecord;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.otherutils.L;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LocalOperationManager {
    private static final String KEY_NOT_CORE_SEE_OPP = "not_core_see_opp";
    private final OperationRecord recordNotInterest;

    private static final String KEY_NOT_CORE_SEE_DIALOG = "not_core_see_dialog";
    private final OperationRecord recordNotPermit;


    private final SharedPreferences sp;
    private static LocalOperationManager instance;
    private final SimpleDateFormat fmt;

    public static synchronized LocalOperationManager getInstance() {
        if (instance == null)
            instance = new LocalOperationManager();
        return instance;
    }

    private LocalOperationManager() {
        // The prefs file is picked once here, so a later login change does not switch files for
        // this instance.
        sp = EbnewApplication.getInstance().getSharedPreferences(LoginSPInterface.INSTANCE.getLoginName(), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        String recordJson = sp.getString(KEY_NOT_CORE_SEE_OPP, "{}");
        String todayString = fmt.format(new Date());
        // getString falls back to "{}", which is not empty, so the else branch runs only when an
        // empty string was stored; otherwise "{}" parses to an OperationRecord with no fields set
        // from JSON.
        if (!TextUtils.isEmpty(recordJson)) {
            recordNotInterest = gson.fromJson(recordJson, OperationRecord.class);
            // Only the in-memory count is zeroed; the stale date stays until increaseAndSave
            // replaces it.
            if (!todayString.equals(recordNotInterest.getDate())) {
                recordNotInterest.setCount(0);
            }
        } else {
            recordNotInterest = new OperationRecord(fmt.format(new Date()), 0);
        }

        recordJson = sp.getString(KEY_NOT_CORE_SEE_DIALOG, "{}");
        if (!TextUtils.isEmpty(recordJson)) {
            recordNotPermit = gson.fromJson(recordJson, OperationRecord.class);
            if (!todayString.equals(recordNotPermit.getDate())) {
                recordNotPermit.setCount(0);
            }
        } else {
            recordNotPermit = new OperationRecord(fmt.format(new Date()), 0);
        }
    }

    public void notInterest(boolean hasPressBtn) {
        boolean coreSupplier = UserManager.getInstance().isCoreSupplier();
        boolean supplier = UserManager.getInstance().isSupplier();
        if (supplier && !coreSupplier && !hasPressBtn) {
            // Trace: with a record dated today and count 0, calls one to five raise the count to 5
            // and the sixth call notifies. With a stale date, the first call only resets date and
            // count, so notifying starts on the seventh call. Once the count is at the limit it no
            // longer changes, so every later qualifying call notifies again.
            if (recordNotInterest.getCount() < 5) {
                increaseAndSave(KEY_NOT_CORE_SEE_OPP, recordNotInterest);
            } else {
                L.i("触发次数:", recordNotInterest.getCount() + "");
                com.zendevo.manager.MessageManager.getInstance().notifyNotInterest();
            }
        }
    }

    public void notPermit() {
        boolean coreSupplier = UserManager.getInstance().isCoreSupplier();
        boolean supplier = UserManager.getInstance().isSupplier();
        if (supplier && !coreSupplier) {
            // Same scheme with a limit of 3: starting from a count of 0 dated today, the fourth
            // call notifies.
            if (recordNotPermit.getCount() < 3) {
                increaseAndSave(KEY_NOT_CORE_SEE_DIALOG, recordNotPermit);
            } else {
                com.zendevo.manager.MessageManager.getInstance().notifyNotPermit();
            }
        }
    }

    private void increaseAndSave(String key, OperationRecord record) {
        String s = fmt.format(new Date());
        // A new day restarts at 0 rather than 1, so the first call of that day is not counted.
        if (s.equals(record.getDate())) {
            record.setCount(record.getCount() + 1);
        } else {
            record.setDate(s);
            record.setCount(0);
        }
        L.i("触发次数:", record.getCount() + "");
        save(key, record);
    }

    private void save(String key, OperationRecord record) {
        Gson gson = new Gson();
        String json = gson.toJson(record);
        // apply() writes asynchronously; the in-memory record has already been changed by the
        // caller.
        sp.edit().putString(key, json).apply();
    }
}
