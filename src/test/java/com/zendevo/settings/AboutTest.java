/*
 * Robolectric test of the about page reached through the "me" tab. It covers the version label,
 * the update check, the market rating link and the mini program entry. Items of the list are
 * clicked by position through click, which passes the laid-out child at that position to
 * performItemClick and then idles. Started intents are read with nextStarted after older ones have
 * been drained.
 */
package com.zendevo.settings;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.AboutActivity;
import com.zendevo.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

import static com.zendevo.settings.ProfileTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The about page (AboutActivity with FgSystemSettingAbout), opened from the "me" tab. */
public class AboutTest extends AppTest {

    /** Check for updates (none, then an optional one that downloads), rate in the market, open the mini program. */
    @Test
    public void aboutChecksVersionRatesAndOpensMiniProgram() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        ((LinearLayout) main.findViewById(R.id.bottom_tabs)).getChildAt(3).performClick();
        row(main.getWindow().getDecorView(), "关于我们").performClick();
        AboutActivity about = follow(AboutActivity.class);
        ListView items = about.findViewById(R.id.lv_info);
        assertEquals("the manifest's version", "1.5.54", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // Item 1 is the update check. At first the server reports nothing newer, which shows only
        // a toast.
        click(items, 1);
        waitUntil("no update", () -> "当前已经是最新版本！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // From here the check reports an optional update, so the second click shows a dialog
        // instead of the toast.
        StandIn.setUpgrade("optional");
        click(items, 1);
        waitUntil("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(update).getTitle().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // Accepting queues exactly one download. The request is read from index 0 if present
        // there, otherwise from index 1.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) about.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request apk = downloads.getRequest(0) != null ? downloads.getRequest(0) : downloads.getRequest(1);
        assertEquals("https://m.tenderhub.example/download/gardemex-1.5.55.apk", shadowOf(apk).getUri().toString());

        // rating needs a market app: none installed, nothing opens; with one, it opens on this app
        while (nextStarted() != null) ;
        click(items, 0);
        // No activity resolves the market intent yet, so the rating item starts nothing.
        assertNull(nextStarted());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + about.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.market";
        store.activityInfo.name = "Store";
        // Registering a resolver for exactly this intent makes the market link resolvable. The
        // next click then starts it with the same data URI.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(market, store);
        click(items, 0);
        assertEquals(market.getData(), nextStarted().getData());

        // the mini program goes through the WeChat SDK, which without WeChat installed sends nothing
        click(items, 2);
        idle(200);
        assertNull(nextStarted());
    }

    private static void click(ListView list, int position) {
        // Passes the position as both the position and the id.
        list.performItemClick(list.getChildAt(position), position, position);
        idle(100);
    }
}
