/*
 * Handles events from one MQTT client, bound to the handle given at construction. Incoming
 * messages are written to the connection's history and passed to UserVm, and every completed
 * connect resubscribes the default topics. On a connection loss with a cause, it marks the
 * connection DISCONNECTED and posts a notification that opens ConnectionDetailsActivity for this
 * handle. It then asks ConnectionManager to reconnect.
 */
package com.zendevo.mqtt;

import android.content.Context;
import android.content.Intent;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.mqtt.monitor.ConnectionDetailsActivity;
import com.zendevo.otherutils.L;
import com.zendevo.vm.UserVm;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import prav.test.henan.mqttcore.conn.Connection;
import prav.test.henan.mqttcore.conn.ConnectionContainer;

/**
 * 底层MQTT消息回调
 */
public class MqttCallbackHandler implements MqttCallbackExtended {
    private static final String TAG = MqttCallbackHandler.class.getName();
    private Context context;
    private String clientHandle;
    private UserVm userVm;

    public MqttCallbackHandler(String clientHandle) {
        this.context = EbnewApplication.getInstance();
        this.clientHandle = clientHandle;
        // UserVm is fetched once here, so every message for this client goes to the same instance.
        userVm = EbnewApplication.getInstance().getVmProvider().get(UserVm.class);
    }

    @Override
    public void connectionLost(Throwable cause) {
        // A null cause skips everything, including the reconnect.
        if (cause != null) {
            cause.printStackTrace();


            String message;
            String activityToOpen;
            String activityToOpenHandle;
            Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
            connection.addActionHistory("Connection Lost");
            connection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
            message = context.getString(R.string.connection_lost, connection.getId(), connection.getHostName());
            activityToOpen = ConnectionDetailsActivity.class.getCanonicalName();
            activityToOpenHandle = clientHandle;
            Intent intent = new Intent();
            intent.setClassName(context, activityToOpen);
            intent.putExtra("handle", activityToOpenHandle);
            L.e(LogTraceHandler.TAG, message);

            Notify.notification(context, message, intent, R.string.notifyTitle_connectionLost);
            //重连
            ConnectionManager.getInstance().reconnect();
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        if (message == null)
            return;

        Connection connection = ConnectionContainer.getInstance().getConnection(clientHandle);
        String messageString = context.getString(R.string.messageRecieved, new String(message.getPayload()),
                String.valueOf(topic + ";qos:" + message.getQos() + ";retained:" + message.isRetained()));

        // The payload is decoded with the platform default charset, once for the history line and
        // once for UserVm.
        String pointMsg = new String(message.getPayload());
        L.i(TAG + "收到消息", pointMsg);
        connection.addActionHistory(messageString);

        userVm.userMsgArrive(pointMsg);

    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        //重连,连接成功后，重新订阅主题
        new TopicManager().subscribeDefaultTopic();
    }
}
