/*
 * Runs an in-process Moquette MQTT broker reachable only by secure WebSocket at path /mqtt on
 * HOST:443, with TLS from the given PKCS12 keystore. Each login is checked against the password
 * list under mqtt.users in StandIn.db() at connect time. start must precede publish, which injects
 * non-retained QoS 1 messages.
 */
package standin;

// STAND-IN, not product code: a real MQTT broker (Moquette, from Maven Central) run in-process for the
// app's MQTT clients: secure WebSocket on 127.0.0.2:443, path /mqtt, the stand-in certificate
// stubs/tls/server.p12; user "mobile" with the passwords the app's clients carry (seed "mqtt").

import com.alibaba.fastjson.JSONArray;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;

final class Broker {
    static final String HOST = "127.0.0.2";
    static final int WSS_PORT = 443;
    private Server server;

    void start(Path p12) throws Exception {
        Properties p = new Properties();
        p.setProperty("host", HOST);
        p.setProperty("port", "disabled");
        p.setProperty("websocket_port", "disabled");
        p.setProperty("secure_websocket_port", "" + WSS_PORT);
        p.setProperty("websocket_path", "/mqtt");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("use_metrics", "false");
        p.setProperty("use_bugsnag", "false");
        p.setProperty("netty.epoll", "false");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(p12)) { ks.load(in, "changeit".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        server = new Server();
        server.startServer(new MemoryConfig(p), Collections.emptyList(), () -> ssl(kmf),
                // checked against the seed of the moment, so StandIn.reset() applies here too
                (clientId, user, password) -> {
                    JSONArray ok = user == null ? null : StandIn.db().root.getJSONObject("mqtt").getJSONObject("users").getJSONArray(user);
                    return ok != null && password != null && ok.contains(new String(password, StandardCharsets.UTF_8));
                },
                null);
    }

    private static SslContext ssl(KeyManagerFactory kmf) {
        try {
            return SslContextBuilder.forServer(kmf).sslProvider(SslProvider.JDK).build();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8))).build(), "stand-in");
    }

    void stop() { if (server != null) server.stopServer(); }
}
