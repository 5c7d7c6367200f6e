/*
 * Opens EbnewWebActivity and calls the objects it registers on its WebView as JavaScript
 * interfaces, looked up by name through Robolectric's WebView shadow. page runs each call on a
 * fresh HandlerThread, waits for it, idles the main looper so posted UI work happens, and rethrows
 * any failure. The tests then check returned values, started intents, dialogs, toasts, files and
 * the last URL loaded into the WebView. openProfilePage, bridge and page are package-visible and
 * are reused by FileReaderTest and PaymentTest.
 */
package com.zendevo.web;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gardemex.brivevik.view.ShareDialog;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.login.LoginActivity;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.settings.AppSettingsActivity;
import com.zendevo.manager.CrashManager;
import com.zendevo.util.htmltransfer.EbnewH5InterFace;
import com.zendevo.util.htmltransfer.PageControlInterFace;
import com.zendevo.util.htmltransfer.ZendevoSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** EbnewWebActivity with a stand-in page, and its JS bridges called as the page calls them (on a bridge thread). */
public class WebBridgeTest extends AppTest {

    /** The page reads the session; a page that finds it expired logs the user out. */
    @Test
    public void pageReadsSessionAndEndsExpiredOne() throws Exception {
        EbnewWebActivity web = openProfilePage("supplier_pro", "Pro@2024");
        EbnewH5InterFace android = bridge(web, "android");
        // Each getter is called through page, on a looper thread, and returns the logged-in user's
        // session values.
        assertEquals("U1001", page(android::getJid));
        assertEquals("C1001", page(android::getCompanyId));
        assertEquals(Integer.valueOf(13), page(android::getUserType));
        String token = page(android::getToken);
        assertFalse(token.isEmpty());
        // The token handed to the page is the stored web token.
        assertEquals(LoginSPInterface.INSTANCE.getWebToken(), token);

        page(() -> { android.tokenExpired(); return null; });
        // String.valueOf turns a missing toast into "null" so the comparison fails rather than
        // throwing.
        assertEquals("登录失效，请重新登录", String.valueOf(ShadowToast.getTextOfLatestToast()));
        follow(LoginActivity.class);
    }

