/*
 * Gives the job tests a common harness. StandIn is started once per class and reset before each
 * test, and preferences and FileProvider caches are wiped. Screens opened through launch or follow
 * are recorded so that closeScreens can tear them down. waitUntil and idle alternate main-looper
 * time with short real sleeps so that replies from background threads get delivered. follow
 * consumes the app's queue of started intents and launches the first match, and loginAs goes
 * through LoginManager to set up a logged-in user without the login screen.
 */
package com.zendevo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.function.login.LoginManager;
import com.zendevo.function.login.data.UserLoginData;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the stand-in servers (stubs/server) with their seed data, and the app driven
 * as a user drives it. Network calls run on real background threads, so waits run the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServers() {
        // Runs once per test class, before any of its tests.
        StandIn.start();
    }

    @Before
    public void resetSeed() {
        // Runs before every test, so each test sees the seed data unchanged by earlier tests.
        StandIn.reset();
    }

    /**
     * PreferenceUtils holds the preferences of the first test's Application for the whole JVM (a static
     * field): each test starts with none, as on a fresh install.
     */
    @Before
    public void clearPreferences() throws Exception {
        // Reads the private static field by reflection; commit writes synchronously, so the next
        // step sees the cleared state.
        java.lang.reflect.Field settings = com.zendevo.otherutils.PreferenceUtils.class.getDeclaredField("settings");
        settings.setAccessible(true);
        ((android.content.SharedPreferences) settings.get(null)).edit().clear().commit();
        // FileProvider keeps each authority's roots in a static cache: drop the earlier test's folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The map is cleared in place, so the next lookup of an authority reads its paths again.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock deadline; the condition is checked before each round, so a condition that is
        // already true returns without idling, and at most about 300 rounds of 50 ms fit in the 15
        // s.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(50);
        }
    }

    /** Lets ms of main-looper time pass (posted and delayed work runs), and background work go on. */
    protected static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms of the looper's clock.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        try {
            // The real sleep is capped at 50 ms, e.g. idle(100) sleeps 50, which still gives
            // background threads time to post their results.
            Thread.sleep(Math.min(ms, 50));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Runs what the background threads posted during the sleep.
        ShadowLooper.idleMainLooper();
    }

    /** Starts an activity as the system does for this intent, and brings it to the front. */
    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Static, so it is shared by the tests of the class; closeScreens empties it after each test.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * The test's screens are closed when it ends, so that no window of it is laid out again while the
     * next test's application is being made (a late callback of this test would do that); then its
     * last server calls are let finish.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            try {
                // Each controller is taken through pause, stop and destroy, in that order.
                controller.pause().stop().destroy();
            } catch (RuntimeException | AssertionError alreadyClosed) {
                // finished by the app itself, or closed further on
            }
        }
        started.clear();
        // calls still under way finish against this test's data, not the next test's (an old token there logs out)
        for (long end = System.currentTimeMillis() + 3_000; StandIn.sinceLastRequest() < 400 && System.currentTimeMillis() < end; ) {
            idle(50);
        }
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        // Uses the explicit intent the system would build for the class.
        return launch(type, new Intent(app(), type));
    }

    /** The next activity the app started (null if none). */
    protected static Intent nextStarted() {
        // Each call removes the intent it returns from the queue.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of this type, and starts it as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A follow(Class<A> type) {
        // A one-element array, so that the lambda can hand back the intent it found.
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent i;
            // Intents of other types, and implicit ones without a component, are removed and lost
            // during the search.
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return launch(type, found[0]);
    }

    /** Logs in through the app's own LoginManager, as the login screen and the auto-login do. */
    protected static void loginAs(String name, String password) {
        // The arrays are mutable holders that the anonymous listener can write to.
        boolean[] done = new boolean[1];
        String[] error = new String[1];
        LoginManager.getInstance().login(name, password, "", new LoginManager.ILoginResult() {
            @Override
            public void onSuccess(EBApiResult<UserLoginData> wrapperLogin) {
                done[0] = true;
            }

            @Override
            public void resetPwd(UserLoginData userData) {
                // A forced password reset counts as a failed login here.
                error[0] = "password must be reset";
                done[0] = true;
            }

            @Override
            public void onError(String msg) {
                error[0] = msg;
                done[0] = true;
            }
        });
        waitUntil("login of " + name, () -> done[0]);
        // Every outcome sets done, so the wait also ends on an error, and this assert then reports
        // the message.
        assertTrue("login failed: " + error[0], error[0] == null);
    }
}
