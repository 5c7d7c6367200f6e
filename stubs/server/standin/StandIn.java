package standin;

// STAND-IN, not product code: the one entry to the stand-ins for the app's backends (HTTPS server,
// library proxy endpoint, MQTT broker). Tests call StandIn.start() (idempotent) and StandIn.reset();
// run main() by hand for a self-check with curl (see stubs/server/README.md).
//
// Robolectric may load this class once per sandbox class loader, while the ports exist once per JVM.
// The first loader to start owns the servers and registers a JMX control; every static control below
// goes through it, so it acts on the running servers whichever loader calls it.

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

public final class StandIn {
    /** The JMX control of the running stand-ins: an operation name and string arguments, a string answer. */
    public interface ControlMBean { String call(String op, String[] args); }

    private static final String CONTROL = "standin:type=Control";
    private static volatile Db db;
    private static StandInServer server;
    private static Broker broker;
    private static Path base;

    private StandIn() {}

    /** Starts the HTTPS server (127.0.0.1:443), the proxy endpoint (127.0.0.1:18080) and the broker (127.0.0.2:443) once per JVM. */
    public static synchronized void start() {
        try {
            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(CONTROL);
            if (mbs.isRegistered(name)) return;
            base = base();
            db = new Db(base.resolve("stubs/server/seed.json"));
            Path p12 = base.resolve("stubs/tls/server.p12");
            server = new StandInServer();
            server.start(p12);
            broker = new Broker();
            broker.start(p12);
            mbs.registerMBean(new StandardMBean(new ControlMBean() {
                @Override public String call(String op, String[] args) { return control(op, args); }
            }, ControlMBean.class), name);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in start failed", e);
        }
    }

    /** Runs in the loader that owns the servers. */
    private static String control(String op, String[] a) {
        if (op.equals("publish")) { broker.publish(a[0], a[1]); return null; }
        synchronized (StandIn.class) {
            Db d = db;
            synchronized (d) {
                switch (op) {
                    case "sinceLastRequest": return String.valueOf(System.currentTimeMillis() - StandInServer.lastRequest);
                    case "reset":
                        try { db = new Db(base.resolve("stubs/server/seed.json")); } catch (Exception e) { throw new IllegalStateException(e); }
                        return null;
                    case "lastCode": return d.lastCode(a[0]);
                    case "setUpgrade": d.setUpgrade(a[0]); return null;
                    case "issueQrCode": return d.issueQrCode();
                    case "qrLoginOf": return d.qrLoginOf(a[0]);
                    case "endSessions": d.endSessions(a[0]); return null;
                    case "statisticsRecords": return JSON.toJSONString(d.statistics);
                    case "accountState": return JSON.toJSONString(d.account(a[0]));
                    case "addMessage": return d.addMessage(a[0], Long.parseLong(a[1]), a[2], a[3]).toJSONString();
                    default: throw new IllegalArgumentException(op);
                }
            }
        }
    }

    private static String ctl(String op, String... args) {
        start();
        try {
            return (String) ManagementFactory.getPlatformMBeanServer().invoke(new ObjectName(CONTROL), "call",
                    new Object[]{op, args}, new String[]{String.class.getName(), String[].class.getName()});
        } catch (Exception e) {
            throw new IllegalStateException("stand-in control " + op + " failed", e);
        }
    }

    /** Reloads the seed: every account, mark and message as shipped; all sessions and codes gone. */
    public static void reset() { ctl("reset"); }

    /** Milliseconds since the servers last got a request. */
    public static long sinceLastRequest() { return Long.parseLong(ctl("sinceLastRequest")); }

    /** Which releases are published: "none", "optional" (version check answers type 2) or "forced" (type 1). */
    public static void setUpgrade(String mode) { ctl("setUpgrade", mode); }

    /** The last verification code sent to a mobile number or e-mail address (what the SMS would say), or null. */
    public static String lastCode(String target) { return ctl("lastCode", target); }

    /** A fresh PC-login QR code, as the login web page shows it; the app confirms it with qr/qrLogin. */
    public static String issueQrCode() { return ctl("issueQrCode"); }

    /** The login that confirmed a PC-login QR code, or null. */
    public static String qrLoginOf(String code) { return ctl("qrLoginOf", code); }

    /** Ends every session of a login, as an expiry would (its next call answers bl-201). */
    public static void endSessions(String loginName) { ctl("endSessions", loginName); }

    /** Statistics rows received through statistics/upload, each with the uploader's login under "_user". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<Map<String, Object>> statisticsRecords() { return (List) JSON.parseArray(ctl("statisticsRecords")); }

    /** A copy of an account's stored state (favourites, follows, subscription, app order, ...), or null. */
    public static Map<String, Object> accountState(String loginName) { return JSON.parseObject(ctl("accountState", loginName)); }

    /** Publishes a payload on a topic of the broker (a user's topics: its userId, its user type, "APP_MESSAGE"). */
    public static void publish(String topic, String payload) { ctl("publish", topic, payload); }

    /** Stores a new message for a user in a conversation and pushes it on the user's topic, as the backend does. */
    public static JSONObject pushMessage(String userId, long dialogId, String title, String content) {
        String m = ctl("addMessage", userId, "" + dialogId, title, content);
        publish(userId, m);
        return JSON.parseObject(m);
    }

    /** The current data of the servers; for the server code itself (it runs in the loader that started them). */
    static Db db() {
        if (db == null) throw new IllegalStateException("stand-in not started in this class loader");
        return db;
    }

    /** The project folder: -Dstandin.dir, or the first folder upward from the working one that has stubs/server/seed.json. */
    static Path base() {
        String dir = System.getProperty("standin.dir");
        if (dir != null) return Paths.get(dir).toAbsolutePath();
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent())
            if (Files.exists(p.resolve("stubs/server/seed.json"))) return p;
        throw new IllegalStateException("stubs/server/seed.json not found from " + Paths.get("").toAbsolutePath());
    }

    /** Runs the stand-ins until killed; for the README's start command and the curl self-check. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in HTTPS  https://*.example -> " + StandInServer.HOST + ":" + StandInServer.HTTPS_PORT);
        System.out.println("stand-in proxy  http://" + StandInServer.HOST + ":" + StandInServer.PROXY_PORT + " (answers http://" + StandInServer.LIBRARY_AUTHORITY + "/ itself)");
        System.out.println("stand-in broker wss://mq.tenderhub.example:" + Broker.WSS_PORT + "/mqtt -> " + Broker.HOST);
        Thread.currentThread().join();
    }
}
