/*
 * Drives the logged-in home screen under Robolectric: each test logs a user in, launches
 * MainActivity, finds the ZendeVoFragment's feed list and acts on it by tapping views found
 * through their text. It then checks the intents started, toasts, dialogs and the account state
 * read back through StandIn.accountState. The helpers share one pattern: lay the feed out at a
 * fixed large size so every row exists as a child view, walk the view tree for a text or an id,
 * and poll with waitUntil until asynchronous loads settle. Started intents are taken from
 * nextStarted in order, so a helper looking for one start also drops the others it passes.
 */
package com.zendevo.home;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.activity.CaptureActivity;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.main.AppVmFragment;
import com.zendevo.function.main.DialogListFragment;
import com.zendevo.function.main.MyProfileFragment;
import com.zendevo.function.main.ZendeVoFragment;
import com.zendevo.function.search.SearchHistoryActivity;
import com.zendevo.manager.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen (MainActivity and its ZendeVoFragment) after login, against the stand-ins. */
public class HomeTest extends AppTest {

    /**
     * These are the exact titles the project rows show; titles(feed) returns rows in display
     * order, so list assertions against these constants also check the feed's order.
     */
    private static final String TRANSFORMER = "华东能源集团2027年度配电变压器采购招标";   // P1001, C2001: followed, favourite
    private static final String METRO_AC = "地铁车辆空调机组邀请招标";                     // P1002, C2002
    private static final String AUCTION = "华东能源集团废旧物资拍卖";                      // P5001, C2001

    @Test
    public void tabsSwitchAndTheBadgeNotificationOpensTheMessageTab() throws Exception {
        loginAs("supplier_pro", "Pro@2024");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        ViewGroup tabs = main.findViewById(R.id.bottom_tabs);
        ViewPager2 pager = main.findViewById(R.id.pager);
        Class<?>[] pages = {ZendeVoFragment.class, DialogListFragment.class, AppVmFragment.class, MyProfileFragment.class};
        // The tab order 1, 2, 3, 0, 3 covers moving forward, jumping from the last tab back to the
        // first and returning to one already visited; pages must list the fragments in bottom-tab
        // order for the index to match.
        for (int i : new int[]{1, 2, 3, 0, 3}) {
            tabs.getChildAt(i).performClick();
            idle(100);
            assertEquals(i, pager.getCurrentItem());
            // shownPage finds the fragment by the pager's position tag, so this checks the page
            // actually attached, not only the pager index.
            assertTrue(pages[i].getSimpleName() + " shown", pages[i].isInstance(shownPage(main)));
        }
        // unread conversations put a badge on the launcher; its notification names tab 1
        Notification[] badge = new Notification[1];
        // The one-element array lets the polling lambda record the notification it found.
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil("badge notification", () -> {
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                // The loop keeps the last notification whose tap intent carries the jump-tab
                // extra; notifications without a content intent are skipped.
                if (n.contentIntent != null && shadowOf(n.contentIntent).getSavedIntent().hasExtra("com.zendevo.operation.jump.tab")) badge[0] = n;
            }
            return badge[0] != null;
        });
        // tapped: the intent reaches the home screen on top through onNewIntent (as for a single-task home)
        badge[0].contentIntent.send();
        // Other activities may have been started before this one, so starts are consumed until the
        // one aimed at MainActivity.
        Intent tap = nextStarted();
        while (!MainActivity.class.getName().equals(tap.getComponent().getClassName())) tap = nextStarted();
        // newIntent hands the tap to the activity that already exists rather than creating a
        // second one, so pager still refers to its pager and its current item shows the result.
        home.newIntent(tap);
        idle(200);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void feedsBannersAndTheHomeAdComeFromTheServer() throws Exception {
        java.lang.reflect.Field once = AdManager.class.getDeclaredField("showOnce");   // once per process: a new one here
        once.setAccessible(true);
        // showOnce is cleared before the home screen is built; if it were left set by an earlier
        // launch in the process, no pop-up ad would appear and the dialog search below would find
        // nothing.
        once.set(AdManager.getInstance(), false);
        MainActivity main = homeOf("supplier_pro", "Pro@2024");
        RecyclerView feed = feed(main);
        // recommended (the supplier's default tab): open projects matching subscription and main products, best score first
        waitUntil("recommendations", () -> titles(feed).equals(List.of(TRANSFORMER, AUCTION, METRO_AC)));
        // feed.findViewById searches the list's current child views, which titles() has just laid
        // out in full, so an ad row anywhere in the list is found.
        assertTrue("feed ad after the third project", feed.findViewById(R.id.iv_adv) != null);
        assertEquals(View.GONE, feed.findViewById(R.id.notice_bar).getVisibility());   // core supplier: no quote notice

        // banners: the two live ones of the home slot; a tap opens its page
        ViewGroup banners = feed.findViewById(R.id.ad_page);
        Set<String> opened = new HashSet<>();
        // Every banner is tapped and the URL of the web screen it starts is collected; the set
        // makes the check independent of banner order.
        for (int i = 0; i < banners.getChildCount(); i++) {
            banners.getChildAt(i).performClick();
            opened.add(started(EbnewWebActivity.class).getStringExtra("url"));
        }
        assertEquals(Set.of("https://m.tenderhub.example/m-buyer-approve-front/#/advert/price", "https://m.tenderhub.example/open/#/share"), opened);

        // the home pop-up ad for suppliers; its image opens the campaign
        Dialog ad = null;
        // Of all dialogs shown during the test, the last one still showing with an iv_content
        // image is taken as the ad.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.iv_content) != null) ad = d;
        assertTrue("home ad shown", ad != null);
        ad.findViewById(R.id.iv_content).performClick();
        assertEquals("https://m.tenderhub.example/m-buyer-approve-front/#/marketing/invite", started(EbnewWebActivity.class).getStringExtra("url"));
        Dialog shown = ad;
        // After a second launch and two seconds of idling, any showing image dialog other than the
        // first ad fails the loop's assertion.
        launch(MainActivity.class);   // home opened again in the same run: no second ad
        idle(2000);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d != shown && d.isShowing() && d.findViewById(R.id.iv_content) != null);

