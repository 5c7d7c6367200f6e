/*
 * Robolectric tests that launch screens directly by intent and then drive them by clicking views:
 * the onboarding pager, the profile tabs, the permission notice, the crash handler with its error
 * page, and the WeChat entry page. Text checks go through seen and texts, which walk the view tree
 * and collect the strings of shown TextViews. seen also scrolls every visible RecyclerView, so
 * rows that start off screen are counted. The crash test replaces the JVM-wide security manager
 * and default uncaught-exception handler, and restores both in finally so later tests in the same
 * process get the originals back.
 */
package com.zendevo.other;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gardemex.brivevik.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.ErrorActivity;
import com.zendevo.activity.PermissionDeniedActivity;
import com.zendevo.activity.SelfInfoActivity;
import com.zendevo.activity.SplashActivity;
import com.zendevo.function.guide.GuideActivity;
import com.zendevo.manager.CrashManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Screens no other screen opens: each started by its intent. */
public class OtherScreensTest extends AppTest {

    /** Three pages; the indicator hides on the last one, whose button closes the guide. */
    @Test
    public void guidePagesThenGoesOn() {
        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guide_viewPager);
        View indicator = guide.findViewById(R.id.guide_circleIndicator);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages, so the indicator must be GONE there. Moving back
        // to 1 has to show it again, which proves the visibility is switched in both directions.
        pager.setCurrentItem(2);
        assertEquals(View.GONE, indicator.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        pager.setCurrentItem(2);
        // Lets the page change settle before the last page's button is clicked.
        idle(100);
        guide.findViewById(R.id.guide_page_three_btn).performClick();
        assertTrue(guide.isFinishing());
    }

    /** The user's tab shows the profile from the server; the company tab the company with its coded fields decoded. */
    @Test
    public void selfInfoShowsUserAndCompany() {
        loginAs("supplier_pro", "Pro@2024");
        SelfInfoActivity info = launch(SelfInfoActivity.class);
        View root = info.getWindow().getDecorView();
        // waitUntil polls because the profile arrives asynchronously. seen is used rather than
        // texts so that rows below the visible area are included too.
        waitUntil("user info", () -> seen(root).containsAll(List.of("陈立", "女", "chenli@supplier-pro.example", "杭州云栖精密机械有限公司")));
        TabLayout tabs = info.findViewById(R.id.tl_switch);
        // Clicks the tab's own view, as a finger would, so the TabLayout's selection handling runs
        // and the company page is shown.
        tabs.getTabAt(1).view.performClick();
        waitUntil("company info", () -> seen(root).containsAll(List.of("陈立", "生产型", "100-499人", "统一社会信用代码：91330110MA2A000011")));
        info.findViewById(R.id.iv_setting_back).performClick();
        assertTrue(info.isFinishing());
    }

