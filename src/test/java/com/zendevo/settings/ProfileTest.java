/*
 * Drives the fourth bottom tab of MainActivity and the QuitFrag of CustomHome under Robolectric,
 * and judges them only by shown text, started intents and dialogs. Each test logs in through
 * AppTest's helpers and opens the tab. It then finds list rows with row, which polls find and, on
 * a miss, calls scrollLists, until a shown TextView with exactly that text exists; it then climbs
 * to the RecyclerView's direct child. texts flattens the shown text of a view tree for both wait
 * conditions and failure messages, and scrollLists keeps one cursor per list in a static weak map.
 */
package com.zendevo.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.custom.erdos.CustomHome;
import com.custom.erdos.main.QuitFrag;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.AboutActivity;
import com.zendevo.activity.FavoriteActivity;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.MyFollowActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.function.login.LoginActivity;
import com.zendevo.function.login.LoginManager;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.function.settings.AppSettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The "me" tab of the home screen (MyProfileFragment) and the private-server home's quit tab (QuitFrag). */
public class ProfileTest extends AppTest {

    /** A core supplier sees name, phone, version and expiry; each entry opens its screen. */
    @Test
    public void profileTabShowsUserAndCoreSupplierAndOpensEntries() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = profileTab();
        View root = main.getWindow().getDecorView();
        // The rights text arrives after the tab loads, so this waits on the fixed prefix alone;
        // the exact expiry is checked once the text is there.
        waitUntil("core supplier rights", () -> texts(root).stream().anyMatch(t -> t.startsWith("核心供应商·年度版，有效期至 ")));
        // 200 * 86400_000L is 200 days in milliseconds, 17,280,000,000, which needs the long
        // literal to stay clear of int overflow; Locale.US keeps the formatted digits ASCII.
        String expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 200 * 86400_000L));
        assertTrue(texts(root).toString(), texts(root).contains("核心供应商·年度版，有效期至 " + expiry));
        waitUntil("user info", () -> texts(root).contains("陈立") && texts(root).contains("13800000001"));

        // Pairs of row text and the activity its click must start; the settings row's text is read
        // from a string resource rather than written out.
        Object[][] entries = {{"我的收藏", FavoriteActivity.class}, {"我的关注", MyFollowActivity.class},
                {"关于我们", AboutActivity.class}, {app().getString(R.string.setting), AppSettingsActivity.class}, {"隐私政策", EbnewWebActivity.class}};
        while (nextStarted() != null) ;
        // The started-intent queue was drained just before, so each nextStarted below returns the
        // intent this row's click produced.
        for (Object[] entry : entries) {
            row(root, (String) entry[0]).performClick();
            Intent started = nextStarted();
            assertNotNull("nothing opened for " + entry[0], started);
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
    }

    /** A buyer (role 12) is offered the core supplier page and sees its account manager in a dialog. */
    @Test
    public void buyerSeesAccountManagerDialog() {
        loginAs("buyer_li", "Buyer@2024");
        MainActivity main = profileTab();
        View root = main.getWindow().getDecorView();
        // Waiting for the advert proves the buyer's profile has loaded before the row is searched.
        waitUntil("core supplier advert", () -> texts(root).contains("开通核心供应商，享受更多报价权益"));
        // Recorded so nextDialog can tell a newly shown dialog from one already present.
        Dialog before = ShadowDialog.getLatestDialog();
        row(root, "专属客户经理").performClick();
        Dialog dialog = nextDialog(before);
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("周敏") && shown.contains("400-0000-001"));
    }

    /** On the private-server home the "me" tab's button logs out to the login screen. */
    @Test
    public void quitTabOfPrivateHomeLogsOut() {
        // A one-element array lets the anonymous callback set the flag, since captured locals must
        // be effectively final.
        boolean[] done = new boolean[1];
        LoginManager.getInstance().login("erdos_zhao", "Erdos@2024", "https://m.cloud-service.example", new LoginManager.ILoginResult() {
            @Override
            public void onSuccess(EBApiResult<UserLoginData> wrapperLogin) {
                done[0] = true;
            }

            @Override
            public void resetPwd(UserLoginData userData) {
            }

            @Override
            public void onError(String msg) {
                // A failed login raises its message as an AssertionError instead of setting the
                // flag.
                throw new AssertionError(msg);
            }
        });
        waitUntil("private login", () -> done[0]);
        CustomHome home = launch(CustomHome.class);
        ((LinearLayout) home.findViewById(R.id.bottom_tabs)).getChildAt(3).performClick();
        idle(500);
        while (nextStarted() != null) ;
        // get throws NoSuchElementException when no QuitFrag is attached, so a tab that did not
        // open fails here.
        QuitFrag quit = (QuitFrag) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof QuitFrag).findFirst().get();
        quit.requireView().findViewById(R.id.btn_goto).performClick();
        follow(LoginActivity.class);
    }

    /**
     * Launches MainActivity, clicks child 3 of bottom_tabs and idles 500 ms so the tab's fragment
     * can attach and load before callers inspect it.
     */
    private MainActivity profileTab() {
        MainActivity main = launch(MainActivity.class);
        ((LinearLayout) main.findViewById(R.id.bottom_tabs)).getChildAt(3).performClick();
        idle(500);
        return main;
    }

    /** The list row (direct child of the list) that shows this text. */
    public static View row(View root, String text) {
        View[] found = new View[1];
        try {
            waitUntil("row " + text, () -> {
                // Each poll searches first and scrolls only on a miss, so a row a RecyclerView has
                // not bound yet is brought into view and found by a later poll.
                if ((found[0] = find(root, text)) == null) scrollLists(root);
                return found[0] != null;
            });
        } catch (AssertionError e) {
            // Rethrown with every shown text appended, keeping the original as the cause.
            throw new AssertionError(e.getMessage() + " in " + texts(root), e);
        }
        // The match must lie inside a RecyclerView item; the climb stops at the view whose parent
        // is the list, so the whole row receives the click.
        View v = found[0];
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Weak keys let lists of finished activities be collected; each value is the position last
     * scrolled to.
     */
    private static final Map<RecyclerView, Integer> SCROLLED = new WeakHashMap<>();

    /** Brings the next item of each shown list into view (round and round). */
    public static void scrollLists(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView list = (RecyclerView) v;
            // Steps the stored position by one and wraps: with 5 items and 4 stored, (4 + 1) % 5
            // gives 0. Math.max keeps an empty adapter from dividing by zero, which gives 0.
            int next = (SCROLLED.getOrDefault(list, 0) + 1) % Math.max(list.getAdapter().getItemCount(), 1);
            SCROLLED.put(list, next);
            list.scrollToPosition(next);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollLists(((ViewGroup) v).getChildAt(i));
    }

    public static View find(View v, String text) {
        // contentEquals compares the characters of the TextView's CharSequence; hidden views never
        // match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            // Depth-first, returning the first match, so with duplicate texts the earliest in
            // child order wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The next dialog shown after the given one. */
    public static Dialog nextDialog(Dialog before) {
        Dialog[] d = new Dialog[1];
        try {
            // Assigns the latest dialog inside the condition so the matched one is returned; it
            // must differ from before, exist and be showing.
            waitUntil("dialog", () -> (d[0] = ShadowDialog.getLatestDialog()) != before && d[0] != null && d[0].isShowing());
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), e);
        }
        return d[0];
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only shown TextViews contribute, parent before children; a child of a hidden group is
        // not shown either, so nothing under it is listed.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
