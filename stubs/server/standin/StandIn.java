package standin;

// STAND-IN, not product code: the one entry to the stand-ins for the app's backends (HTTPS server,
// library proxy endpoint, MQTT broker). Tests call StandIn.start() (idempotent) and StandIn.reset();
// run main() by hand for a self-check with curl (see stubs/server/README.md).

import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StandIn {
    private static volatile Db db;
    private static StandInServer server;
    private static Broker broker;
    private static Path base;

    private StandIn() {}

    /** Starts the HTTPS server (127.0.0.1:443), the proxy endpoint (127.0.0.1:18080) and the broker (127.0.0.2:443) once. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            base = base();
            db = new Db(base.resolve("stubs/server/seed.json"));
            Path p12 = base.resolve("stubs/tls/server.p12");
            StandInServer s = new StandInServer();
            s.start(p12);
            server = s;
            broker = new Broker();
            broker.start(p12);
            Runtime.getRuntime().addShutdownHook(new Thread(() -> { broker.stop(); server.stop(); }));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in start failed", e);
        }
    }

    /** Reloads the seed: every account, mark and message as shipped; all sessions and codes gone. */
    public static synchronized void reset() {
        start();
        try {
            db = new Db(base.resolve("stubs/server/seed.json"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's data and test controls (setUpgrade, lastCode, issueQrCode, statisticsRecords, ...). */
    public static Db db() {
        if (db == null) start();
        return db;
    }

    /** Publishes a payload on a topic of the broker (a user's topics: its userId, its user type, "APP_MESSAGE"). */
    public static void publish(String topic, String payload) {
        start();
        broker.publish(topic, payload);
    }

    /** Stores a new message for a user in a conversation and pushes it on the user's topic, as the backend does. */
    public static JSONObject pushMessage(String userId, long dialogId, String title, String content) {
        JSONObject m;
        synchronized (db()) { m = db().addMessage(userId, dialogId, title, content); }
        publish(userId, m.toJSONString());
        return m;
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
