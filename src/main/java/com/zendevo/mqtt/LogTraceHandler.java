/*
 * Forwards MQTT client trace output to the app logger under one fixed tag, debug lines at info
 * level and errors at error level; the tag argument passed in is not used.
 */
package com.zendevo.mqtt;

import com.zendevo.otherutils.L;

import prav.test.henan.mqttcore.core.MqttTraceHandler;

public class LogTraceHandler implements MqttTraceHandler {
    public static final String TAG = "MQTT_LOG_TAG";
    @Override
    public void traceDebug(String tag, String message) {
        L.i(TAG, message);
    }

    @Override
    public void traceError(String tag, String message) {
        L.e(TAG, message);
    }

    @Override
    public void traceException(String tag, String message, Exception e) {
        L.e(TAG + "Exception", message + e);
    }
}
