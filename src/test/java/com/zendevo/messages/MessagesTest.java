/*
 * Tests of the message centre that run the app against StandIn's servers and MQTT broker. Each
 * test logs in, opens the message tab of MainActivity or CustomHome, and checks conversations,
 * message pages, read marks, enrolment answers or pushed notifications. freshProcess clears the
 * Room database field and the instance fields of three managers before each test, so no object
 * cached by an earlier test is reused. The helpers wait for views rather than reading them at
 * once: row lays out a list at a fixed size and searches settled rows for a text, and started
 * keeps every start it drains in startedIntents, so starts can be checked in any order. tabCount
 * reads the unread count on the second bottom tab.
 */
package com.zendevo.messages;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.custom.erdos.CustomHome;
import com.google.android.material.tabs.TabLayout;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.hybirds.EbMsgWebActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.login.LoginManager;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.function.msgcenter.DialogDetailActivity;
import com.zendevo.manager.DbManager;
import com.zendevo.manager.DialogRoomManager;
import com.zendevo.manager.EnvironmentManager;
import com.zendevo.manager.MessageManager;
import com.zendevo.mqtt.hivemq.MqService;
import com.zendevo.mqtt.hivemq.MqttManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages: the message tab, a conversation's messages, enrolment answers and MQTT push, against the
 * stand-in servers and broker. Seed: supplier_pro (U1001) has 系统消息 (read), 业务提醒 (2 unread) and
 * 预警消息 (1 unread, a purchase link); buyer_li has two enrolments to answer and an enrolment update; erdos_zhao one unread.
 */
public class MessagesTest extends AppTest {

    private static final String ENROL_1 = "杭州云栖精密机械有限公司报名了《华东能源集团办公设备询价采购》，请确认。";
    private static final String ENROL_2 = "广州南粤暖通设备有限公司报名了《华东能源集团办公设备询价采购》，请确认。";

