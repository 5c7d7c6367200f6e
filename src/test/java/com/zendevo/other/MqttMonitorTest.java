/*
 * Connects through ConnectionManager after login, then drives the MQTT monitor screens:
 * ConnectInfoActivity lists the connection, ConnectionDetailsActivity's pager holds subscribe and
 * publish pages, and its first page, a HistoryFragment, records each step. The publish goes to the
 * topic just subscribed, so the message comes back and both sending and arrival appear in the
 * history. The connection lives in the ConnectionManager singleton, so disconnect runs after every
 * test.
 */
package com.zendevo.other;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.monitor.MessageMonitor;
import com.zendevo.mqtt.ConnectionManager;
import com.zendevo.mqtt.listener.MQTTConnectListener;
import com.zendevo.mqtt.monitor.ConnectInfoActivity;
import com.zendevo.mqtt.monitor.ConnectionDetailsActivity;
import com.zendevo.mqtt.monitor.fragment.HistoryFragment;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import prav.test.henan.mqttcore.conn.Connection;

import static com.zendevo.other.OtherScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The MQTT monitor over the Paho connection (ConnectionManager, mqttcore) to the stand-in broker. */
public class MqttMonitorTest extends AppTest {

    @After
    public void disconnect() {
        // Disconnects the shared connection and idles so it closes before the next test.
        ConnectionManager.getInstance().disconnect();
        idle(200);
    }

    /** The connection is listed as connected; its details subscribe to a topic and publish to it, and the history shows the message coming back. */
    @Test
    public void monitorSubscribesPublishesAndShowsHistory() {
        loginAs("supplier_pro", "Pro@2024");
        // connectAction starts the connection with a new listener; the wait polls the cached
        // connections until one reports connected.
        ConnectionManager.getInstance().connectAction(new MQTTConnectListener());
        waitUntil("connected", () -> ConnectionManager.getInstance().getCachedList().stream().anyMatch(Connection::isConnected));

        ConnectInfoActivity info = launch(ConnectInfoActivity.class);
        RecyclerView list = info.findViewById(R.id.connect_history);
        idle(100);
        assertTrue(texts(list).toString(), texts(list).contains("已经连接") && texts(list).contains("Host :mq.tenderhub.example"));
        while (nextStarted() != null) ;
        // Earlier starts were drained above, so follow finds the ConnectionDetailsActivity this
        // click on the last row starts.
        list.getChildAt(list.getChildCount() - 1).performClick();
        ConnectionDetailsActivity details = follow(ConnectionDetailsActivity.class);
        ViewPager pager = details.findViewById(R.id.pager);

        // Page 1 holds the subscribe form; its status button subscribes to the typed topic.
        pager.setCurrentItem(1);
        idle(100);
        ((EditText) details.findViewById(R.id.topic)).setText("monitor/i17");
        details.findViewById(R.id.subscribe_status).performClick();
        waitUntil("topic subscribed", () -> history(details).contains("已订阅 [monitor/i17]"));

        pager.setCurrentItem(2);
        idle(100);
        EditText[] inputs = new EditText[2];
        Button[] publish = new Button[1];
        // collect finds the publish page's inputs by hint and its button by text, among shown
        // views only.
        collect(pager, inputs, publish);
        inputs[0].setText("hello from the monitor");
        inputs[1].setText("monitor/i17");
        publish[0].performClick();
        // The message comes back with qos 0 and retained false, the same settings as in the sent
        // row.
        waitUntil("message back", () -> history(details).contains("收到消息：hello from the monitor（monitor/i17;qos:0;retained:false）"));
        assertTrue(history(details).toString(), history(details).contains("已发布消息 hello from the monitor 到主题 monitor/i17;qos:0;retained:false"));

        // the message monitor shows its snapshot of the message cache (kept by debug builds only)
        MessageMonitor monitor = launch(MessageMonitor.class);
        assertEquals("", ((TextView) monitor.findViewById(R.id.board)).getText().toString());
    }

    /** The history page's rows, without their time stamps. */
    private static List<String> history(ConnectionDetailsActivity details) {
        ViewPager pager = details.findViewById(R.id.pager);
        // Item 0 of the pager adapter is the HistoryFragment; its list adapter gives the rows.
        ListAdapter rows = ((HistoryFragment) ((ConnectionDetailsActivity.SectionsPagerAdapter) pager.getAdapter()).getItem(0)).getListAdapter();
        List<String> out = new ArrayList<>();
        // Each row's text loses a trailing space, date and time in yyyy-MM-dd HH:mm:ss form, so it
        // can be matched against fixed text.
        for (int i = 0; i < rows.getCount(); i++) out.add(rows.getItem(i).toString().replaceAll(" \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d$", ""));
        return out;
    }

    /** The publish page's message and topic inputs (in that order) and its button. */
    private static void collect(android.view.View v, EditText[] inputs, Button[] button) {
        // A later match replaces an earlier one, so with several shown views the last found in
        // depth-first order is kept.
        if (v instanceof EditText && v.isShown() && "message".equals(String.valueOf(((EditText) v).getHint()))) inputs[0] = (EditText) v;
        if (v instanceof EditText && v.isShown() && "topic".equals(String.valueOf(((EditText) v).getHint()))) inputs[1] = (EditText) v;
        if (v instanceof Button && v.isShown() && "发布".contentEquals(((Button) v).getText())) button[0] = (Button) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), inputs, button);
    }
}
