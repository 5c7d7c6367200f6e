package com.zendevo.statistics;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.ViewGroup;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.MyFollowActivity;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dao.StatisticsDB;
import com.zendevo.support.statistics.entity.BriveVikStatistics;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Events of the screens go to the statistics database; SendDataWorker, run by WorkManager, uploads and clears them. */
public class StatisticsTest extends AppTest {

    @Test
    public void eventsStoredUploadedAndClearedAFailedSendKeepsThem() throws Exception {
        androidx.work.Logger.setLogger(new androidx.work.Logger.LogcatLogger(android.util.Log.VERBOSE));
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(2).performClick();
        MyFollowActivity.launch(main);
        follow(MyFollowActivity.class);
        waitUntil("events stored", () -> events().contains("0040040001"));
        assertTrue(events().containsAll(List.of("0060010002", "0010010001", "0030000002")));
        assertTrue(stored().stream().anyMatch(s -> s.getValue().contains("\"fromPage\":\"我的关注页\"")));
        List<WorkInfo> work = WorkManager.getInstance(app()).getWorkInfosForUniqueWork("send_data_work").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // the phone is on the network with a charged battery: WorkManager runs the worker after its first delay
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100);
        app().sendStickyBroadcast(battery);
        idle(10_000);
        try { waitUntil("upload", () -> sent().contains("0040040001")); } catch (AssertionError e) {
            for (ShadowLog.LogItem l : ShadowLog.getLogs()) if (l.tag.startsWith("WM") || l.tag.contains("Upload") || l.tag.contains("Work")) System.out.println("DBG " + l);
            System.out.println("DBG state " + WorkManager.getInstance(app()).getWorkInfosForUniqueWork("send_data_work").get() + " now " + System.currentTimeMillis() + " " + android.os.SystemClock.uptimeMillis());
            throw e;
        }
        waitUntil("sent rows cleared", () -> stored().isEmpty());
        assertTrue(StandIn.statisticsRecords().stream().anyMatch(r -> String.valueOf(r.get("value")).contains("我的关注页")));

        // the session ends: the next run (15 min later) is refused and keeps the rows
        StandIn.endSessions("supplier_pro");
        MyFollowActivity.launch(main);
        follow(MyFollowActivity.class);
        waitUntil("new event stored", () -> events().contains("0040040001"));
        int sentBefore = sent().size();
        idle(15 * 60_000);
        try { waitUntil("refused upload", () -> !ShadowLog.getLogsForTag("UploadLogWorker onError").isEmpty()); } catch (AssertionError e) {
            for (ShadowLog.LogItem l : ShadowLog.getLogs()) if (l.tag.startsWith("WM") || l.tag.contains("Upload") || l.tag.contains("Work")) System.out.println("DBG " + l);
            System.out.println("DBG state " + WorkManager.getInstance(app()).getWorkInfosForUniqueWork("send_data_work").get() + " now " + System.currentTimeMillis() + " " + android.os.SystemClock.uptimeMillis());
            throw e;
        }
        assertEquals(sentBefore, sent().size());
        assertTrue(events().contains("0040040001"));

        // logged in again: the run after that sends the kept rows
        loginAs("supplier_pro", "Pro@2024");
        idle(15 * 60_000);
        waitUntil("kept rows sent", () -> stored().isEmpty());
        assertEquals(2, sent().stream().filter("0040040001"::equals).count());
    }

    /** The current user's rows in the statistics database (read off the main thread, as Room requires). */
    private static List<BriveVikStatistics> stored() {
        StatisticsSupport.CurrUsr user = StatisticsSupport.currUsr();
        try {
            return CompletableFuture.supplyAsync(() -> StatisticsDB.getDb(app()).getStatisticsDao().queryByUserNow(user.getUId(), user.getUcId())).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> events() {
        List<String> ids = new ArrayList<>();
        for (BriveVikStatistics s : stored()) ids.add(s.getEventId());
        return ids;
    }

    private static List<String> sent() {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> r : StandIn.statisticsRecords()) ids.add(String.valueOf(r.get("eventId")));
        return ids;
    }
}
