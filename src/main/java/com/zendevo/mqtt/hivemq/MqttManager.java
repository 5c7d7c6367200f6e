/*
 * Wraps a HiveMQ MQTT 3 async client that connects over TLS WebSocket with the library's automatic
 * reconnect, plus its own retry loop for the first connection. connect builds the client and posts
 * RECONNECT_TASK to a main-looper Handler; handling it runs handshake, which sends CONNECT,
 * subscribes the user's topics on success and reports the outcome so the handler resets the delay
 * or doubles it and posts again. Connection events and errors are appended to a daily text file by
 * writeNativeLog. disconnect cancels pending retries, and client and currentDelay are shared
 * between these paths.
 */
package com.zendevo.mqtt.hivemq;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.mqtt.TopicManager;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.L;
import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class MqttManager {

    public static final String TAG = "MqttManager";

    /**
     * Read once in the constructor, so a different login needs a new manager to use a new id.
     */
    private final String clientId;

    long initialDelay = 1000;
    /**
     * Retry backoff state: after failures the next attempts follow at 2 s, 4 s, 8 s and so on,
     * with no upper bound in this loop, and a success resets it to 1 s.
     */
    long currentDelay = initialDelay;

    /**
     * What-code of retry messages; removeMessages with it cancels every pending retry.
     */
    private final int RECONNECT_TASK = 110;

    Handler retryHandle = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == RECONNECT_TASK) {
                L.i(TAG, "Reconnecting to MQTT server...");
                // Null, as neither connect() nor a retry sends a cause.
                Throwable throwable = (Throwable) msg.obj;
                writeNativeLog("reconnect", throwable);
                // When the client is already connected or reconnecting, handshake returns without
                // calling back, so the loop stops with no further retry.
                handshake(isSuccess -> {
                    if (isSuccess) {
                        currentDelay = initialDelay;
                    } else {
                        currentDelay *= 2;
                        // msg is recycled once handleMessage returns, so a new retry message is
                        // sent instead of a copy of it.
                        sendEmptyMessageDelayed(RECONNECT_TASK, currentDelay);
                    }
                });
            }
        }
    };

    private Mqtt3AsyncClient client;

    public MqttManager() {
        clientId = LoginSPInterface.INSTANCE.getMqttClientId();
    }

    public void connect() {
        // Drops retries left from an earlier call so two loops do not run at once.
        retryHandle.removeMessages(RECONNECT_TASK);
        // An existing client that is connected or being reconnected by the library is kept and no
        // new one is built.
        if (client != null && (client.getState().isConnected() ||
                client.getState().isConnectedOrReconnect())) {
            return;
        }
        String url = UrlManager.INSTANCE.getDefaultMqttServer();
        int port = UrlManager.INSTANCE.getDefaultMqttPort();

        // Tags sockets opened on this thread so their traffic is counted under this tag in network
        // statistics.
        TrafficStats.setThreadStatsTag(1001);

        // buildAsync only configures the client; the CONNECT is sent by handshake. Library
        // reconnect delays start at 1 s and grow up to 300 s (5 * 60).
        client = MqttClient.builder()
                .useMqttVersion3()
                .identifier(clientId)
                .serverHost(url)
                .serverPort(port)
                .webSocketConfig().serverPath("/mqtt")
                .applyWebSocketConfig()
                .sslWithDefaultConfig()// 添加此行以启用 TLS
                .simpleAuth()
                .username("mobile")
                .password("MQTT_PASSWORD_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .applySimpleAuth()
                .automaticReconnect()
                .initialDelay(1, TimeUnit.SECONDS) // Set initial reconnect delay
                .maxDelay(5 * 60, TimeUnit.SECONDS) // Set maximum reconnect delay
                .applyAutomaticReconnect()
                .addConnectedListener(context -> {
                    // Called when connected
                    L.i(TAG, "Connected to MQTT server");
                    writeNativeLog("connected", null);
                })
                .addDisconnectedListener(context -> {
                    // Called when disconnected
                    L.e(TAG, "Disconnected : " + context.getCause());
                    writeNativeLog("disconnected",context.getCause());
                    // Asks the library to reconnect after every disconnect but the one that
                    // disconnect() asks for.
                    if (context.getSource() != MqttDisconnectSource.USER) {
                        context.getReconnector().reconnect(true);
                    }
                })
                .buildAsync();
        // Starts the first handshake on the next main-loop pass with no delay.
        retryHandle.sendEmptyMessage(RECONNECT_TASK);
    }

    /**
     * 回调结果为 true 表示连接成功，停止重试，否则继续重试
     */
    private void handshake(Consumer<Boolean> consumer) {

        // CONNECT is sent only when there is a client and it is neither connected nor
        // reconnecting.
        if (client == null || (!client.getState().isConnected()
                && !client.getState().isConnectedOrReconnect())) {
            // Handle connection
            if (client == null) {
                return;
            }
            CompletableFuture<Mqtt3ConnAck> future = client.connectWith()
                    .keepAlive(180).send();
            // The callback runs for both outcomes; an exception from the consumer is caught and
            // only logged here.
            future.whenComplete((connAck, throwable) -> {
                        if (throwable != null) {
                            // Connection failed
                            L.e(TAG, "连接失败: " + throwable.getMessage());
                        } else {
                            // Connection successful
                            writeNativeLog("Connection successful!", null);
                            subscribeToTopics(client);
                        }
                        if (consumer != null) {
                            boolean isSuccess = throwable == null;
                            try {
                                consumer.accept(isSuccess);
                            } catch (Exception e) {
                                L.i(TAG, "action run exception: " + e.getMessage());
                            }
                        }
                    })
                    .exceptionally(throwable -> {
                        L.e(TAG, "Connection exception: " + throwable.getMessage());
                        writeNativeLog("connect but err", throwable);
                        return null;
                    });
        }
    }

    /**
     * Subscribes the same topics as TopicManager's default set, each at exactly-once QoS; here a
     * null or empty center id is skipped, as TextUtils.isEmpty treats both as empty.
     */
    private void subscribeToTopics(Mqtt3AsyncClient client) {
        // Subscribe to topics
        String userId = LoginSPInterface.INSTANCE.getUserId();
        String jobId = LoginSPInterface.INSTANCE.getUserType() + "";
        List<String> needSub =  new ArrayList<>();
        needSub.add(userId);
        needSub.add(TopicManager.APP_MESSAGE);
        needSub.add(jobId);
        String centerUId = LoginSPInterface.INSTANCE.getUserCenterUId();
        if (!TextUtils.isEmpty(centerUId)) {
            needSub.add(centerUId);
        }
        for (String topic : needSub) {
            client.subscribeWith()
                    .topicFilter(topic)
                    .qos(MqttQos.EXACTLY_ONCE)
                    .callback(publish -> {
                        if (publish != null) {
                            // Decodes the payload with the platform default charset and hands the
                            // text to the user view model.
                            String payload = new String(publish.getPayloadAsBytes());
                            L.i(TAG, "Received message: " + publish.getTopic(), " with payload: " + payload);
                            EbnewApplication.getInstance().getUserVm().userMsgArrive(payload);
                        }
                    })
                    .send()
                    .whenComplete((subAck, throwable) -> {
                        if (throwable != null) {
                            // Subscription failed
                            L.e(TAG, "Subscription failed: " + throwable.getMessage());
                            // Subscription failures are written under the "first connect" tip.
                            writeNativeLog("first connect", throwable);
                        } else {
                            // Subscription successful
                            L.i(TAG, "Subscription successful to topic: " + topic);
                        }
                    });
        }
    }

    /**
     * Appends one entry per call to a file named by today's date plus "_mq_log.txt", in the app's
     * external files directory or, if that is unavailable, the internal one. An entry holds the
     * time, the tip, the cause message if any and a separator line; write failures are only
     * logged.
     */
    private void writeNativeLog(String tip, Throwable throwable) {
        File logDir = EbnewApplication.getInstance().getExternalFilesDir(null);
        if (logDir == null){
            logDir = EbnewApplication.getInstance().getFilesDir();
        }
        String dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        File logEntry = new File(logDir, dateFormat + "_mq_log.txt");
        try (FileWriter writer = new FileWriter(logEntry, true)) {
            String logMessage = "Log Time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()) + "\n";
            logMessage += "when " + tip + "\n";
            if (throwable != null) {
                logMessage += "Err Cause: " + throwable.getMessage() + "\n";
            }
            logMessage += "--------------------------------------------------\n";
            writer.write(logMessage);
            // Passing the throwable makes Log.i print its stack trace when one is given.
            Log.i(TAG, "Log written to: " + logEntry.getAbsolutePath(), throwable);
        } catch (IOException e) {
            Log.e(TAG, "Failed to write disconnect log: " + e.getMessage());
        }
    }

    /**
     * A disconnect started here has the USER source, so the disconnected listener does not ask for
     * a reconnect; pending retries are also cancelled.
     */
    public void disconnect() {
        // Disconnect from MQTT server
        if (client != null) {
            client.disconnect();
            L.i(TAG, "Disconnected from MQTT server");
        }
        retryHandle.removeMessages(RECONNECT_TASK);
    }

    public Mqtt3AsyncClient getClient() {
        return client;
    }
}
