/*
 * Receives the result of one asynchronous disconnect, subscribe, unsubscribe or publish call
 * started by ConnectionManager and records it on the connection found in ConnectionContainer by
 * the stored handle. onSuccess and onFailure both switch on the Action given at construction, and
 * the varargs carry what each action's history message needs. Successful subscribes and
 * unsubscribes also update the topic list kept by TopicManager. A successful disconnect hands back
 * to ConnectionManager so it can clear its handle.
 */
package com.zendevo.mqtt;

import android.content.Context;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;

import java.beans.PropertyChangeEvent;
import java.util.Arrays;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

import prav.test.henan.mqttcore.conn.Connection;
import prav.test.henan.mqttcore.conn.ConnectionContainer;

public class MQTTListener implements IMqttActionListener {

    public enum Action{
        DISCONNECT,
        SUBSCRIBE,
        UNSUBSCRIBE,
        PUBLISH
    }

    private Context context;
    private Action action;
    private String clientHandle;
    /**
     * Meaning depends on action: for PUBLISH index 0 is the message and index 1 the topic summary;
     * for subscribe and unsubscribe they are the topics.
     */
    private String[] additionalArgs;

    public MQTTListener(Context context, Action action,String clientHandle, String... additionalArgs) {
        this.context=context;
        this.action=action;
        this.clientHandle=clientHandle;
        this.additionalArgs=additionalArgs;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        switch (action){
            case DISCONNECT:
                onDisconnect();
                break;
            case SUBSCRIBE:
                onSubscribe();
                break;
            case UNSUBSCRIBE:
                onUnSubscribe();
                break;
            case PUBLISH:
                onPublish();
                break;
        }
    }

    private void onPublish() {
        Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
        String actionStatus = context.getString(R.string.toast_pub_success, additionalArgs[0], additionalArgs[1]);
        connection.addActionHistory(actionStatus);
    }

    private void onSubscribe() {
        Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
        String actionStatus = context.getString(R.string.toast_sub_success, Arrays.toString(additionalArgs));
        //存储topic到本地，下一次方便恢复
        new TopicManager().storeTopic(additionalArgs);
        // The history entry comes with a property_subscribe_success event for whatever listens on
        // the connection.
        connection.addActionHistory(actionStatus, new PropertyChangeEvent(this, "property_subscribe_success", null, null));
    }
    private void onUnSubscribe() {
        Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
        String actionStatus = context.getString(R.string.toast_sub_success, (Object[]) additionalArgs);
        // Only the first topic is removed from the stored list.
        new TopicManager().unSubscribeTopic(additionalArgs[0]);
        connection.addActionHistory(actionStatus, new PropertyChangeEvent(this, "property_unsubscribe_success", null, null));
    }

    private void onDisconnect() {
        Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
        connection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
        connection.addActionHistory(EbnewApplication.getInstance().getString(R.string.toast_disconnected));

        // The status is changed on the connection before disConnectionSuccess clears
        // ConnectionManager's handle and releases the client.
        ConnectionManager.getInstance().disConnectionSuccess();
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, java.lang.Throwable exception) {
        switch (action){
            case DISCONNECT:
                onDisconnectonFailure(exception);
                break;
            case SUBSCRIBE:
                onSubscribeFailure(exception);
                break;
            case UNSUBSCRIBE:
                onUNSubscribeFailure(exception);
                break;
            case PUBLISH:
                onPublishFailure(exception);
                break;
        }
    }

    private void onPublishFailure(Throwable exception) {
        Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
        String message = context.getString(R.string.toast_pub_failed, additionalArgs[0], additionalArgs[1]);
        connection.addActionHistory(message);
    }

    private void onSubscribeFailure(Throwable exception) {
        Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
        String message = context.getString(R.string.toast_sub_failed, (Object[]) additionalArgs);
        connection.addActionHistory(message);
    }

    private void onUNSubscribeFailure(Throwable exception) {
        Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
        String message = context.getString(R.string.toast_unsub_failed, (Object[]) additionalArgs);
        connection.addActionHistory(message);
    }
    private void onDisconnectonFailure(Throwable exception) {
        Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
        // A failed disconnect still marks the connection DISCONNECTED, but disConnectionSuccess is
        // not called, so ConnectionManager keeps its handle.
        connection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
        connection.addActionHistory("断线失败，可能出了什么状况"  + exception.toString());
    }
}
