/*
 * Follows an attachment from the page's readFile bridge call through EbnewFileReaderActivity to a
 * DownloadManager request and performs that download itself. It then delivers the completion
 * broadcast and checks that the file is offered through the app's FileProvider. Robolectric
 * shadows provide the storage, the downloads package and all-files access. openProfilePage, bridge
 * and page come from WebBridgeTest, so the call runs on a looper thread as a page's would.
 */
package com.zendevo.web;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.zendevo.AppTest;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.function.filereader.EbnewFileReaderActivity;
import com.zendevo.util.htmltransfer.EbnewH5InterFace;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;

import static com.zendevo.web.WebBridgeTest.bridge;
import static com.zendevo.web.WebBridgeTest.openProfilePage;
import static com.zendevo.web.WebBridgeTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page opens an attachment: the file reader downloads it from the stand-in and offers to open it. */
public class FileReaderTest extends AppTest {

    @Test
    public void attachmentIsDownloadedAndOfferedToOpen() throws Exception {
        EbnewWebActivity web = openProfilePage("supplier_pro", "Pro@2024");
        // the device's shared storage, and the user has given the app all-files access to it in the system settings
        ShadowEnvironment.addExternalDir("emulated/0");
        // Makes the system downloads provider's package appear installed.
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        downloads.applicationInfo = new ApplicationInfo();
        downloads.applicationInfo.packageName = downloads.packageName;
        shadowOf(app().getPackageManager()).installPackage(downloads);
        // The uid is mapped to the app's package so the app-op granted below applies to this uid
        // and package pair.
        int uid = app().getApplicationInfo().uid;
        shadowOf(app().getPackageManager()).setPackagesForUid(uid, app().getPackageName());
        app().getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Hex MD5 of the attachment text; %032x pads to 32 digits because BigInteger drops leading
        // zeros.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest("华东能源集团2027年度配电变压器采购招标文件（stand-in 附件）".getBytes(StandardCharsets.UTF_8))));
        String url = "m.tenderhub.example/mobile/filter/file/downloadFile?md5=" + md5 + "&fileName=" + URLEncoder.encode("招标文件.pdf", "UTF-8");
        EbnewH5InterFace android = bridge(web, "android");
        page(() -> { android.readFile(url, "招标文件.pdf"); return null; });
        EbnewFileReaderActivity reader = follow(EbnewFileReaderActivity.class);
        AlertDialog mobileNet = ShadowAlertDialog.getLatestAlertDialog();
        // The mobile-network warning appears only off Wi-Fi, and its positive button lets the
        // download go ahead.
        if (mobileNet != null && mobileNet.isShowing() && String.valueOf(shadowOf(mobileNet).getMessage()).contains("非wifi")) {
            mobileNet.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(100);
        }

        ShadowDownloadManager manager = shadowOf(reader.getSystemService(DownloadManager.class));
        assertEquals(1, manager.getRequestCount());
        // Takes whichever of id 0 or 1 holds the single request, so the test does not depend on
        // where the shadow's numbering starts.
        long id = manager.getRequest(0) != null ? 0 : 1;
        DownloadManager.Request request = manager.getRequest(id);
        assertEquals("https://" + url, shadowOf(request).getUri().toString());
        File file = downloadAsSystem(request);
        // the system announces it; Android runs the page's receiver with the page as its context
        // (Robolectric would pass the base context, which may not start activities without a new task)
        web.mPreview.onReceive(web, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));

        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual view intent in EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri shared = view.getData();
        assertEquals("com.zendevo.brivevik.fileprovider", shared.getAuthority());
        try (InputStream in = app().getContentResolver().openInputStream(shared)) {
            // ISO-8859-1 maps each byte to one char, so binary content can be checked for the PDF
            // header.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        }
        assertTrue(file.length() > 0);
    }

    /** What the system's download service does: fetch the address into the destination. */
    static File downloadAsSystem(DownloadManager.Request request) throws Exception {
        // The destination path comes from the request's URI, and its parent directories are
        // created first.
        File destination = new File(shadowOf(request).getDestination().getPath());
        destination.getParentFile().mkdirs();
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            // REPLACE_EXISTING overwrites a file left from an earlier run.
            Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Marks the request successful so a status query sees the download complete.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        return destination;
    }
}
