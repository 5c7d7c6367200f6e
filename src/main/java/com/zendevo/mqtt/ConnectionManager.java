/*
 * Keeps one process-wide MQTT session. It builds a Connection for the default server and stored
 * client id, connects it with options from getConnectOptions, and caches it in ConnectionContainer
 * under a handle made of server URI plus client id. After a successful connect, the caller passes
 * that handle to connectionSuccessInit, which stores it in currClientHandle and subscribes the
 * default topics. Subscribe, unsubscribe, publish, disconnect and the no-argument reconnect then
 * look the connection up by that handle, through the container field that initialize sets. The
 * userLogOut flag is set by disconnect and cleared by connectAction, and it holds off reconnects
 * after a logout.
 */
package com.zendevo.mqtt;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.mqtt.listener.MQTTConnectListener;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.L;

import java.beans.PropertyChangeListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

import prav.test.henan.mqttcore.conn.Connection;
import prav.test.henan.mqttcore.conn.ConnectionContainer;
import prav.test.henan.mqttcore.core.MqttAndroidClient;

/**
 * 链接管理类.
 */
public class ConnectionManager {

    /**
     * Seconds the client waits for a connect to complete before failing it.
     */
    private static final int OPT_DEFAULT_TIME_OUT = 10; //mqtt超时时间(秒)
    /**
     * Seconds of idle time after which the client pings the broker to keep the session open.
     */
    private static final int OPT_DEFAULT_KEEP_ALIVE = 180; //mqtt保持连接(秒)
    private static final boolean OPT_DEFAULT_CLEAN_SESSION = false; //若为false,断连亦保留Topic列表与QoS
    /**
     * Created lazily; getInstance is synchronized so concurrent first calls still yield one
     * instance.
     */
    private static ConnectionManager instance;
    /**
     * Set by disconnect and cleared by connectAction; while true, both reconnect methods return
     * without doing anything.
     */
    private boolean userLogOut = false;

    /**
     * Assigned by initialize and null before it, so methods that read it need initialize to have
     * run.
     */
    private ConnectionContainer connectionContainer;

    //当前连接的handle
    private String currClientHandle = null;
    /**
     * Picks the secure or plain URI in makeMqttUri and is copied into each new Connection, so a
     * change affects only connections built afterwards.
     */
    private boolean needSSl = true;


    private ConnectionManager() {

    }

