/*
 * Checks that visiting screens writes event rows into the Room statistics database. It also checks
 * that the periodic upload worker sends and deletes those rows, or keeps them when the server
 * refuses the session. scheduledUpload reads the unique work send_data_work from WorkManager's own
 * database. runUploadPeriod makes one period due and starts the worker through WorkManager's
 * processor. stored and events read the current user's rows, and every database access goes
 * through offMain.
 */
package com.zendevo.statistics;

import android.view.ViewGroup;

import androidx.work.NetworkType;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.MyFollowActivity;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dao.StatisticsDB;
import com.zendevo.support.statistics.entity.BriveVikStatistics;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Events of the screens go to the statistics database; SendDataWorker, run by WorkManager, uploads and clears them. */
public class StatisticsTest extends AppTest {

    /** The statistics database outlives each test's application (a static field): none stored, as on a fresh install. */
    @Before
    public void noEventsStored() {
        // Returns null only because offMain takes a Supplier.
        offMain(() -> {
            StatisticsDB.getDb(app()).clearAllTables();
            return null;
        });
    }

    @Test
    public void eventsStoredThenUploadedAndClearedAFailedSendKeepsThem() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(2).performClick();
        MyFollowActivity.launch(main);
        follow(MyFollowActivity.class);
        // Events are written asynchronously, so the test waits for one of them and then checks the
        // others at once.
        waitUntil("events stored", () -> events().contains("0040040001"));
        assertTrue(events().containsAll(List.of("0060010002", "0010010001", "0030000002")));
        assertTrue(stored().stream().anyMatch(s -> s.getValue().contains("\"fromPage\":\"我的关注页\"")));
        WorkSpec work = scheduledUpload();
        // 15 * 60_000L is 900,000 ms, a 15-minute period; the work also requires a connected
        // network.
        assertEquals(15 * 60_000L, work.intervalDuration);
        assertEquals(NetworkType.CONNECTED, work.constraints.getRequiredNetworkType());

        // the server ended the session: the upload is refused and the rows stay for the next run
        StandIn.endSessions("supplier_pro");
        runUploadPeriod();
        // The refused run sends nothing to the server and leaves the row in place.
        assertTrue(StandIn.statisticsRecords().isEmpty());
        assertTrue(events().contains("0040040001"));

        // logged in again: the next run sends them and clears what it sent
        int generation = scheduledUpload().getGeneration();
        loginAs("supplier_pro", "Pro@2024");
        waitUntil("upload rescheduled", () -> scheduledUpload().getGeneration() > generation);
        runUploadPeriod();
        assertFalse(events().contains("0040040001"));
        List<Map<String, Object>> sent = StandIn.statisticsRecords();
        assertTrue(sent.stream().anyMatch(r -> "0040040001".equals(r.get("eventId"))
                && String.valueOf(r.get("value")).contains("我的关注页") && "supplier_pro".equals(r.get("_user"))));
    }

    /** The unique periodic work StatisticsSupport schedules. */
    private static WorkSpec scheduledUpload() {
        WorkManagerImpl wm = WorkManagerImpl.getInstance(app());
        // get(0) takes the first entry for the name and throws when nothing is scheduled under it.
        return offMain(() -> wm.getWorkDatabase().workSpecDao()
                .getWorkSpec(wm.getWorkDatabase().workSpecDao().getWorkSpecIdAndStatesForName("send_data_work").get(0).id));
    }

    /**
     * One period of the upload, as WorkManager's test driver runs it: the period counted as passed (lastEnqueueTime
     * moved back), then WorkManager's processor starts the worker as its scheduler does once the constraints are met.
     */
    private static void runUploadPeriod() {
        WorkManagerImpl wm = WorkManagerImpl.getInstance(app());
        WorkSpec spec = scheduledUpload();
        offMain(() -> {
            // early is how long until the next run; moving lastEnqueueTime back by that much makes
            // the run due now. If the next run is 600,000 ms away, lastEnqueueTime moves 600,000
            // ms earlier.
            long early = spec.calculateNextRunTime() - System.currentTimeMillis();
            if (early > 0) wm.getWorkDatabase().workSpecDao().setLastEnqueuedTime(spec.id, spec.lastEnqueueTime - early);
            // The token carries the spec's id and generation, so the processor starts the current
            // generation.
            return wm.getProcessor().startWork(new StartStopToken(WorkSpecKt.generationalId(spec)));
        });
        waitUntil("upload run", () -> !wm.getProcessor().isEnqueued(spec.id));
        // A period count one higher proves the run completed a period.
        assertEquals("periods run", spec.getPeriodCount() + 1, scheduledUpload().getPeriodCount());
    }

    private static List<BriveVikStatistics> stored() {
        // The user is read on the test thread, and rows are filtered by its uid and ucId.
        StatisticsSupport.CurrUsr user = StatisticsSupport.currUsr();
        return offMain(() -> StatisticsDB.getDb(app()).getStatisticsDao().queryByUserNow(user.getUId(), user.getUcId()));
    }

    private static List<String> events() {
        List<String> ids = new ArrayList<>();
        for (BriveVikStatistics s : stored()) ids.add(s.getEventId());
        return ids;
    }

    /** Room refuses queries on the main thread. */
    private static <T> T offMain(Supplier<T> query) {
        try {
            // supplyAsync runs the query on the common fork-join pool and get blocks; any failure
            // arrives wrapped and is rethrown as IllegalStateException.
            return CompletableFuture.supplyAsync(query).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
