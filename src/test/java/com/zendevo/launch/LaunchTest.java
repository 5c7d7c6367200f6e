/*
 * Each test starts the app at SplashActivity, with or without a deep link, and follows the start
 * through the privacy dialog, the version check, the advert screen and automatic login, on to the
 * home, login, reset or web screens. The helpers shape that path: start marks the privacy policy
 * as already accepted and can attach an ACTION_VIEW link, saved seeds stored credentials, dialog
 * waits for a newly shown dialog, and button presses one of its buttons. The two started helpers
 * consume queued starts until one matches, dropping any starts before it. StandIn.setUpgrade
 * chooses the version answer the server gives.
 */
package com.zendevo.launch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.custom.erdos.CustomHome;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.AdvActivity;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.SplashActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.login.LoginActivity;
import com.zendevo.function.login.ResetPwdActivity;
import com.zendevo.otherutils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch jobs, each from SplashActivity: privacy dialog, version check, open-screen ad, auto-login, deep links, APK download. */
public class LaunchTest extends AppTest {

    /** The phone has its shared storage (Environment.isExternalStorageManager reads the first one). */
    @Before
    public void sharedStorage() {
        ShadowEnvironment.addExternalDir("storage");
    }

    @Test
    public void privacyDialogLinksRefusalAndAcceptance() {
        SplashActivity splash = launch(SplashActivity.class);
        // With null there is no earlier dialog to skip, so any showing dialog is returned.
        Dialog refused = dialog(null);
        button(refused, AlertDialog.BUTTON_NEGATIVE);
        assertTrue("refusing closes the app screen", splash.isFinishing());

        launch(SplashActivity.class);
        // The refused dialog is passed in so the wait skips it and returns the dialog of the
        // second launch.
        Dialog dialog = dialog(refused);
        TextView text = dialog.findViewById(R.id.text_content);
        // The links are the clickable spans in the dialog text; index 0 is expected to open the
        // privacy policy page and index 1 the service agreement.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        assertEquals("https://m.tenderhub.example/open/#/policy", started(EbnewWebActivity.class).getStringExtra(EbnewWebActivity.URL));
        links[1].onClick(text);
        assertEquals("https://m.tenderhub.example/open/#/serviceAgreement", started(EbnewWebActivity.class).getStringExtra(EbnewWebActivity.URL));

        // Accepting before cb_has_read is ticked only shows a toast.
        button(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("请先阅读并同意隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue("not ticked: the dialog stays", dialog.isShowing());
        // With the box ticked, the positive button closes the dialog and stores SP_READ_POLICY as
        // true.
        dialog.findViewById(R.id.cb_has_read).performClick();
        button(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceUtils.getPrefBoolean("SP_READ_POLICY", false));
        // The start then goes on to the advert screen.
        started(AdvActivity.class);
    }

    @Test
    public void optionalUpdateOffersLaterOncePerDay() {
        // The optional answer gives the update dialog a negative button that lets the start
        // continue.
        StandIn.setUpgrade("optional");
        start(null);
        AlertDialog dialog = dialog(null);
        assertEquals("1.5.55：消息中心体验优化，修复已知问题。", shadowOf(dialog).getMessage().toString());
        button(dialog, AlertDialog.BUTTON_NEGATIVE);
        // Choosing later continues the start, which ends at LoginActivity.
        follow(LoginActivity.class);

        // A second start on the same day shows no update dialog: the latest dialog is still the
        // one from the first start, and the start goes straight to the advert.
        start(null);
        started(AdvActivity.class);
        assertSame("not asked again within 24 h", dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void forcedUpdateAllowsOnlyTheUpdate() {
        StandIn.setUpgrade("forced");
        SplashActivity splash = start(null);
        AlertDialog dialog = dialog(null);
        assertEquals("1.6.0：接口升级，旧版本已停用，请立即更新。", shadowOf(dialog).getMessage().toString());
        // The forced update dialog cannot be cancelled, and its negative button closes the app
        // instead of continuing.
        assertFalse(shadowOf(dialog).isCancelable());
        button(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("更新app后才能进入", ShadowToast.getTextOfLatestToast());
        assertTrue("later closes the app", splash.isFinishing());
        // idle(500) gives any delayed start time to happen before the queue is checked for
        // emptiness.
        idle(500);
        assertTrue("nothing opens after it", nextStarted() == null);
    }

    @Test
    public void apkDownloadEnqueuesAndInstallsOnCompletion() throws Exception {
        StandIn.setUpgrade("forced");
        SplashActivity splash = start(null);
        // Choosing update starts the install flow; without install permission the app opens the
        // unknown-sources settings page for a result.
        button(dialog(null), AlertDialog.BUTTON_POSITIVE);
        // no install permission yet: the settings page opens; the user allows and comes back
        Intent settings = started(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The test grants the permission and returns RESULT_OK, which resumes the download.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(splash).receiveResult(settings, Activity.RESULT_OK, null);

        DownloadManager dm = app().getSystemService(DownloadManager.class);
        ShadowDownloadManager sdm = shadowOf(dm);
        // Exactly one request is enqueued, and it is looked up by the id the app stored under
        // DOWNLOAD_ID; the default of -1 would mean no id was stored.
        assertEquals(1, sdm.getRequestCount());
        long id = PreferenceUtils.getPrefLong("DOWNLOAD_ID", -1L);
        DownloadManager.Request request = sdm.getRequest(id);
        assertEquals("https://m.tenderhub.example/download/gardemex-1.6.0.apk", shadowOf(request).getUri().toString());
        // A tap on the download notification is sent to the app's own package and must open the
        // system's list of downloads.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED).setPackage(app().getPackageName())
                .putExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS, new long[]{id}));
        started(DownloadManager.ACTION_VIEW_DOWNLOADS);

        // the system's download manager: fetch, store at the destination, report completion
        File apk = new File(shadowOf(request).getDestination().getPath());
        // The APK is fetched from the request's URI and written to its destination, replacing any
        // file left from an earlier run.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The status is set to successful before the completion broadcast, so it already reads
        // that way when the app hears ACTION_DOWNLOAD_COMPLETE for the stored id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(app().getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle(100);

        // Completion must start ACTION_VIEW with the package-archive MIME type, and the length
        // check shows the bytes were written.
        Intent install = started(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void autoLoginShowsAdThreeSecondsThenHome() {
        // An empty apiHost means no private server.
        saved("supplier_pro", "Pro@2024", "");
        start(null);
        follow(AdvActivity.class);
        // Time is counted from when the advert screen was seen; 2900 allows 100 ms of slack
        // against the 3 s countdown.
        long shown = System.currentTimeMillis();
        follow(MainActivity.class);
        assertTrue("home after the 3 s countdown", System.currentTimeMillis() - shown >= 2900);
    }

    @Test
    public void tappingTheAdOpensItsLinkThenLoginWithoutCredentials() throws Exception {
        start(null);
        AdvActivity adv = follow(AdvActivity.class);
        // Tapping the advert opens its link and stops the countdown.
        adv.findViewById(R.id.iv_adv).performClick();
        Intent web = started(EbnewWebActivity.class);
        assertEquals("https://m.tenderhub.example/m-buyer-approve-front/#/advert/core-supplier-vip-menu", web.getStringExtra(EbnewWebActivity.URL));
        // After 3.5 s, past the 3 s mark, nothing new has started.
        Thread.sleep(3500);
        idle(50);
        assertEquals("the countdown stopped", null, nextStarted());
        // Returning from the web page resumes the start, which leads to LoginActivity.
        shadowOf(adv).receiveResult(web, Activity.RESULT_CANCELED, null);
        follow(LoginActivity.class);
    }

    @Test
    public void privateServerAutoLoginOpensCustomHome() {
        // A saved private-server host makes automatic login go to CustomHome instead of
        // MainActivity.
        saved("erdos_zhao", "Erdos@2024", "https://m.cloud-service.example");
        start(null);
        follow(AdvActivity.class);
        follow(CustomHome.class);
    }

    @Test
    public void passwordResetRequiredLeadsToResetOrLogin() {
        // The optional update dialog comes first. After choosing later, this account's login
        // brings up a second dialog, and dialog(update) skips the first one while waiting for it.
        StandIn.setUpgrade("optional");
        saved("reset_wang", "Old@2023", "");
        start(null);
        AlertDialog update = dialog(null);
        button(update, AlertDialog.BUTTON_NEGATIVE);
        button(dialog(update), AlertDialog.BUTTON_POSITIVE);
        follow(ResetPwdActivity.class);

        // On the next start the same saved credentials lead to LoginActivity instead.
        start(null);
        follow(LoginActivity.class);
    }

    @Test
    public void deepLinksOpenWhatTheyName() {
        // A share link on the app's host opens the https form of the same path and query in the
        // web screen.
        SplashActivity splash = start("brivevik://m.tenderhub.example/open/#/share?type=shareLink&id=7");
        Intent web = started(EbnewWebActivity.class);
        assertEquals("https://m.tenderhub.example/open/#/share?type=shareLink&id=7", web.getStringExtra(EbnewWebActivity.URL));
        // Coming back from that page continues the start to the advert screen.
        shadowOf(splash).receiveResult(web, Activity.RESULT_CANCELED, null);
        started(AdvActivity.class);
        // a share link to another host opens no page, and the start goes on
        start("brivevik://elsewhere.example/open/#/share?type=shareLink&id=7");
        started(AdvActivity.class);

        // an advert link: back from its page the start goes on
        splash = start("brivevik://m.tenderhub.example/#/adv?pid=CJJGCK");
        web = started(EbnewWebActivity.class);
        assertEquals("https://m.tenderhub.example/m-buyer-approve-front/#/advert/price", web.getStringExtra(EbnewWebActivity.URL));
        shadowOf(splash).receiveResult(web, Activity.RESULT_CANCELED, null);
        started(AdvActivity.class);

        // a project link on a cold start: splash, ad, then the home opens the project
        saved("supplier_pro", "Pro@2024", "");
        // With credentials saved, the project link is carried past the advert into the home, which
        // opens the detail screen with the link's ids.
        start("brivevik://m.tenderhub.example/#/biz?type=bizInfo&projectId=P1002&purchaseId=R1002&projectType=1");
        follow(AdvActivity.class);
        follow(MainActivity.class);
        assertProject(started(BizDetailActivity.class), "P1002", "R1002");

        // the same with the home already open: the new intent hands the link on
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The home set up just before plays the running one; the MainActivity start of this link
        // is handed to it through newIntent.
        start("brivevik://m.tenderhub.example/#/biz?type=bizInfo&projectId=P1001&purchaseId=R1001&projectType=1");
        follow(AdvActivity.class);
        home.newIntent(started(MainActivity.class));
        assertProject(started(BizDetailActivity.class), "P1001", "R1001");
    }

    /**
     * projectType is read as an int extra with a default of 0, so a missing or differently typed
     * value fails the check against 1.
     */
    private static void assertProject(Intent detail, String projectId, String purchaseId) {
        assertEquals(projectId, detail.getStringExtra("projectId"));
        assertEquals(purchaseId, detail.getStringExtra("purchaseId"));
        assertEquals(1, detail.getIntExtra("projectType", 0));
    }

    /** The app started as the launcher or a link starts it, the privacy policy accepted on an earlier start. */
    private static SplashActivity start(String link) {
        // Setting the policy flag first skips the privacy dialog on this start.
        PreferenceUtils.setPrefBoolean("SP_READ_POLICY", true);
        Intent intent = new Intent(app(), SplashActivity.class);
        // Only a link makes the intent ACTION_VIEW with data, as a deep link arrives; with null it
        // is a plain launcher start.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        return launch(SplashActivity.class, intent);
    }

    /** Credentials saved by an earlier run (LoginSPInterface's keys); apiHost is the private server, if any. */
    private static void saved(String name, String password, String apiHost) {
        // An empty customApi means the standard server.
        PreferenceUtils.setPrefString("loginname", name);
        PreferenceUtils.setPrefString("password", password);
        PreferenceUtils.setPrefString("customApi", apiHost);
    }

    /** Waits for a dialog other than the given one to show. */
    private static AlertDialog dialog(Dialog other) {
        // A dialog counts only while it is showing and is not the one passed in; with null, any
        // showing dialog counts. The cast below fails if it is not an AlertDialog.
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() != other);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Only an AlertDialog has getButton, so the cast fails for other dialogs.
     */
    private static void button(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        // The short idle lets the button's action run before the next check.
        idle(50);
    }

    /** Waits for the app to start an activity of this type (any, for null) and returns its intent. */
    /** Waits for the app to start an activity for this action (a stray start of an earlier test is passed over). */
    private static Intent started(String action) {
        // Each poll consumes queued starts until it finds this action; starts before the match are
        // dropped, and starts after it stay queued.
        Intent[] found = new Intent[1];
        waitUntil("start of " + action, () -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + (type == null ? "an activity" : type.getSimpleName()), () -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                // A null type matches any start, even one with no component; otherwise a start
                // without a component is skipped.
                if (type == null || i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