    /** The page turns on the share button, and shares a link of its own: both open the share sheet. */
    @Test
    public void pageSharesThroughShareDialog() throws Exception {
        EbnewWebActivity web = openProfilePage("supplier_pro", "Pro@2024");
        EbnewH5InterFace android = bridge(web, "android");
        page(() -> { android.didShare(true); return null; });
        View share = web.findViewById(R.id.right_iv);
        // The button changes on the UI thread after the call, so its visibility is polled.
        waitUntil("share button", () -> share.getVisibility() == View.VISIBLE);
        share.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // Dismissed so the later isShowing check can pass only for a share dialog opened by
        // shareLink.
        ShadowDialog.getLatestDialog().dismiss();

        PageControlInterFace pageControl = bridge(web, "pageControl");
        page(() -> { pageControl.doAction("shareLink", "{\"title\":\"招标公告\",\"desc\":\"分享给您\",\"link\":\"https://m.tenderhub.example/share/P1001\"}"); return null; });
        waitUntil("share sheet", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Project detail, quote rights page, image preview and the home page, each opened by the page. */
    @Test
    public void pageOpensScreens() throws Exception {
        EbnewWebActivity web = openProfilePage("supplier_pro", "Pro@2024");
        EbnewH5InterFace android = bridge(web, "android");
        while (nextStarted() != null) ;

        // The queue was drained above, so each nextStarted after a bridge call returns exactly
        // that call's intent.
        page(() -> { android.enterPurchaseProjectDetail("P1003", "C2001"); return null; });
        Intent detail = nextStarted();
        assertEquals(BizDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1003", detail.getStringExtra("projectId"));
        // Default 0 makes a missing extra fail; this call must yield project type 2.
        assertEquals(2, detail.getIntExtra("projectType", 0));

        page(() -> { android.goBuyQuoteRight(); return null; });
        Intent rights = nextStarted();
        assertEquals("https://m.tenderhub.example/m-buyer-approve-front/#/advert/core-supplier-vip-menu", rights.getStringExtra(EbnewWebActivity.URL));

        page(() -> { android.previewImg("https://images.example/notice/P1003.png", "640"); return null; });
        Intent image = nextStarted();
        assertEquals(Intent.ACTION_VIEW, image.getAction());
        assertEquals("https://images.example/notice/P1003.png", image.getDataString());

        PageControlInterFace pageControl = bridge(web, "pageControl");
        page(() -> { pageControl.doAction("MainPageAction", null); return null; });
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("com.ebnew.jump_to_activity", home.getAction());
        // The web screen finishes itself after starting home.
        assertTrue(web.isFinishing());
    }

    /** The page sends the user to switch roles: home, "me" tab, settings, where the role switch starts. */
    @Test
    public void pageSendsUserToRoleSwitch() throws Exception {
        loginAs("supplier_pro", "Pro@2024");
        // Built through a controller rather than launch, so newIntent can later hand the page's
        // intent to this same instance.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        EbnewWebActivity web = launch(EbnewWebActivity.class, new Intent(app(), EbnewWebActivity.class)
                .putExtra(EbnewWebActivity.URL, "https://m.tenderhub.example/m-buyer-approve-front/#/advert/core-supplier-vip-menu"));
        PageControlInterFace pageControl = bridge(web, "pageControl");
        while (nextStarted() != null) ;
        page(() -> { pageControl.doAction("mainPageActionJumpMeTransRole", ""); return null; });
        Intent back = nextStarted();
        assertEquals("mainPageActionJumpMeTransRole", back.getAction());
        // Delivering the intent to the existing home, then idling, makes it start settings.
        home.newIntent(back);
        idle(500);
        Intent settings = nextStarted();
        assertEquals(AppSettingsActivity.class.getName(), settings.getComponent().getClassName());
        Dialog before = ShadowDialog.getLatestDialog();
        // Launched with the very intent home started, so its extras reach settings.
        launch(AppSettingsActivity.class, settings);
        // Compared with the dialog recorded before launch, so only a dialog shown by settings
        // counts.
        waitUntil("role switch dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
    }

    /** The page saves an image of the stand-in into the album and is told it worked. */
    @Test
    public void pageSavesImageToAlbum() throws Exception {
        EbnewWebActivity web = openProfilePage("supplier_pro", "Pro@2024");
        // Storage permissions are granted up front so saving runs without a prompt.
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EbnewH5InterFace android = bridge(web, "android");
        page(() -> { android.saveImg2Album("https://images.example/poster/share.png"); return null; });
        WebView webView = web.findViewById(R.id.webview);
        // Success is reported by loading the callback URL with true.
        waitUntil("page told", () -> "javascript:bizmateSaveAlbumCallback(true)".equals(shadowOf(webView).getLastLoadedUrl()));
    }

    /** The page collects the crash logs as a zip, and after its upload they are deleted. */
    @Test
    public void pageUploadsCrashLogs() throws Exception {
        EbnewWebActivity web = openProfilePage("supplier_pro", "Pro@2024");
        // A crash log is written into the user's log directory before the page asks for it.
        File dir = CrashManager.getUserLogDir(app());
        try (FileWriter log = new FileWriter(new File(dir, "crash_20240101.jsonl"))) {
            log.write("{\"stackTrace\":\"java.lang.IllegalStateException\"}");
        }
        ZendevoSupport support = bridge(web, "zendevoSupport");
        String zip = page(support::loadCrashLogs);
        // loadCrashLogs returns the zip as Base64 without line breaks, decoded here with NO_WRAP.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(Base64.decode(zip, Base64.NO_WRAP)))) {
            assertEquals("crash_20240101.jsonl", in.getNextEntry().getName());
        }
        page(() -> { support.onCrashLogUploaded(); return null; });
        // Once the upload is acknowledged, the directory is empty.
        assertEquals(0, dir.listFiles().length);
    }

    /** Opens the web page the app opens from the profile header, as that user. */
    static EbnewWebActivity openProfilePage(String login, String password) {
        // Logs in, opens the fourth tab and waits for tv_name to be shown; the header is tv_name's
        // parent, and clicking it opens the page.
        loginAs(login, password);
        MainActivity main = launch(MainActivity.class);
        ((LinearLayout) main.findViewById(R.id.bottom_tabs)).getChildAt(3).performClick();
        View[] header = new View[1];
        // Assigning inside the condition keeps the found view for the click after the drain.
        waitUntil("profile header", () -> (header[0] = main.findViewById(R.id.tv_name)) != null && header[0].isShown());
        while (nextStarted() != null) ;
        ((View) header[0].getParent()).performClick();
        EbnewWebActivity web = follow(EbnewWebActivity.class);
        assertTrue(web.getIntent().getStringExtra(EbnewWebActivity.URL).startsWith("https://m.tenderhub.example/"));
        return web;
    }

    @SuppressWarnings("unchecked")
    static <T> T bridge(EbnewWebActivity web, String name) {
        // Returns the object registered under that name on the activity's WebView; the cast is
        // unchecked, so a wrong type fails at the caller.
        return (T) shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface(name);
    }

    /** Calls a bridge method on a thread of its own with a looper, as WebView's JavaBridge thread. */
    static <T> T page(Callable<T> call) throws Exception {
        // A fresh thread for each call; quitSafely below ends it once the posted work has run.
        HandlerThread bridge = new HandlerThread("JavaBridge");
        bridge.start();
        // Slot 0 holds the result and slot 1 any Throwable, so a failure on the bridge thread
        // reaches the test thread.
        Object[] result = new Object[2];
        AtomicBoolean done = new AtomicBoolean();
        new Handler(bridge.getLooper()).post(() -> {
            try {
                result[0] = call.call();
            } catch (Throwable e) {
                result[1] = e;
            }
            done.set(true);
        });
        // Waits for the call, then idles the main looper 100 ms so that UI work posted by the
        // bridge runs before callers assert.
        waitUntil("page call", done::get);
        bridge.quitSafely();
        idle(100);
        // Rethrown as an AssertionError with the original as its cause.
        if (result[1] != null) throw new AssertionError(result[1]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