    /** The notice for the denied permission it is given; back closes it. */
    @Test
    public void permissionDeniedExplainsThePermission() {
        PermissionDeniedActivity denied = launch(PermissionDeniedActivity.class,
                new Intent(app(), PermissionDeniedActivity.class).putExtra("permission", Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals("未获得写入存储权限", ((TextView) denied.findViewById(R.id.no_permission_title)).getText().toString());
        assertEquals("需要存储权限才能下载和查看文件，请前往设置开启", ((TextView) denied.findViewById(R.id.no_permission_desc)).getText().toString());
        assertTrue(texts(denied.getWindow().getDecorView()).contains("权限提示"));
        denied.findViewById(R.id.left_btn).performClick();
        assertTrue(denied.isFinishing());
    }

    /**
     * The handler the app installs writes an uncaught exception to the crash log and ends the process; installed for a
     * debug build it opens the error page instead, which shows the trace and restarts at the splash screen.
     */
    @Test
    public void uncaughtExceptionGoesToCrashLogOrErrorPage() throws Exception {
        // Saved before anything runs, so finally can put back the handler the app installed after
        // the debug install below has replaced it.
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        SecurityManager before = System.getSecurityManager();
        int[] exits = new int[1];
        // Permits everything except exit. checkExit counts the call and throws, so the handler's
        // attempt to end the process leaves the test JVM running and is recorded in exits[0].
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            @Override public void checkExit(int status) { exits[0]++; throw new SecurityException("exit " + status); }
        });
        try {
            // crash throws on a new thread, so the default handler runs there. Its exit attempt is
            // stopped by the SecurityException on that thread alone.
            crash("disk full 17");
            // Only files named crash_*.jsonl are counted. Exactly one means this single crash
            // wrote one log file.
            File[] logs = CrashManager.getUserLogDir(app()).listFiles((d, n) -> n.startsWith("crash_") && n.endsWith(".jsonl"));
            assertEquals(1, logs.length);
            String log = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
            assertTrue(log, log.contains("disk full 17") && log.contains("\"stackTrace\""));
            assertEquals(1, exits[0]);

            while (nextStarted() != null) ;
            // Passing true installs the handler in its debug form, which starts the error page. It
            // still tries to exit, so the count goes from 1 to 2.
            new CrashManager().install(app(), true);
            crash("bad state 17");
            assertEquals(2, exits[0]);
            Intent started = nextStarted();
            assertEquals(ErrorActivity.class.getName(), started.getComponent().getClassName());
            // Launching with the captured intent hands the error page whatever the handler put
            // into it, and the page builds its trace text from that.
            ErrorActivity error = launch(ErrorActivity.class, started);
            error.findViewById(R.id.button_log).performClick();
            AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
            String message = org.robolectric.Shadows.shadowOf(details).getMessage().toString();
            assertTrue(message, message.contains("Stack trace:") && message.contains("bad state 17"));
            // The neutral button copies the details. idle gives the clipboard write time to land
            // before the clip is read back.
            details.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            idle(50);
            assertTrue(String.valueOf(((android.content.ClipboardManager) error.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                    .getPrimaryClip().getItemAt(0).getText()).contains("bad state 17"));
            error.findViewById(R.id.button_restart).performClick();
            // Restart must target the splash screen in this app's own package and finish the error
            // page.
            Intent restart = nextStarted();
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            assertEquals(app().getPackageName(), restart.getComponent().getPackageName());
            assertTrue(error.isFinishing());
        } finally {
            // Both settings are global to the JVM, so restoring them keeps this test's changes out
            // of every other test.
            System.setSecurityManager(before);
            Thread.setDefaultUncaughtExceptionHandler(appHandler);
        }
    }

    /** WeChat's answer to the mini program launch (from the about screen) reaches the entry page, which reads it and closes. */
    @Test
    public void wechatEntryHandlesMiniProgramResponse() {
        // Builds the response that follows a mini program launch, with errCode 0 and an extMsg
        // JSON that the entry page is expected to print.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = 0;
        resp.extMsg = "{\"from\":\"mini-17\"}";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Together with targetPkgName this bundle lets MMessageActV2.send route the response. The
        // assertion below checks that it reaches WXEntryActivity under the package's wxapi.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        args.bundle = bundle;
        while (nextStarted() != null) ;
        assertTrue(MMessageActV2.send(app(), args));
        Intent delivered = nextStarted();
        assertEquals(app().getPackageName() + ".wxapi.WXEntryActivity", delivered.getComponent().getClassName());

        // System.out is redirected only for the launch, because the entry page reports extMsg by
        // printing it. finally restores the real stream even if launch throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        WXEntryActivity entry;
        try {
            entry = launch(WXEntryActivity.class, delivered);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("{\"from\":\"mini-17\"}"));
        assertTrue(entry.isFinishing());
    }

    /** Throws on a thread of its own, as a crash does, and waits for the handler to finish. */
    private static void crash(String message) throws InterruptedException {
        // The exception is left uncaught, so it reaches the default uncaught handler on this
        // thread.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        // Waits at most 10 seconds. The thread ends once the handler's blocked exit has thrown.
        thread.join(10_000);
    }

    /** The texts shown, with each list scrolled through (the pages' own lists, not the pager's). */
    static Set<String> seen(View root) {
        // LinkedHashSet keeps texts in first-seen order and drops the repeats that appear as rows
        // scroll past.
        Set<String> out = new LinkedHashSet<>(texts(root));
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            // Scrolls to each adapter position in turn, idling 10 ms so the row is laid out before
            // texts reads the tree. A list with no adapter is skipped.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle(10);
                out.addAll(texts(root));
            }
        }
        return out;
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        // A RecyclerView whose parent is a ViewPager2 is the pager's own page container, not page
        // content, so it is left out. Lists that are not shown are skipped too.
        if (v instanceof RecyclerView && !(v.getParent() instanceof ViewPager2) && v.isShown()) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only shown TextViews count, so text on hidden tabs or pages is not collected.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
