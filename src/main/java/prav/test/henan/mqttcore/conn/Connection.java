package prav.test.henan.mqttcore.conn;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

import prav.test.henan.mqttcore.core.MqttAndroidClient;

/**
 * One MQTT connection: its client, the options of its last connect, its status and a history of
 * what happened on it. Status and history changes are announced to the registered
 * PropertyChangeListeners (property names {@link #PROPERTY_STATUS} and {@link #PROPERTY_HISTORY});
 * a caller may also announce its own event together with a history entry.
 */
public class Connection {

    public static final String PROPERTY_STATUS = "connectionStatus";
    public static final String PROPERTY_HISTORY = "history";

    public enum ConnectionStatus {
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED,
        ERROR,
        NONE,
        REMOVE_PERSISTENCE
    }

    private final String clientHandle;
    private final String clientId;
    private final String host;
    private final int port;
    private final MqttAndroidClient client;
    private final boolean sslConnection;

    private MqttConnectOptions connectionOptions;
    private ConnectionStatus status = ConnectionStatus.NONE;
    /**
     * Set by ConnectionContainer when the connection is cached; -1 until then.
     */
    private long persistenceId = -1;

    private final List<Spanned> history = new ArrayList<>();
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * @param context the application; the client already carries the context it delivers on
     */
    public Connection(String clientHandle, String clientId, String host, int port, Context context,
                      MqttAndroidClient client, boolean sslConnection) {
        this.clientHandle = clientHandle;
        this.clientId = clientId;
        this.host = host;
        this.port = port;
        this.client = client;
        this.sslConnection = sslConnection;
    }

    public String handle() {
        return clientHandle;
    }

    public String getId() {
        return clientId;
    }

    public String getHostName() {
        return host;
    }

    public int getPort() {
        return port;
    }

    /**
     * 1 for a TLS connection, 0 otherwise.
     */
    public int isSSL() {
        return sslConnection ? 1 : 0;
    }

    public MqttAndroidClient getClient() {
        return client;
    }

    public long persistenceId() {
        return persistenceId;
    }

    void assignPersistenceId(long persistenceId) {
        this.persistenceId = persistenceId;
    }

    /*****************************************连接策略***********************************************/

    public void addConnectionOptions(MqttConnectOptions connectOptions) {
        this.connectionOptions = connectOptions;
    }

    public MqttConnectOptions getConnectionOptions() {
        return connectionOptions;
    }

    /*****************************************状态***********************************************/

    public void changeConnectionStatus(ConnectionStatus connectionStatus) {
        ConnectionStatus old = status;
        status = connectionStatus;
        changeSupport.firePropertyChange(PROPERTY_STATUS, old, connectionStatus);
    }

    public boolean isConnected() {
        return status == ConnectionStatus.CONNECTED;
    }

    public boolean isConnectedOrConnecting() {
        return status == ConnectionStatus.CONNECTED || status == ConnectionStatus.CONNECTING;
    }

    /*****************************************历史***********************************************/

    /**
     * Adds a time-stamped entry and announces it as {@link #PROPERTY_HISTORY}.
     */
    public void addActionHistory(String action) {
        appendHistory(action);
        changeSupport.firePropertyChange(new PropertyChangeEvent(this, PROPERTY_HISTORY, null, null));
    }

    /**
     * Adds a time-stamped entry, then announces the caller's own event instead of the history
     * event.
     */
    public void addActionHistory(String action, PropertyChangeEvent event) {
        appendHistory(action);
        changeSupport.firePropertyChange(event);
    }

    private void appendHistory(String action) {
        String time = timeFormat.format(new Date());
        Spanned entry = Html.fromHtml(TextUtils.htmlEncode(String.valueOf(action)) + " <small>" + time + "</small>",
                Html.FROM_HTML_MODE_LEGACY);
        synchronized (history) {
            history.add(entry);
        }
    }

    /**
     * A copy of the entries, oldest first.
     */
    public Spanned[] history() {
        synchronized (history) {
            return history.toArray(new Spanned[0]);
        }
    }

    /*****************************************监听***********************************************/

    public void registerChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removeChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
