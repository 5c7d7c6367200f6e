/*
 * Drives the library screens end to end in a debug build: the about screen's logo opens the bonus
 * scene, and the bonus scene opens the library screen, whose store, loan and return actions each
 * take an ISBN through the scan screen. scan fakes a recognised barcode by posting a
 * decode-success message to the barcode view's private handler, then hands the scan screen's
 * result back to the caller, so every ISBN arrives the way a real scan would. Outcomes are read
 * from result text views, toasts and the records list, and the debuggable flag the test sets is
 * cleared after each test.
 */
package com.zendevo.other;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevik.embed.BonusSceneActivity;
import com.brivevik.support.library.BriveVikLibActivity;
import com.brivevik.support.library.LibTransActivity;
import com.brivevik.support.library.QrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.AboutActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.zendevo.other.OtherScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library screens behind the about screen's debug path, against the library stand-in (reached through the proxy). */
public class LibraryTest extends AppTest {

    /**
     * Clears the debuggable flag after every test so a later test sees a non-debug application
     * info even if this one fails midway.
     */
    @After
    public void releaseBuild() {
        app().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /** Store a scanned book, lend it and take it back; the records list the reader's transactions, newest first. */
    @Test
    public void storeLendAndReturnBooksByIsbn() throws Exception {
        // a debug build: the about screen's logo then opens the bonus screen on a double tap
        ShadowMediaPlayer.setMediaInfoProvider(beep -> new ShadowMediaPlayer.MediaInfo());
        app().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AboutActivity about = launch(AboutActivity.class);
        while (nextStarted() != null) ;
        about.findViewById(R.id.iv_logo).performClick();
        about.findViewById(R.id.iv_logo).performClick();
        BonusSceneActivity bonus = follow(BonusSceneActivity.class);
        bonus.findViewById(R.id.acb_library).performClick();
        BriveVikLibActivity lib = follow(BriveVikLibActivity.class);
        TextView libResult = lib.findViewById(com.brivevik.support.R.id.tv_result);

        // The first ISBN has no matching book, so storing fails with a result text and a toast
        // naming that ISBN; the second is stored and the preview then shows its stock and author.
        scan(lib, com.brivevik.support.R.id.acb_scan, "9787000000000");
        waitUntil("unknown book refused", () -> "入库失败".contentEquals(libResult.getText()));
        assertEquals("未找到 ISBN 9787000000000 对应的图书", ShadowToast.getTextOfLatestToast());
        scan(lib, com.brivevik.support.R.id.acb_scan, "9787111213826");
        waitUntil("book stored", () -> "《Java编程思想（第4版）》入库成功".contentEquals(libResult.getText()));
        assertTrue(texts(lib.findViewById(com.brivevik.support.R.id.storePreview)).contains("库存：3"));
        assertTrue(texts(lib.findViewById(com.brivevik.support.R.id.storePreview)).contains("作者：Bruce Eckel"));

        lib.findViewById(com.brivevik.support.R.id.acb_loan).performClick();
        LibTransActivity loan = follow(LibTransActivity.class);
        ((EditText) loan.findViewById(com.brivevik.support.R.id.iptUsrName)).setText("王五");
        ((EditText) loan.findViewById(com.brivevik.support.R.id.iptWorkNum)).setText("W017");
        // Name and work number are already filled, so the toast shows that only the missing
        // scanned ISBN stops the commit.
        loan.findViewById(com.brivevik.support.R.id.acb_commit).performClick();
        assertEquals("请先扫描图书 ISBN", ShadowToast.getTextOfLatestToast());
        scan(loan, com.brivevik.support.R.id.acb_scan, "9787111213826");
        // The stage tip shows that the loan screen now holds the scanned ISBN, which the commit
        // below sends.
        assertEquals("借出图书 ISBN：9787111213826", text(loan, com.brivevik.support.R.id.stageTip));
        loan.findViewById(com.brivevik.support.R.id.acb_commit).performClick();
        waitUntil("lent", () -> "工号 W017（王五）已借出 9787111213826".equals(text(loan, com.brivevik.support.R.id.tv_result)));
        // After the loan the reader has one record; after the return below the same list holds
        // two.
        assertEquals(1, records(loan));

        // The return runs on a new LibTransActivity started from the library screen, so the
        // reader's name and work number are entered again.
        lib.findViewById(com.brivevik.support.R.id.acb_return).performClick();
        LibTransActivity back = follow(LibTransActivity.class);
        ((EditText) back.findViewById(com.brivevik.support.R.id.iptUsrName)).setText("王五");
        ((EditText) back.findViewById(com.brivevik.support.R.id.iptWorkNum)).setText("W017");
        scan(back, com.brivevik.support.R.id.acb_scan, "9787111213826");
        // the library server out of reach: the failure is told
        System.setProperty("http.proxyPort", "1");
        try {
            back.findViewById(com.brivevik.support.R.id.acb_commit).performClick();
            waitUntil("failure told", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Failed to connect"));
        } finally {
            System.setProperty("http.proxyPort", "18080");
        }
        // The retry uses the same screen without scanning again, so the ISBN scanned before the
        // failed commit is still held.
        back.findViewById(com.brivevik.support.R.id.acb_commit).performClick();
        waitUntil("returned", () -> "工号 W017（王五）已归还 9787111213826".equals(text(back, com.brivevik.support.R.id.tv_result)));
        assertEquals(2, records(back));
    }

    /**
     * Taps the scan button, opens the scan screen from the intent it sends, lets its decoder report the ISBN as it
     * does for a recognised barcode, and hands the screen's result back to the activity that asked.
     */
    private static void scan(Activity from, int button, String isbn) throws Exception {
        from.findViewById(button).performClick();
        // The scan button starts the scan screen for a result; the assert checks that the intent
        // targets QrCodeActivity.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(QrCodeActivity.class.getName(), request.intent.getComponent().getClassName());
        QrCodeActivity scanner = launch(QrCodeActivity.class, request.intent);
        BarcodeView view = scanner.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_surface);
        // resultHandler is private to BarcodeView, so it is read by reflection; the message built
        // from an EAN-13 Result that carries the ISBN, with no raw bytes or points, is what the
        // handler gets after a real decode.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(isbn, null, null, BarcodeFormat.EAN_13), null)).sendToTarget();
        // The scan screen finishes once it has handled the result, so waiting on isFinishing makes
        // sure its result code and intent are set before they are read.
        waitUntil("scan result", scanner::isFinishing);
        Intent result = shadowOf(scanner).getResultIntent();
        // The result is delivered against the original request intent so the caller can match it
        // to its request; idle(100) then lets the caller act on it.
        shadowOf(from).receiveResult(request.intent, shadowOf(scanner).getResultCode(), result);
        idle(100);
    }

    /**
     * Reads the view's current text as a String; the cast fails if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The reader's transaction records in the list (rows show the book; the first one is on screen). */
    private static int records(Activity activity) {
        RecyclerView list = activity.findViewById(com.brivevik.support.R.id.rv_result);
        // Idling first lets the adapter bind its rows; the assert message prints every text in the
        // list when the book title is missing.
        idle(100);
        assertTrue(texts(list).toString(), texts(list).contains("Java编程思想（第4版）"));
        // The adapter's count covers every record, including rows that are not on screen.
        return list.getAdapter().getItemCount();
    }
}