    /** Each test starts as a new process would: the message singletons of an earlier test are gone. */
    @Before
    public void freshProcess() throws Exception {
        // roomDb is set to null on the DbManager object returned by getInstances, which itself is
        // kept.
        Field db = DbManager.class.getDeclaredField("roomDb");
        db.setAccessible(true);
        db.set(DbManager.getInstances(), null);
        // Each of these three holds its singleton in a static field named instance; setting it to
        // null drops the earlier test's object.
        for (Class<?> c : new Class<?>[]{DialogRoomManager.class, MessageManager.class, EnvironmentManager.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Message tab: the server's conversations go into Room and show with their unread marks, total and badge. */
    @Test
    public void messageTabShowsConversationsAndUnread() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = openMessageTab(main);

        // Conversations with unread messages show their dot, and read ones hide it.
        assertEquals(View.VISIBLE, row(list, "业务提醒").findViewById(R.id.unread_point).getVisibility());
        assertEquals(View.GONE, row(list, "系统消息").findViewById(R.id.unread_point).getVisibility());
        // The tab count is the unread total, 2 + 1 = 3, and it must be visible.
        waitUntil("tab count 3", () -> "3".equals(tabCount(main).getText().toString()) && tabCount(main).getVisibility() == View.VISIBLE);
        // The launcher badge is a notification whose number carries the same count.
        assertTrue("launcher badge 3", badgeNotification(3));
    }

    /** The erdos copy in CustomHome (private server login) shows the same conversations of its user. */
    @Test
    public void privateServerMessageTab() {
        // loginTo logs in through LoginManager with a private server address.
        loginTo("erdos_zhao", "Erdos@2024", "https://m.cloud-service.example");
        CustomHome home = launch(CustomHome.class);
        RecyclerView list = openMessageTab(home);

        assertEquals(View.VISIBLE, row(list, "系统消息").findViewById(R.id.unread_point).getVisibility());
        // The one unread message gives a count of 1.
        waitUntil("tab count 1", () -> "1".equals(tabCount(home).getText().toString()));
        assertTrue("launcher badge 1", badgeNotification(1));
    }

    /** A conversation: its messages page in from the server, a read mark is kept by the server, a link opens. */
    @Test
    public void conversationListsReadsAndOpensMessages() {
        // 23 pushed messages on top of the 2 seeded ones make 25 in conversation 10002, enough for
        // two pages.
        for (int i = 1; i <= 23; i++) StandIn.pushMessage("U1001", 10002, "通知" + i, "内容" + i);
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        row(openMessageTab(main), "业务提醒").performClick();
        DialogDetailActivity detail = follow(DialogDetailActivity.class);
        RecyclerView messages = messageList(detail);
        // The adapter can still be null while the screen loads, so it is checked before counting.
        waitUntil("both pages", () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 25);

        assertEquals(View.VISIBLE, row(messages, "截止提醒").findViewById(R.id.iv_red_point).getVisibility());
        // Clicking a message marks it read: its dot hides at once, with no server round trip
        // needed for that.
        row(messages, "截止提醒").findViewById(R.id.app_msg_item).performClick();
        assertEquals(View.GONE, row(messages, "截止提醒").findViewById(R.id.iv_red_point).getVisibility());
        // Unread was 23 + 2 + 1 = 26; once the server accepts the read mark, the count drops to
        // 25.
        waitUntil("read accepted by the server", () -> "25".equals(tabCount(main).getText().toString()));

        // A message with a link opens that link in EbnewWebActivity under the url extra.
        row(messages, "项目邀请").findViewById(R.id.app_msg_item).performClick();
        assertEquals("https://m.tenderhub.example/m-buyer-approve-front/#/notice/P1002", started(EbnewWebActivity.class).getStringExtra("url"));

        // opened again, from the server: the read mark stayed
        RecyclerView fresh = messageList(launch(DialogDetailActivity.class, detail.getIntent()));
        waitUntil("messages", () -> fresh.getAdapter() != null && fresh.getAdapter().getItemCount() == 25);
        assertEquals(View.GONE, row(fresh, "截止提醒").findViewById(R.id.iv_red_point).getVisibility());
    }

    /** A conversation of more than two pages: each page is asked for from where the last one ended, so every message shows once. */
    @Test
    public void longConversationPagesInEachMessageOnce() {
        // 43 pushed plus 2 seeded make 45, which takes three pages.
        for (int i = 1; i <= 43; i++) StandIn.pushMessage("U1001", 10002, "通知" + i, "内容" + i);
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        row(openMessageTab(main), "业务提醒").performClick();
        RecyclerView messages = messageList(follow(DialogDetailActivity.class));
        waitUntil("three pages", () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 45);
        // A further 500 ms of idling shows the count stays at 45, so no page was loaded twice.
        idle(500);
        assertEquals(45, messages.getAdapter().getItemCount());
    }

    /** The warning conversation (WarningMsgFragment): a purchase link opens the detail and the message page; its unread tab empties. */
    @Test
    public void warningMessageOpensDetailAndMessagePage() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        row(openMessageTab(main), "采购预警").performClick(); // 预警消息, by its last message
        DialogDetailActivity detail = follow(DialogDetailActivity.class);
        RecyclerView messages = messageList(detail);

        // The warning message opens BizDetailActivity for its project and EbMsgWebActivity with
        // the purchase link; started finds each regardless of which one started first.
        row(messages, "采购预警").findViewById(R.id.app_msg_item).performClick();
        Intent bizDetail = started(BizDetailActivity.class);
        assertEquals("P2001", bizDetail.getStringExtra("projectId"));
        assertEquals("brivevik://purchaseDetail?opportunityId=P2001&companyId=C2001&routeStatus=2",
                started(EbMsgWebActivity.class).getStringExtra("url"));

        // Reading the one warning message brings the total from 3 to 2.
        waitUntil("read accepted by the server", () -> "2".equals(tabCount(main).getText().toString()));
        TabLayout tabs = detail.findViewById(R.id.tl_switch);
        // The second tab lists unread messages; with none left, it shows the no_unread_msg text.
        tabs.getTabAt(1).select();
        TextView empty = detail.findViewById(R.id.iv_no_info_desc);
        waitUntil("no unread message left", () -> detail.getString(R.string.no_unread_msg).equals(empty.getText().toString()));
    }

    /** buyer_li answers enrolments: cancel sends nothing, confirm; reject needs a reason; the server keeps both answers. */
    @Test
    public void buyerConfirmsAndRejectsEnrolments() {
        loginAs("buyer_li", "Buyer@2024");
        MainActivity main = launch(MainActivity.class);
        row(openMessageTab(main), "业务提醒").performClick();
        DialogDetailActivity detail = follow(DialogDetailActivity.class);
        RecyclerView messages = messageList(detail);
        // The enrolment update has no answer buttons, yet it must be listed in the same
        // conversation.
        assertNotNull("an operational message of another type is listed too", row(messages, "报名资料更新"));

        // Agree opens a confirmation; cancelling it sends no answer, so the button area stays
        // visible, although the message is already marked read.
        row(messages, ENROL_1).findViewById(R.id.btn_agree).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil("read mark", () -> row(messages, ENROL_1).findViewById(R.id.iv_red_point).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(messages, ENROL_1).findViewById(R.id.rl_btn_area).getVisibility());
        // Confirming sends the answer, and once it is accepted the button area is hidden.
        row(messages, ENROL_1).findViewById(R.id.btn_agree).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("confirmed", () -> row(messages, ENROL_1).findViewById(R.id.rl_btn_area).getVisibility() == View.GONE);

        // Refuse opens an input dialog; committing with an empty reason shows the reject string as
        // a toast and keeps the dialog open.
        row(messages, ENROL_2).findViewById(R.id.btn_refuse).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.btn_commit).performClick();
        assertEquals(detail.getString(R.string.reject), ShadowToast.getTextOfLatestToast());
        assertTrue("an empty reason keeps the dialog open", input.isShowing());
        waitUntil("read mark", () -> row(messages, ENROL_2).findViewById(R.id.iv_red_point).getVisibility() == View.GONE);
        ((EditText) input.findViewById(R.id.et_input)).setText("资质不符合要求");
        // With a reason filled in, the dialog closes and the answer hides the buttons.
        input.findViewById(R.id.btn_commit).performClick();
        waitUntil("rejected", () -> !input.isShowing() && row(messages, ENROL_2).findViewById(R.id.rl_btn_area).getVisibility() == View.GONE);

        // Reopened from the server, both answered enrolments show no buttons, so the answers were
        // stored there and not only in the views.
        RecyclerView fresh = messageList(launch(DialogDetailActivity.class, detail.getIntent()));
        assertFalse("answered: no buttons", row(fresh, ENROL_1).findViewById(R.id.btn_agree).isShown());
        assertFalse("answered: no buttons", row(fresh, ENROL_2).findViewById(R.id.btn_refuse).isShown());
    }