        // followed buyers and their projects
        clickText(feed, "关注");
        // The follow tab is ready once the buyer's name shows and exactly four project rows are
        // present.
        waitUntil("followed buyer", () -> texts(feed).contains("华东能源集团有限公司") && titles(feed).size() == 4);
        assertTrue(titles(feed).containsAll(List.of(TRANSFORMER, AUCTION, "华东能源集团办公设备询价采购")));

        // subscribed projects: keywords 变压器 / 空调 in 杭州, 深圳
        clickText(feed, "订阅");
        // Either order of the two subscribed projects is accepted; only the set of titles is
        // checked here.
        waitUntil("subscribed", () -> titles(feed).equals(List.of(TRANSFORMER, METRO_AC)) || titles(feed).equals(List.of(METRO_AC, TRANSFORMER)));
    }

    @Test
    public void followFeedPagesOnScrollStopsAtTheEndAndRefreshesFromPageOne() throws Exception {
        MainActivity main = homeOf("supplier_he", "He@2024");   // follows four buyers: 11 projects
        RecyclerView feed = feed(main);
        clickText(feed, "关注");
        // The count is one item besides the project rows plus a first page of ten projects.
        waitUntil("first page", () -> feed.getAdapter().getItemCount() == 1 + 10);
        RecyclerView strip = main.findViewById(R.id.rv_follows);
        waitUntil("the followed buyers side by side", () -> strip.getChildCount() > 1);
        // Scrolling to the last loaded row makes the list ask for the next page, which brings the
        // eleventh project.
        feed.scrollToPosition(10);
        waitUntil("second page", () -> feed.getAdapter().getItemCount() == 1 + 11);
        feed.scrollToPosition(11);
        idle(1000);
        // With all eleven projects loaded, reaching the end again must not add rows.
        assertEquals("no page after the last", 1 + 11, feed.getAdapter().getItemCount());

        // The list goes back to its top first; a pull only refreshes when the list can't scroll
        // further up.
        feed.scrollToPosition(0);
        idle(100);
        SwipeRefreshLayout srl = (SwipeRefreshLayout) feed.getParent();
        pull(srl);
        waitUntil("refreshed", () -> !srl.isRefreshing());
        // The refresh reloads from page one, so the eleventh project drops out again.
        assertEquals("page one again", 1 + 10, feed.getAdapter().getItemCount());
    }

    @Test
    public void quoteNoticeForASupplierWithoutQuotesLeft() {
        MainActivity main = homeOf("supplier_free", "Free@2024");
        RecyclerView feed = feed(main);
        // The notice text is looked up among the visible texts of the laid-out feed, so it counts
        // only once shown.
        waitUntil("notice", () -> texts(feed).contains("您的免费报价次数已用完"));
        assertEquals(View.VISIBLE, feed.findViewById(R.id.notice_bar).getVisibility());
    }

    @Test
    public void projectScanAndSearchEntriesOpenTheirScreens() {
        MainActivity main = homeOf("supplier_pro", "Pro@2024");
        RecyclerView feed = feed(main);
        // row waits until the METRO_AC row is laid out; its tap must pass the project's ids and
        // type to the detail screen.
        row(feed, METRO_AC).performClick();
        Intent detail = started(BizDetailActivity.class);
        assertEquals("P1002", detail.getStringExtra("projectId"));
        assertEquals(1, detail.getIntExtra("projectType", 0));
        assertEquals("C2002", detail.getStringExtra("purchaseId"));

        main.findViewById(R.id.search_need_click).performClick();
        started(SearchHistoryActivity.class);

        // the camera is allowed already (the home screen's own permission request is still open here)
        shadowOf(main).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.iv_app_login).performClick();
        // The scan icon first opens a dialog; only its confirm button leads on to the capture
        // screen.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        started(CaptureActivity.class);
    }

    @Test
    public void quickActionsFavouriteAndFollowReachTheServerAndTheFeeds() {
        MainActivity main = homeOf("supplier_pro", "Pro@2024");
        RecyclerView feed = feed(main);
        // The favourite and follow labels reflect state: TRANSFORMER is already favourited and its
        // buyer followed, so both read as done.
        assertEquals(List.of("已收藏", "转发", "已关注", "不感兴趣"), actions(feed, TRANSFORMER));
        // The dialog from actions stays open, so the label is tapped inside the latest dialog.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已收藏");
        waitUntil("favourite cancelled", () -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening the quick actions shows the favourite label back in its undone form.
        assertEquals(List.of("收藏", "转发", "已关注", "不感兴趣"), actions(feed, TRANSFORMER));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已关注");
        // Unfollowing is checked on the server side: the account's follows list must become empty.
        waitUntil("buyer unfollowed", () -> List.of().equals(StandIn.accountState("supplier_pro").get("follows")));

        assertEquals(List.of("收藏", "转发", "关注", "不感兴趣"), actions(feed, METRO_AC));
        // Each action closes nothing the next step relies on: the dialog tapped here is the one
        // actions just opened.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏");
        waitUntil("favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("已收藏", "转发", "关注", "不感兴趣"), actions(feed, METRO_AC));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关注");
        waitUntil("follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the favourite and the follow, the account holds only METRO_AC's project and buyer
        // ids.
        Map<String, Object> state = StandIn.accountState("supplier_pro");
        assertEquals(List.of("P1002"), state.get("favourites"));
        assertEquals(List.of("C2002"), state.get("follows"));

        // the follow feed now holds the new buyer's projects only
        clickText(feed, "关注");
        waitUntil("follow feed", () -> texts(feed).contains("南方轨道交通装备有限公司")
                && titles(feed).equals(List.of("南方轨道交通车辆制动配件竞价", METRO_AC)));
        // Rows loaded in the follow feed show the new buyer as followed too.
        assertEquals(List.of("已收藏", "转发", "已关注", "不感兴趣"), actions(feed, METRO_AC));
    }

    @Test
    public void notInterestedNeedsAReasonAndDropsTheProject() throws Exception {
        MainActivity main = homeOf("supplier_pro", "Pro@2024");
        RecyclerView feed = feed(main);
        actions(feed, METRO_AC);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不感兴趣");
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Confirming with no reason ticked only shows a toast; the dialog stays open.
        reasons.findViewById(R.id.confirm).performClick();
        assertEquals("请选择不感兴趣原因", ShadowToast.getTextOfLatestToast());
        assertTrue(reasons.isShowing());
        clickText(reasons.getWindow().getDecorView(), "地区不匹配");
        reasons.findViewById(R.id.confirm).performClick();
        // With a reason ticked the confirm closes the dialog.
        assertFalse(reasons.isShowing());
        waitUntil("dropped", () -> "反馈成功，将减少此类推荐".equals(ShadowToast.getTextOfLatestToast()) && !titles(feed).contains(METRO_AC));
        Map<?, ?> mark = (Map<?, ?>) ((List<?>) StandIn.accountState("supplier_pro").get("uninterested")).get(0);
        assertEquals("P1002", mark.get("projectId"));
        // The stored reason carries a trailing comma after the single reason chosen.
        assertEquals("地区不匹配,", mark.get("reason"));

        // a pull to refresh asks the server again: still gone
        SwipeRefreshLayout srl = (SwipeRefreshLayout) feed.getParent();
        pull(srl);
        // The pull must have started a refresh at once, or the wait below could pass without any
        // reload.
        assertTrue("refreshing", srl.isRefreshing());
        waitUntil("refreshed", () -> !srl.isRefreshing());
        // The server keeps the mark, so the refreshed feed still lacks METRO_AC.
        assertEquals(List.of(TRANSFORMER, AUCTION), titles(feed));
    }

    @Test
    public void shareSheetSendsToWeChatQqOrTheClipboard() throws Exception {
        MainActivity main = homeOf("supplier_pro", "Pro@2024");
        RecyclerView feed = feed(main);
        actions(feed, METRO_AC);
        Dialog actions = ShadowDialog.getLatestDialog();
        clickText(actions.getWindow().getDecorView(), "转发");
        Dialog share = ShadowDialog.getLatestDialog();
        View sheet = share.getWindow().getDecorView();
        // The share sheet's visible texts, in view order, are the four targets and Cancel.
        assertEquals(List.of("微信", "朋友圈", "QQ", "复制链接", "Cancel"), texts(sheet));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);

        // no WeChat on the phone: the SDK reports it, and nothing is shared
        clickText(sheet, "复制链接");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());

        // From here the package manager reports a WeChat installed, so the SDK's checks pass.
        installWeChat();
        clickText(sheet, "微信");
        Intent toWeChat = nextStarted();
        while (toWeChat != null && toWeChat.getComponent() != null && !"com.tencent.mm".equals(toWeChat.getComponent().getPackageName())) toWeChat = nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        String link = "https://m.tenderhub.example/open/#/share?type=bizInfo&projectType=1&projectId=P1002&purchaseId=C2002";
        // The share link is read from the extra under which the SDK hands the web page URL to
        // WeChat.
        assertEquals(link, toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        clickText(sheet, "QQ");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());   // stand-in QQ SDK: not available
        clickText(sheet, "复制链接");
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());
        // The copied text is the project title with a prefix, a prompt, then the same link sent to
        // WeChat.
        assertEquals("【示例】地铁车辆空调机组邀请招标，点击查看详情:" + link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        clickText(sheet, "Cancel");
        idle(100);
        // Cancel closes the share sheet only; the quick actions dialog beneath it is still
        // showing.
        assertTrue("back to the quick actions", actions.isShowing());
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static MainActivity homeOf(String login, String password) {
        // The login must happen before the launch so the home screen loads that account's feeds.
        loginAs(login, password);
        return launch(MainActivity.class);
    }

    private static Fragment shownPage(MainActivity main) {
        int item = ((ViewPager2) main.findViewById(R.id.pager)).getCurrentItem();
        // ViewPager2 tags its fragments "f" plus the item id; this finds the page only while the
        // adapter uses positions as item ids.
        return main.getSupportFragmentManager().findFragmentByTag("f" + item);
    }

    private static RecyclerView feed(MainActivity main) {
        // All fragments of the activity's manager are searched; requireView throws if the home
        // fragment has no view yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZendeVoFragment) return f.requireView().findViewById(R.id.content_list);
        }
        throw new AssertionError("no home page");
    }

    /** Lays the list out as tall as it needs (every row present), as scrolling through it would. */
    private static void layOut(RecyclerView list) {
        // The list is measured and laid out at exactly 1080 by 20000 pixels so every row becomes a
        // child; rows below 20000 pixels would still be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** Titles of the project rows of a feed. */
    private static List<String> titles(RecyclerView feed) {
        layOut(feed);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < feed.getChildCount(); i++) {
            // Rows without a tv_biz_title, such as ads or notice bars, are skipped; the order is
            // the child order.
            TextView title = feed.getChildAt(i).findViewById(R.id.tv_biz_title);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView feed, String title) {
        View[] found = new View[1];
        // Each poll lays the list out again; if two rows share the title, the last one is
        // returned.
        waitUntil("row " + title, () -> {
            layOut(feed);
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView t = feed.getChildAt(i).findViewById(R.id.tv_biz_title);
                if (t != null && title.contentEquals(t.getText())) found[0] = feed.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the quick actions of a project row; the names of the actions offered. */
    private static List<String> actions(RecyclerView feed, String title) {
        // The dialog showing before the tap is remembered so that one left open by an earlier call
        // isn't mistaken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        row(feed, title).findViewById(R.id.btn_more).performClick();
        waitUntil("quick actions", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // The returned labels come from the btns container only; the dialog is left open for the
        // caller to tap in.
        List<String> names = texts(ShadowDialog.getLatestDialog().findViewById(R.id.btns));
        return names;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Only a RecyclerView root is laid out first; any other root is read as it currently
        // stands.
        if (root instanceof RecyclerView) layOut((RecyclerView) root);
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is GONE or INVISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out; texts are gathered depth first, in child order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the view showing this text (or its clickable parent). */
    private static void clickText(View root, String text) {
        if (root instanceof RecyclerView) layOut((RecyclerView) root);
        View v = find(root, text);
        // On a miss, the error lists the visible texts to show what was there instead.
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(100);
    }

    private static View find(View v, String text) {
        // Returns the first match depth first; unlike collect, hidden views are searched too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent i;
            // All pending starts are drained on each poll and the last matching one is kept, so
            // other starts in the queue are lost.
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pull(SwipeRefreshLayout srl) throws Exception {
        long t = SystemClock.uptimeMillis();
        // The drag runs down at x 100 from y 10: moves at y 30, 90 and so on up to 1470,
        // twenty-five in all, then a release at 1500 after 1600 ms.
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 1500; y += 60) srl.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, 100, 1500, 0));
        // The idle lets the spinner's animation run before its end is reported.
        idle(500);
        // Robolectric runs the spinner's view animation without the draw pass that tells the view it
        // ended (View.onAnimationEnd); that pass is what starts the refresh, so report the end here
        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < srl.getChildCount(); i++) {
            // Every child except the list itself gets the end callback, which reaches the spinner
            // view.
            if (!(srl.getChildAt(i) instanceof RecyclerView)) end.invoke(srl.getChildAt(i));
        }
    }

    /** The phone gets a WeChat recent enough to share to (its package, signature and SDK level, as the SDK reads them). */
    private static void installWeChat() throws Exception {
        // The signature the SDK compares against is read from its own constant, so the package
        // made here passes that check.
        java.lang.reflect.Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) sig.get(null))};
        wx.applicationInfo = new android.content.pm.ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new android.os.Bundle();
        // The value goes under the meta-data key that the SDK reads from the installed package.
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        shadowOf(app().getPackageManager()).installPackage(wx);
    }
}
