/*
 * Wraps one Paho MqttAsyncClient, made on first use, and re-posts every result to a Handler on the
 * main looper. Each public operation logs a trace line, gets the Paho client through client(), and
 * wraps its listener with wrap(), whose callbacks hop through deliver(). Broker events reach a
 * single CallbackDispatcher that hops the same way. The receiverRegistered flag is set by connect
 * or registerResources and cleared by unregisterResources, and it gates every hop, so nothing is
 * delivered before the first connect unless registerResources was called. Trace output goes to the
 * optional MqttTraceHandler only while tracing is enabled.
 */
package prav.test.henan.mqttcore.core;

import android.content.Context;
import android.os.Handler;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Asynchronous MQTT client for the app, run directly on Paho's {@link MqttAsyncClient} (no
 * background service).
 * <p>
 * Every callback (action listeners and the {@link MqttCallback}) is delivered on the main thread
 * of the context the client was made with, and only while the client's resources are registered:
 * connect registers them, {@link #unregisterResources()} stops delivery and
 * {@link #registerResources(Context)} resumes it.
 */
public class MqttAndroidClient {
    /**
     * Tag passed with every trace line to the MqttTraceHandler.
     */
    private static final String TAG = "MqttAndroidClient";

    private final String serverURI;
    private final String clientId;
    /**
     * Replaced by registerResources; mainHandler always belongs to the context stored here.
     */
    private Context context;
    private Handler mainHandler;

    /**
     * Made once, under the lock in client(), and kept for the client's life.
     */
    private MqttAsyncClient client;
    /**
     * Read on the main thread when each posted event runs, so a callback set later still receives
     * events already queued.
     */
    private MqttCallback callback;
    private MqttTraceHandler traceHandler;
    /**
     * Off by default: trace lines are dropped until setTraceEnabled(true) is called and a handler
     * is given.
     */
    private boolean traceEnabled = false;
    /**
     * Volatile because Paho's threads read it in deliver() while the caller's thread writes it.
     */
    private volatile boolean receiverRegistered = false;

    /**
     * The Paho client itself is made on the first call that needs it, so a bad URI shows up as a
     * MqttException there.
     */
    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this.context = context;
        // Delivery starts out off; this handler is used once connect or registerResources turns it
        // on.
        this.mainHandler = new Handler(context.getMainLooper());
        this.serverURI = serverURI;
        this.clientId = clientId;
    }

    /*****************************************连接、断连***********************************************/

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) throws MqttException {
        // A connect starts delivery again, also after unregisterResources.
        registerResources(context);
        traceDebug("connect " + serverURI + " clientId " + clientId);
        // Paho reports the outcome to the wrapped listener on its own thread, and wrap() moves it
        // to the main thread.
        return client().connect(options, userContext, wrap("connect", callback));
    }

    public IMqttToken disconnect() throws MqttException {
        traceDebug("disconnect " + serverURI);
        // No listener is given here, so the outcome is seen only on the returned token; the
        // overload below reports through wrap().
        return client().disconnect();
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener callback) throws MqttException {
        traceDebug("disconnect " + serverURI);
        return client().disconnect(userContext, wrap("disconnect", callback));
    }

    /*****************************************订阅、反订阅、发布***********************************************/

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback) throws MqttException {
        traceDebug("subscribe " + topic + " qos " + qos);
        // The returned token completes when the broker answers; the caller's listener hears of it
        // on the main thread.
        return client().subscribe(topic, qos, userContext, wrap("subscribe", callback));
    }

    public IMqttToken subscribe(String[] topic, int[] qos, Object userContext, IMqttActionListener callback) throws MqttException {
        traceDebug("subscribe " + String.join(",", topic));
        // Paho pairs topic[i] with qos[i]; the trace joins the topics with commas, e.g. a and b
        // give "subscribe a,b".
        return client().subscribe(topic, qos, userContext, wrap("subscribe", callback));
    }

    public IMqttToken unsubscribe(String topic, Object userContext, IMqttActionListener callback) throws MqttException {
        traceDebug("unsubscribe " + topic);
        return client().unsubscribe(topic, userContext, wrap("unsubscribe", callback));
    }

    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained, Object userContext,
                                      IMqttActionListener callback) throws MqttException {
        traceDebug("publish " + topic + " qos " + qos + " retained " + retained);
        // The payload is passed as given; the end of the delivery is reported later through the
        // dispatcher's deliveryComplete.
        return client().publish(topic, payload, qos, retained, userContext, wrap("publish", callback));
    }

    /*****************************************回调、资源***********************************************/

    /**
     * The callback may be set before the first connect; it stays in force for the client's life.
     */
    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public void setTraceCallback(MqttTraceHandler traceHandler) {
        this.traceHandler = traceHandler;
    }

    public void setTraceEnabled(boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
    }

    /**
     * Resumes callback delivery, on the main thread of the given context.
     */
    public void registerResources(Context context) {
        // A null context changes nothing, not even the registration flag.
        if (context != null) {
            this.context = context;
            // A new handler moves later deliveries to this context's main looper; tasks already
            // posted stay on the old one.
            this.mainHandler = new Handler(context.getMainLooper());
            receiverRegistered = true;
        }
    }

    /**
     * Stops callback delivery; the connection itself is left as it is.
     */
    public void unregisterResources() {
        // Events that arrive meanwhile are dropped, not queued, and tasks already posted are
        // dropped when they run.
        receiverRegistered = false;
    }

    /**
     * Socket factory trusting the certificates of the given key store (the platform's default
     * key store type, BKS on Android).
     */
    public SSLSocketFactory getSSLSocketFactory(InputStream keyStore, String password) throws MqttSecurityException {
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            // With a null password, KeyStore.load skips the integrity check of the store.
            ks.load(keyStore, password == null ? null : password.toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so the factory presents no client certificate; only the
            // trust decisions come from the store.
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, from a wrong password to a missing algorithm, comes out as one
            // MqttSecurityException that holds the cause.
            throw new MqttSecurityException(e);
        }
    }

    /*****************************************内部***********************************************/

    private synchronized MqttAsyncClient client() throws MqttException {
        // Synchronized, so two threads calling first still make only one Paho client; a malformed
        // URI throws here, and the next call tries again.
        if (client == null) {
            // MemoryPersistence keeps in-flight message state in memory only, so that state is
            // gone when the process ends.
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
            // The dispatcher is set once; setCallback only changes the field that the dispatcher
            // reads.
            client.setCallback(new CallbackDispatcher());
        }
        return client;
    }

    private void deliver(Runnable runnable) {
        // Checked before posting, so a client whose delivery is stopped queues nothing on the main
        // looper.
        if (receiverRegistered) {
            mainHandler.post(() -> {
                // Checked again: unregisterResources may have run after the post.
                if (receiverRegistered) {
                    runnable.run();
                }
            });
        }
    }

    /**
     * Tracing runs on the thread Paho calls from, before the hop and whether or not delivery is
     * registered; a null listener gets only the trace.
     */
    private IMqttActionListener wrap(String action, IMqttActionListener listener) {
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                traceDebug(action + " success");
                if (listener != null) {
                    deliver(() -> listener.onSuccess(asyncActionToken));
                }
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                traceError(action + " failed: " + exception);
                if (listener != null) {
                    deliver(() -> listener.onFailure(asyncActionToken, exception));
                }
            }
        };
    }

    /**
     * Set once on the Paho client; passes each event to the callback set at that moment.
     */
    private class CallbackDispatcher implements MqttCallbackExtended {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            traceDebug("connectComplete reconnect " + reconnect);
            // Only a callback that is a MqttCallbackExtended hears of connects and reconnects; a
            // plain MqttCallback gets nothing here.
            deliver(() -> {
                if (callback instanceof MqttCallbackExtended) {
                    ((MqttCallbackExtended) callback).connectComplete(reconnect, serverURI);
                }
            });
        }

        @Override
        public void connectionLost(Throwable cause) {
            traceError("connectionLost " + cause);
            deliver(() -> {
                // The callback is read when the task runs, so the event is dropped if no callback
                // is set at that moment.
                if (callback != null) {
                    callback.connectionLost(cause);
                }
            });
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            traceDebug("messageArrived " + topic);
            deliver(() -> {
                if (callback != null) {
                    // Caught so that a throwing handler only yields a trace line instead of an
                    // exception on the main thread.
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        traceException("messageArrived " + topic, e);
                    }
                }
            });
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            deliver(() -> {
                if (callback != null) {
                    callback.deliveryComplete(token);
                }
            });
        }
    }

    /**
     * Both the flag and a handler are needed; trace calls come from Paho's threads and the
     * caller's threads alike.
     */
    private void traceDebug(String message) {
        if (traceEnabled && traceHandler != null) {
            traceHandler.traceDebug(TAG, message);
        }
    }

    private void traceError(String message) {
        if (traceEnabled && traceHandler != null) {
            traceHandler.traceError(TAG, message);
        }
    }

    private void traceException(String message, Exception e) {
        if (traceEnabled && traceHandler != null) {
            traceHandler.traceException(TAG, message, e);
        }
    }
}
