/*
 * Receives trace lines tagged with the client's log tag, split by severity, with the exception
 * attached when one was caught.
 */
package prav.test.henan.mqttcore.core;

/**
 * Receives the trace output of an {@link MqttAndroidClient} while tracing is enabled.
 */
public interface MqttTraceHandler {

    void traceDebug(String tag, String message);

    void traceError(String tag, String message);

    void traceException(String tag, String message, Exception e);
}