    /** MQTT: after login MqService connects and subscribes; pushes notify, and tapping opens their target. */
    @Test
    public void pushedMessagesNotifyAndOpenTheirTarget() throws Exception {
        loginAs("supplier_pro", "Pro@2024");
        // The controller is kept so that notification taps can be delivered to this same activity
        // through newIntent.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // the service MainActivity started, run as the system runs it; the platform then reports its network
        Intent start;
        while (!MqService.class.getName().equals((start = shadowOf(app()).getNextStartedService()).getComponent().getClassName())) ;
        // Other started services are skipped until the MqService start, and its intent drives a
        // service built with create and startCommand.
        ServiceController<MqService> service = Robolectric.buildService(MqService.class, start).create().startCommand(0, 1);
        try {
            ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
            for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(cm.getActiveNetwork());
            // The subscription is detected through the log line MqttManager writes under its TAG
            // for the user's topic.
            waitUntil("subscription to U1001", () -> ShadowLog.getLogsForTag(MqttManager.TAG).stream()
                    .anyMatch(l -> l.msg.equals("Subscription successful to topic: U1001")));
            // A count of 3 is the seeded unread total, showing the conversations were synced after
            // login.
            waitUntil("conversations synced", () -> "3".equals(tabCount(main).getText().toString()));

            // A message pushed to conversation 10002 raises a notification titled with the
            // conversation's name, with the message title as its text.
            StandIn.pushMessage("U1001", 10002, "新的邀请", "西部医疗器械采购中心邀请您参与报价。");
            Notification arrived = waitForNotification("业务提醒");
            assertEquals("新的邀请", arrived.extras.getString(Notification.EXTRA_TEXT));
            // Tapping it opens the message tab, page 1 of the pager, and the count rises from 3 to
            // 4.
            tap(home, arrived);
            ViewPager2 pager = main.findViewById(R.id.pager);
            assertEquals("opens the message tab", 1, pager.getCurrentItem());
            waitUntil("tab count 4", () -> "4".equals(tabCount(main).getText().toString()));

            // This raw publish to node 10004 carries its content as a JSON string inside the JSON,
            // with escaped quotes: pushContent becomes the notification text and pushUrl the page
            // that opens.
            StandIn.publish("U1001", "{\"nodeId\":10004,\"title\":\"报价权益\",\"content\":\"{\\\"pushContent\\\":\\\"开通全网报价权限\\\","
                    + "\\\"pushUrl\\\":\\\"https://m.tenderhub.example/core-supplier\\\"}\"}");
            Notification operation = waitForNotification("报价权益");
            assertEquals("开通全网报价权限", operation.extras.getString(Notification.EXTRA_TEXT));
            tap(home, operation);
            assertEquals("https://m.tenderhub.example/core-supplier", started(EbnewWebActivity.class).getStringExtra("url"));
        } finally {
            // The service is destroyed in finally so its connection does not outlive a failed
            // test.
            service.destroy();
        }
        // once the service has stopped, the connection it closed is not made again
        long connects = ShadowLog.getLogsForTag(MqttManager.TAG).stream().filter(l -> l.msg.equals("Connected to MQTT server")).count();
        // The connections made so far are counted, then 50 idles of 50 ms give any reconnect time
        // to happen; the count must stay the same.
        for (int i = 0; i < 50; i++) idle(50);
        assertEquals(connects, ShadowLog.getLogsForTag(MqttManager.TAG).stream().filter(l -> l.msg.equals("Connected to MQTT server")).count());
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static void loginTo(String name, String password, String server) {
        // done turns true only on success; a reset or an error leaves it false, and the wait does
        // not end.
        boolean[] done = new boolean[1];
        LoginManager.getInstance().login(name, password, server, new LoginManager.ILoginResult() {
            @Override public void onSuccess(EBApiResult<UserLoginData> r) { done[0] = true; }
            @Override public void resetPwd(UserLoginData userData) { }
            @Override public void onError(String msg) { }
        });
        waitUntil("login of " + name, () -> done[0]);
    }

    /**
     * The second child of bottom_tabs is the message tab.
     */
    private static RecyclerView openMessageTab(Activity home) {
        ((ViewGroup) home.findViewById(R.id.bottom_tabs)).getChildAt(1).performClick();
        waitUntil("message tab", () -> home.findViewById(R.id.lv_dialogs) != null);
        RecyclerView list = home.findViewById(R.id.lv_dialogs);
        // Waiting for at least two rows means the server's conversations have arrived, not just an
        // empty adapter.
        waitUntil("conversations", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        return list;
    }

    private static RecyclerView messageList(DialogDetailActivity detail) {
        waitUntil("message list", () -> detail.findViewById(R.id.rv_list) != null);
        return detail.findViewById(R.id.rv_list);
    }

    private static TextView tabCount(Activity home) {
        return ((ViewGroup) home.findViewById(R.id.bottom_tabs)).getChildAt(1).findViewById(R.id.item_tab_num_red);
    }

    /** The laid-out row of a list that shows this text (waits for it). */
    private static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil("row " + text, () -> {
            // Measuring and laying out at 1080 by 20000 pixels on each poll gives the list room to
            // bind rows as children, so rows past one screen height can be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            // a changed row is animated in by a new view while the old one leaves: only settled rows count
            if (list.isAnimating()) return false;
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each TextView in the row's tree is compared with the whole text, so a row
                // matches only on an exact text.
                List<String> texts = new ArrayList<>();
                texts(list.getChildAt(i), texts);
                if (texts.contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void texts(View v, List<String> out) {
        // Walks the view tree depth-first and collects the text of every TextView.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Starts that have been drained but not yet claimed; this is an instance field, so one test's
     * starts don't reach another.
     */
    private final List<Intent> startedIntents = new ArrayList<>();

    /** Waits for the app to start an activity of this type (not started here), in whatever order it started others. */
    private Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            // Each poll moves every queued start into startedIntents and keeps the last one of the
            // type. remove returns true only when a match was found, and it removes just that one,
            // leaving the others for later calls.
            for (Intent i; (i = nextStarted()) != null; ) startedIntents.add(i);
            for (Intent i : startedIntents) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return startedIntents.remove(found[0]);
        });
        return found[0];
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static boolean badgeNotification(int count) {
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            // The badge is a notification on the message_channel_MUTE channel whose number equals
            // the count.
            if ("message_channel_MUTE".equals(n.getChannelId()) && n.number == count) return true;
        }
        return false;
    }

    private static Notification waitForNotification(String title) {
        Notification[] found = new Notification[1];
        waitUntil("notification " + title, () -> {
            for (Notification n : shadowOf(notifications()).getAllNotifications()) {
                // If several notifications share this title, the last one found wins.
                if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) found[0] = n;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a notification: its intent goes to the MainActivity on top (single top: onNewIntent). */
    private void tap(ActivityController<MainActivity> home, Notification n) throws Exception {
        // Sending the content intent queues a MainActivity start; started takes that start,
        // newIntent hands it to the existing activity, and idle gives the activity time to act on
        // it.
        n.contentIntent.send();
        home.newIntent(started(MainActivity.class));
        idle(200);
    }
}
