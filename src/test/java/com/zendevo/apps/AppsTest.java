/*
 * Drives the home screen's apps tab end to end in Robolectric. Each test logs in through the
 * AppTest helpers, opens a home activity, switches to the third bottom tab, then reads or taps
 * rows of its app_list RecyclerView by their tv_app_name text. titles and item only see rows
 * currently attached to the RecyclerView, so the waits poll until the server's answer has been
 * bound. clearStarted runs right before a click whose started activity is checked, so nextStarted
 * returns that click's intent and not one left over from login or launch. Results the server keeps
 * are read back through StandIn.accountState.
 */
package com.zendevo.apps;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.erdos.CustomHome;
import com.tallerio.dialog.TimeRangeReportDialog2;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.SubsOptActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.function.apps.AppSettingActivity;
import com.zendevo.function.apps.EmptyAppGuideFragment;
import com.zendevo.function.apps.ShowAppActivity;
import com.zendevo.function.apps.ShowAppFragment;
import com.zendevo.function.login.LoginManager;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.manager.DbManager;
import com.zendevo.orm.entity.AppRoom;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apps tab, the apps page, editing the grid and AI reports, from the home screens against the stand-ins. */
public class AppsTest extends AppTest {

    /**
     * Titles the tab shows for supplier_pro before any edit, in server order; the tests that edit
     * the grid start from this list.
     */
    private static final List<String> SERVER_GRID = Arrays.asList("AI 助手", "企业商城", "价格参考", "订阅中心");

    @Test
    public void appsTabShowsServerGridAndTilesOpenTargets() {
        loginAs("supplier_pro", "Pro@2024");
        RecyclerView grid = appsTab(launch(MainActivity.class));
        waitTitles(grid, SERVER_GRID);
        Set<String> stored = new HashSet<>();
        // Collects the resId of every app row stored in the local Room database. A Set makes the
        // comparison ignore order. It holds six ids while the tab shows four titles, so hidden
        // apps are stored too.
        for (AppRoom a : DbManager.getInstances().roomDb().appsDao().queryAll().blockingFirst()) stored.add(a.getResId());
        assertEquals(Set.of("APP-MALL", "APP-PRICE", "223", "207", "APP-OPEN", "APP-LIB"), stored);

        clearStarted();
        item(grid, "订阅中心").performClick();
        assertEquals(SubsOptActivity.class.getName(), nextStarted().getComponent().getClassName());
        item(grid, "企业商城").performClick();
        assertEquals("https://h5.shopfront.example/#/home", nextStarted().getStringExtra(EbnewWebActivity.URL));
    }

    @Test
    public void erdosAppsTabShowsPrivateServerApps() {
        // A one-element array lets the anonymous callback flip a flag that the lambda passed to
        // waitUntil can read.
        boolean[] done = new boolean[1];
        LoginManager.getInstance().login("erdos_zhao", "Erdos@2024", "https://m.cloud-service.example", new LoginManager.ILoginResult() {
            public void onSuccess(EBApiResult<UserLoginData> result) { done[0] = true; }
            public void resetPwd(UserLoginData userData) { }
            // A failed login throws, so the test fails with the server's message instead of timing
            // out.
            public void onError(String err) { throw new AssertionError(err); }
        });
        waitUntil("private login", () -> done[0]);
        RecyclerView grid = appsTab(launch(CustomHome.class));
        // the device language is English (Robolectric's en-US): mapped names show in English
        waitTitles(grid, Arrays.asList("采购寻源", "Contract management", "统计报表"));
        clearStarted();
        item(grid, "Contract management").performClick();
        assertEquals("https://m.cloud-service.example/erdos-front/#/contract", nextStarted().getStringExtra(EbnewWebActivity.URL));
    }

    @Test
    public void editGridAddRemoveReorderSaveShowsOrderInTab() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = appsTab(main);
        waitTitles(grid, SERVER_GRID);
        clearStarted();
        grid.findViewById(R.id.go_setting).performClick();
        AppSettingActivity setting = follow(AppSettingActivity.class);
        RecyclerView list = setting.findViewById(R.id.app_list);
        // The settings screen lists all six apps, shown and hidden, unlike the tab's four.
        waitUntil("settings list", () -> titles(list).size() == 6);

