package prav.test.henan.mqttcore.conn;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import prav.test.henan.mqttcore.core.MqttAndroidClient;

/**
 * Holds the app's MQTT connections by client handle, and one client per handle: asking for a
 * client again with the same handle gives the one already made, so a reconnect never opens a
 * second client for the same server and client id.
 */
public class ConnectionContainer {
    private static ConnectionContainer instance;

    private Context context;
    /**
     * Insertion order is kept, so lists built from it show connections in the order they were
     * cached. A null handle simply finds nothing.
     */
    private final Map<String, Connection> connections = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, MqttAndroidClient> clients = new HashMap<>();
    private long nextPersistenceId = 1;

    private ConnectionContainer() {
    }

    public static synchronized ConnectionContainer getInstance() {
        if (instance == null) {
            instance = new ConnectionContainer();
        }
        return instance;
    }

    /**
     * Binds the container to the application; clients are then made on the application context.
     */
    public void initialize(Application application) {
        this.context = application;
    }

    public synchronized MqttAndroidClient createClient(String clientHandle, Context context, String serverURI, String clientId) {
        MqttAndroidClient client = clients.get(clientHandle);
        if (client == null) {
            client = new MqttAndroidClient(this.context != null ? this.context : context, serverURI, clientId);
            clients.put(clientHandle, client);
        }
        return client;
    }

    /**
     * Caching a connection again under the same handle replaces the earlier one.
     */
    public synchronized void cacheConnection(Connection connection) {
        if (connection.persistenceId() == -1) {
            connection.assignPersistenceId(nextPersistenceId++);
        }
        connections.put(connection.handle(), connection);
    }

    public Connection getConnection(String clientHandle) {
        return connections.get(clientHandle);
    }

    public Map<String, Connection> getConnectionsCache() {
        return connections;
    }

    public void removeConnection(Connection connection) {
        connections.remove(connection.handle());
    }
}
