/*
 * Holds the string keys that the MQTT core and the screens calling it share, so both read and
 * write the same bundle and preference entries.
 */
package prav.test.henan.mqttcore.constants;

/**
 * Keys shared by the MQTT core and its callers.
 */
public class MQTTConstants {
    /**
     * Bundle key under which the monitor screens pass a connection's client handle.
     */
    public static final String KEY_CLIENT_HANDLE = "clientHandle";

    /**
     * SharedPreferences key (file "mqtt") of the stored topic list; TopicManager appends the user
     * id to keep one list per user.
     */
    public static final String SP_KEY_MQTT_TOPIC = "sp_key_mqtt_topic";

    /**
     * Private, so the class only serves as a holder of constants.
     */
    private MQTTConstants() {
    }
}