    public synchronized static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }

        return instance;
    }

    public void initialize(Application application) {
        connectionContainer = ConnectionContainer.getInstance();
        connectionContainer.initialize(application);
    }

    public void setNeedSSl(boolean needSSl) {
        this.needSSl = needSSl;
    }

    /*****************************************连接、断连、订阅、反订阅、发布***********************************************/


    /**
     * 连接成功后记录当前handle并订阅默认主题
     */
    public void connectionSuccessInit(String clientHandle) {
        if (TextUtils.isEmpty(clientHandle)) {
            return;
        }

        //判断当前链接的Handle是一样的.一样就不再初始化
        if (clientHandle.equals(currClientHandle)) {
            return;
        }

        currClientHandle = clientHandle;

        //订阅相关主题
        new TopicManager().subscribeDefaultTopic();
    }

    /**
     * Called by MQTTListener once a disconnect succeeds: it releases the client's registered
     * resources and clears currClientHandle, after which the no-argument reconnect returns early.
     */
    void disConnectionSuccess() {
        MqttAndroidClient client = connectionContainer.getConnection(currClientHandle).getClient();
        client.unregisterResources();
        currClientHandle = null;
        Log.d(LogTraceHandler.TAG, "断开连接成功");
    }

    /**
     * 测试连接使用
     */
    public void testConn(Connection connection, PropertyChangeListener connectionPCL) {
        if (connection == null) {
            connection = getConnection();
        }

        connection.registerChangeListener(connectionPCL);

        //正在连接中
        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
        MQTTConnectListener mqttConnectCallback = new MQTTConnectListener();

        // Options here carry only the session and timing defaults: no user name, password, key
        // path or will.
        try {
            //连接策略
            MqttConnectOptions mqttConnectOptions = getConnectOptions(connection);

            //缓存这次连接
            connection.addConnectionOptions(mqttConnectOptions);
            // Cached before connect so MqttCallbackHandler, which finds its connection by handle,
            // can see it as soon as the client runs.
            ConnectionContainer.getInstance().cacheConnection(connection);
            connection.getClient().connect(mqttConnectOptions, null, mqttConnectCallback);
        } catch (Exception e) {
            // Any exception while building options or starting the connect goes to the callback as
            // a failure with a null token, the same method an asynchronous failure reaches.
            mqttConnectCallback.onFailure(null, e);
            Log.e(LogTraceHandler.TAG, "MqttException ", e);
        }
    }

    /**
     * 连接行为.用户发起,必须自己等成功后再调用connectionSuccessInit方法
     */
    public void connectAction(MQTTConnectListener mqttConnectCallback) {
        Connection connection = getConnection();
        userLogOut = false;

        // The callback gets the handle of the connection that is about to be cached and connected.
        mqttConnectCallback.setHandle(connection.handle());
        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);

        // Fixed credentials and no key path are passed, so the SSL socket factory branch in
        // getConnectOptions never runs on this path.
        try {
            //连接策略
            MqttConnectOptions mqttConnectOptions = getConnectOptions(connection, "mobile", "<MQTT_PASSWORD>");

            //缓存这次连接
            connection.addConnectionOptions(mqttConnectOptions);
            ConnectionContainer.getInstance().cacheConnection(connection);
            connection.getClient().connect(mqttConnectOptions, null, mqttConnectCallback);
        } catch (Exception e) {
            mqttConnectCallback.onFailure(null, e);
            Log.e(LogTraceHandler.TAG, "连接行为失败 ", e);
        }
    }

    /**
     * 重连
     */
    public void reconnect() {
        if (TextUtils.isEmpty(currClientHandle)) {
            return;
        }

        //当用户登出或者来回切换用户的时候,不再重连
        if (userLogOut) {
            return;
        }


        L.e(LogTraceHandler.TAG, "开始重连-当前ClientHandle：" + currClientHandle);

        // The cached connection and its stored options are reused; when the container has nothing
        // for the handle, connectAction builds and connects a brand new connection instead.
        Connection connection = connectionContainer.getConnection(currClientHandle);
        MQTTConnectListener mqttConnectCallback = new MQTTConnectListener();
        mqttConnectCallback.setHandle(currClientHandle);
        if (connection == null) {
            connectAction(mqttConnectCallback);
            return;
        }

        userLogOut = false;

        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
        // Only MqttException is caught: it is logged and added to the history, and nothing here
        // schedules another attempt.
        try {
            connection.getClient().connect(connection.getConnectionOptions(), null, mqttConnectCallback);
        } catch (MqttException e) {
            L.e(LogTraceHandler.TAG, currClientHandle + "重连失败" + e);
            connection.addActionHistory("重连失败");
        }

    }

    /**
     * Same steps as reconnect(), but for a caller-given handle; currClientHandle is neither read
     * nor changed.
     */
    public void reconnect(String handle) {
        if (TextUtils.isEmpty(handle)) {
            return;
        }

        //当用户登出或者来回切换用户的时候,不再重连
        if (userLogOut) {
            return;
        }


        L.e(LogTraceHandler.TAG, "开始重连-当前ClientHandle：" + handle);

        MQTTConnectListener mqttConnectCallback = new MQTTConnectListener();
        Connection connection = connectionContainer.getConnection(handle);
        mqttConnectCallback.setHandle(handle);
        if (connection == null) {
            connectAction(mqttConnectCallback);
            return;
        }

        userLogOut = false;

        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
        try {
            connection.getClient().connect(connection.getConnectionOptions(), null, mqttConnectCallback);
        } catch (MqttException e) {
            L.e(LogTraceHandler.TAG, handle + "重连失败" + e);
            connection.addActionHistory("重连失败");
        }
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Set before anything else, so connectionLost in MqttCallbackHandler cannot start a
        // reconnect from here on, until connectAction runs again.
        userLogOut = true;

        Connection connection = connectionContainer.getConnection(currClientHandle);
        // With no cached connection, or one not connected, nothing is sent, yet the logout flag
        // stays set.
        if (connection != null && connection.isConnected()) {
            try {
                // The outcome arrives in MQTTListener, whose success path marks the connection
                // DISCONNECTED and then calls disConnectionSuccess.
                connection.getClient().disconnect(null,
                        new MQTTListener(EbnewApplication.getInstance(), MQTTListener.Action.DISCONNECT, currClientHandle, "", ""));
                connection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTING);
            } catch (MqttException e) {
                Log.e(LogTraceHandler.TAG, "断开连接失败，当前handle为 " + currClientHandle, e);
                connection.addActionHistory("断开连接失败");
            }
        }
    }

    /**
     * 订阅主题
     */
    public void subscribe(String topic, int qos) {
        try {
            // The topic is wrapped in an array because MQTTListener takes extra arguments as
            // varargs and stores them through TopicManager on success.
            String[] tip = {topic};
            connectionContainer.getConnection(currClientHandle).getClient().subscribe(topic, qos, null,
                    new MQTTListener(EbnewApplication.getInstance(), MQTTListener.Action.SUBSCRIBE, currClientHandle, tip));
        } catch (MqttException e) {
            Log.e(LogTraceHandler.TAG, "Failed to subscribe to" + topic + " the client with the handle " + currClientHandle, e);
        }
    }

    public void subscribe(String[] topic, int[] qos) {
        try {
            // Each topic pairs with the qos entry at the same index; all topics go to MQTTListener
            // so they can be stored on success.
            connectionContainer.getConnection(currClientHandle).getClient().subscribe(topic, qos, null,
                    new MQTTListener(EbnewApplication.getInstance(), MQTTListener.Action.SUBSCRIBE, currClientHandle, topic));
        } catch (MqttException e) {
            Log.e(LogTraceHandler.TAG, "Failed to subscribe to" + topic + " the client with the handle " + currClientHandle, e);
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribe(String topic) {
        // On success MQTTListener removes the topic from TopicManager's list; an exception while
        // starting is only printed.
        Connection connection = connectionContainer.getConnection(currClientHandle);
        try {
            connection.getClient().unsubscribe(topic, null,
                    new MQTTListener(EbnewApplication.getInstance(), MQTTListener.Action.UNSUBSCRIBE, currClientHandle, topic));

        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布消息
     */
    public void publish(String topic, String message, int qos, boolean retained) {
        // Arguments for MQTTListener's publish strings: the message, then a summary, e.g. topic
        // a/b with qos 1 not retained gives a/b;qos:1;retained:false.
        String[] tip = {message, topic + ";qos:" + qos + ";retained:" + retained};
        try {
            connectionContainer.getConnection(currClientHandle).getClient().publish(topic, message.getBytes(), qos, retained, null,
                    new MQTTListener(EbnewApplication.getInstance(), MQTTListener.Action.PUBLISH, currClientHandle, tip));
        } catch (MqttSecurityException e) {
            Log.e(LogTraceHandler.TAG, "Failed to publish a messged from the client with the handle " + currClientHandle, e);
        } catch (MqttException e) {
            Log.e(LogTraceHandler.TAG, "Failed to publish a messged from the client with the handle " + currClientHandle, e);
        }
    }

    /**
     * Returns a new list, so later changes to the cache do not show up in it.
     */
    public List<Connection> getCachedList() {
        Map<String, Connection> connectionsCache = connectionContainer.getConnectionsCache();
        return new ArrayList<Connection>(connectionsCache.values());
    }

    public void dropConnection(Connection connection) {
        connectionContainer.removeConnection(connection);
        connection.changeConnectionStatus(Connection.ConnectionStatus.REMOVE_PERSISTENCE);
    }

    /*****************************************连接策略***********************************************/

    MqttConnectOptions getConnectOptions(Connection connection) {
        return getConnectOptions(connection, null, null, null, null);
    }

    MqttConnectOptions getConnectOptions(Connection connection, String userName, String password) {
        return getConnectOptions(connection, null, null, userName, password);
    }

    MqttConnectOptions getConnectOptions(Connection connection, String sslKeyPath, String userName, String password) {
        return getConnectOptions(connection, null, sslKeyPath, userName, password);
    }


    /**
     * 连接策略
     */
    private MqttConnectOptions getConnectOptions(Connection connection, EbnewMQTTLastWill LWC, String sslKeyPath, String userName, String password) {
        // Options are built fresh each call; a null or empty argument leaves that setting at the
        // library default.
        MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();

        // A socket factory is set only when the connection reports SSL as 1 and a key path is
        // given; otherwise none is set.
        if (connection.isSSL() == 1 && !TextUtils.isEmpty(sslKeyPath)) {
            try {
                // A missing key file or a key store the library rejects is logged and the options
                // come back without a socket factory; a null client throws uncaught.
                FileInputStream in = new FileInputStream(sslKeyPath);
                if (connection.getClient() == null) {
                    throw new RuntimeException("connection里client是空");
                }
                mqttConnectOptions.setSocketFactory(connection.getClient().getSSLSocketFactory(in, "<SSL_KEYSTORE_PASSWORD>"));
            } catch (MqttSecurityException ex) {
                Log.e(LogTraceHandler.TAG, "MqttException SSL错误: ", ex);
            } catch (FileNotFoundException ex) {
                Log.e(LogTraceHandler.TAG, "MqttException SSL错误:文件路径错误", ex);
            }
        }

        mqttConnectOptions.setCleanSession(OPT_DEFAULT_CLEAN_SESSION);

        //超时时间
        mqttConnectOptions.setConnectionTimeout(OPT_DEFAULT_TIME_OUT);
        mqttConnectOptions.setKeepAliveInterval(OPT_DEFAULT_KEEP_ALIVE);


        if (!TextUtils.isEmpty(userName)) {
            mqttConnectOptions.setUserName(userName);
        }

        if (!TextUtils.isEmpty(password)) {
            mqttConnectOptions.setPassword(password.toCharArray());
        }


        //设置遗嘱消息
        if (LWC != null && (!TextUtils.isEmpty(LWC.message) || !TextUtils.isEmpty(LWC.topic))) {
            mqttConnectOptions.setWill(LWC.topic, LWC.message.getBytes(), LWC.qos, LWC.retained);
        }


        return mqttConnectOptions;
    }

    /*****************************************获取相关参数***********************************************/


    /**
     * 以默认服务器和mqtt clientId创建连接
     */
    private Connection getConnection() {
        String clientId;

        String serverHost = UrlManager.INSTANCE.getDefaultMqttServer();
        int port = UrlManager.INSTANCE.getDefaultMqttPort();

        String uri = UrlManager.INSTANCE.makeMqttUri(needSSl, serverHost, port);


        //创建新的client
        clientId = LoginSPInterface.INSTANCE.getMqttClientId();

        // Handle is the URI followed by the client id, e.g. URI U and id abc give Uabc, so the
        // same server and stored id give the same handle every time.
        String clientHandle = uri + clientId;

        MqttAndroidClient client = ConnectionContainer.getInstance().createClient(clientHandle, EbnewApplication.getInstance(), uri, clientId);
        // Each client gets its own callback handler bound to this handle, which it later uses to
        // find the connection in the container.
        MqttCallbackHandler mqttCallbackHandler = new MqttCallbackHandler(clientHandle);
        client.setCallback(mqttCallbackHandler);
        // Library tracing follows the application's syncIsDebug result; the trace lines go to
        // LogTraceHandler.
        client.setTraceEnabled(EbnewApplication.getInstance().syncIsDebug());

        LogTraceHandler logTraceHandler = new LogTraceHandler();
        client.setTraceCallback(logTraceHandler);

        boolean bSSL = needSSl;
        Connection connection = new Connection(clientHandle,
                clientId, serverHost, port, EbnewApplication.getInstance(), client, bSSL);

        return connection;

    }


    private static class EbnewMQTTLastWill {
        static EbnewMQTTLastWill DEFAULT = getDefault();
        String message;
        String topic;
        int qos;
        boolean retained;

        public static EbnewMQTTLastWill getDefault() {
            EbnewMQTTLastWill ebnewMQTTLastWill = new EbnewMQTTLastWill();
            ebnewMQTTLastWill.message = "";
            ebnewMQTTLastWill.topic = "";
            ebnewMQTTLastWill.qos = 0;
            ebnewMQTTLastWill.retained = false;

            return ebnewMQTTLastWill;
        }
    }

    /**
     * 以登录名为clientId创建mqtt连接
     * @return connection
     */

    public Connection connectionByWhichPlatform(String buyPlatform){
        // Same steps as getConnection, but with the server from makeMqttServer, the login name as
        // client id and no tracing switch; the result is neither cached nor connected here.
        String serverHost = UrlManager.INSTANCE.makeMqttServer();
        int port = UrlManager.INSTANCE.getDefaultMqttPort();
        String uri = UrlManager.INSTANCE.makeMqttUri(needSSl, serverHost, port);
        //创建新的client
        String clientId = LoginSPInterface.INSTANCE.getLoginName();
        String clientHandle = uri + clientId;
        MqttAndroidClient client = ConnectionContainer.getInstance().createClient(clientHandle, EbnewApplication.getInstance(), uri, clientId);
        MqttCallbackHandler mqttCallbackHandler = new MqttCallbackHandler(clientHandle);
        client.setCallback(mqttCallbackHandler);
        LogTraceHandler logTraceHandler = new LogTraceHandler();
        client.setTraceCallback(logTraceHandler);
        boolean bSSL = needSSl;
        Connection connection = new Connection(clientHandle,
                clientId, serverHost, port, EbnewApplication.getInstance(), client, bSSL);

        return connection;
    }

    /**
     * Plain container lookup for any handle, not only the current one.
     */
    public Connection findConnect(String currClientHandle) {
        return connectionContainer.getConnection(currClientHandle);
    }


}