        item(list, "价格参考").findViewById(R.id.tv_app_name).performClick();  // remove
        item(list, "开放平台").findViewById(R.id.iv_app_logo).performClick();  // add
        // Gives the adapter time to rebind after the two clicks before the order is read.
        idle(100);
        // Traced from this assert: the added app moves to the top, and the removed one lands just
        // after the last shown app, ahead of the app that was already hidden.
        assertEquals(Arrays.asList("开放平台", "AI 助手", "企业商城", "订阅中心", "价格参考", "图书角"), titles(list));
        drag(list, item(list, "订阅中心"), item(list, "企业商城"));  // reorder
        // Dropping 订阅中心 onto 企业商城 swaps the two neighbours and leaves the rest in place.
        assertEquals(Arrays.asList("开放平台", "AI 助手", "订阅中心", "企业商城", "价格参考", "图书角"), titles(list));

        setting.findViewById(R.id.saving).performClick();
        // Saving closes the settings screen at once, and the tab then refreshes on its own.
        assertTrue(setting.isFinishing());
        // By position in the settings list, 223 is AI 助手. The tab still shows it first while
        // APP-OPEN leads the saved order, so the tab's order is not the plain saved list.
        waitTitles(grid, Arrays.asList("AI 助手", "开放平台", "订阅中心", "企业商城"));
        // The server keeps the chosen ids in settings-list order under selected, and the rest
        // under hidden.
        Map<?, ?> order = (Map<?, ?>) StandIn.accountState("supplier_pro").get("appsOrder");
        assertEquals(Arrays.asList("APP-OPEN", "223", "207", "APP-MALL"), order.get("selected"));
        assertEquals(Arrays.asList("APP-PRICE", "APP-LIB"), order.get("hidden"));
    }

    @Test
    public void appsPageShowsAddedAppsOrGuidesToSettings() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = appsTab(main);
        waitTitles(grid, SERVER_GRID);
        clearStarted();
        main.findViewById(R.id.iv_app_entrance).performClick();
        ShowAppActivity page = follow(ShowAppActivity.class);
        // fragmentIn is looked up again on every poll because the container may hold another
        // fragment, or one without a view, until the apps are loaded.
        waitUntil("apps page", () -> fragmentIn(page) instanceof ShowAppFragment && fragmentIn(page).getView() != null
                && titles(fragmentIn(page).getView().findViewById(R.id.app_list)).equals(SERVER_GRID));
        item(fragmentIn(page).getView().findViewById(R.id.app_list), "订阅中心").performClick();
        assertEquals(SubsOptActivity.class.getName(), nextStarted().getComponent().getClassName());

        // every app hidden and saved: the apps page guides to the settings
        grid.findViewById(R.id.go_setting).performClick();
        AppSettingActivity setting = follow(AppSettingActivity.class);
        RecyclerView list = setting.findViewById(R.id.app_list);
        waitUntil("settings list", () -> titles(list).size() == 6);
        // Tapping the name of each of the four shown apps hides it, so all six end up hidden.
        for (String title : SERVER_GRID) item(list, title).findViewById(R.id.tv_app_name).performClick();
        setting.findViewById(R.id.saving).performClick();
        waitUntil("empty tab", () -> titles(grid).isEmpty());
        clearStarted();
        main.findViewById(R.id.iv_app_entrance).performClick();
        ShowAppActivity empty = follow(ShowAppActivity.class);
        // With nothing shown, the page's container holds EmptyAppGuideFragment instead of
        // ShowAppFragment, and its go_setting button opens the settings screen.
        waitUntil("guide", () -> fragmentIn(empty) instanceof EmptyAppGuideFragment && fragmentIn(empty).getView() != null);
        fragmentIn(empty).getView().findViewById(R.id.go_setting).performClick();
        assertEquals(AppSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aiReportShownToAccountWithAiPermissionOnly() throws Exception {
        loginAs("supplier_pro", "Pro@2024");
        launch(MainActivity.class);
        // For this account the AI report dialog opens on its own after launch.
        waitUntil("AI report dialog", () -> aiDialog() != null);
        Dialog dialog = aiDialog();
        RecyclerView reports = dialog.findViewById(R.id.rv_reports);
        waitUntil("report item", () -> reports.getChildCount() == 1);
        // The report's WebView is filled through loadDataWithBaseURL, whose last data
        // Robolectric's shadow records, so the text can be checked without rendering.
        assertTrue(shadowOf((android.webkit.WebView) reports.getChildAt(0).findViewById(R.id.wv_report))
                .getLastLoadDataWithBaseURL().data.contains("近 7 天变压器类商机汇总"));
        TextView link = reports.getChildAt(0).findViewById(R.id.tv_link);
        assertEquals("共 3 个相关商机，查看采购报告", link.getText().toString());
        clearStarted();
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // The URL is decoded so that its non-ASCII ending can be compared as plain text.
        String url = URLDecoder.decode(nextStarted().getStringExtra(EbnewWebActivity.URL), "UTF-8");
        assertTrue(url, url.contains("/longdaoai/#/brivevikChat/mobileAgents/") && url.endsWith("采购报告"));
        // Dismissed here so that aiDialog, which skips dialogs no longer showing, cannot find it
        // after the second login.
        dialog.dismiss();

        loginAs("supplier_free", "Free@2024");
        launch(MainActivity.class);
        // Waits two seconds so that a dialog, if one were coming, would already be shown before
        // asserting there is none.
        idle(2000);
        assertEquals(null, aiDialog());
    }

    /** Waits until the list shows these app titles, in this order. */
    private static void waitTitles(RecyclerView list, List<String> expected) {
        try {
            // If the wait times out, asserting on the current titles turns the bare timeout into a
            // failure that prints the expected and actual lists. Should the titles match by then,
            // the test goes on.
            waitUntil("apps " + expected, () -> titles(list).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, titles(list));
        }
    }

    private static Dialog aiDialog() {
        // getShownDialogs keeps every dialog shown during the test, dismissed ones too, so
        // isShowing is checked. The first match is returned, and null means none is up.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof TimeRangeReportDialog2 && d.isShowing()) return d;
        return null;
    }

    private static RecyclerView appsTab(Activity home) {
        ((ViewGroup) home.findViewById(R.id.bottom_tabs)).getChildAt(2).performClick();
        idle(100);
        return home.findViewById(R.id.app_list);
    }

    private static Fragment fragmentIn(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void clearStarted() {
        // Drains the queue of started intents; the loop ends once nextStarted returns null.
        while (nextStarted() != null) { }
    }

    /** Titles of the app rows shown, in order. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < list.getChildCount(); p++) {
            // Children without a tv_app_name are skipped, so only app rows count. Only attached
            // children are seen, so rows scrolled off screen are missing.
            TextView name = list.getChildAt(p).findViewById(R.id.tv_app_name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static View item(RecyclerView list, String title) {
        for (int p = 0; p < list.getChildCount(); p++) {
            TextView name = list.getChildAt(p).findViewById(R.id.tv_app_name);
            // contentEquals compares against the shown CharSequence whether or not it carries
            // spans; the first row whose name matches is returned.
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(p);
        }
        // The failure lists what the list does show, to tell a missing app from a wrong title.
        throw new AssertionError("no " + title + " in " + titles(list));
    }

    /** Presses the row's drag handle and moves the finger onto the target row, as a user drags. */
    private static void drag(RecyclerView list, View row, View target) {
        View handle = row.findViewById(R.id.handle);
        // Coordinates are in the RecyclerView's space: the row's offset plus the handle's offset
        // inside it, aimed at the handle's centre.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        // Aims one pixel inside the target's edge nearest the row. With the row at top 300, a
        // target above at top 200 gives 201. A target below at top 400 with height 100 gives 499.
        float toY = target.getTop() + (target.getTop() < row.getTop() ? 1 : target.getHeight() - 1);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart, each cover a tenth of the distance. The idle calls in between
        // let the drag handling see a gradual slide rather than a jump.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y + (toY - y) * step / 10, 0));
            idle(20);
        }
        // The finger lifts at toY after the last move; the long idle lets the drop settle before
        // the order is read.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, toY, 0));
        idle(500);
    }
}
