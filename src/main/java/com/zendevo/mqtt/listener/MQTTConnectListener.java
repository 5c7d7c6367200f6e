package com.zendevo.mqtt.listener;

import com.zendevo.base.EbnewApplication;
import com.zendevo.mqtt.ConnectionManager;
import com.zendevo.mqtt.Notify;
import com.zendevo.otherutils.L;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

import prav.test.henan.mqttcore.conn.Connection;
import prav.test.henan.mqttcore.conn.ConnectionContainer;

/**
 * @Description mqtt 连接回调监听器
 */
public class MQTTConnectListener implements IMqttActionListener {

    private static final String TAG = "MQTTConnectListener";

    /**
     * Set through setHandle before the connect action completes. Both callbacks look the
     * connection up in ConnectionContainer by this handle and use the result without a null check.
     */
    private String mCHandle;

    /**
     * This method is invoked when an action has completed successfully.
     *
     * @param asyncActionToken The result of the action which has now completed successfully.
     */
    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        Connection connection = ConnectionContainer.getInstance().getConnection(this.mCHandle);
        // The status becomes CONNECTED before connectionSuccessInit runs, so anything the manager
        // checks there already sees the connected state.
        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTED);
        connection.addActionHistory(TAG + "连接成功");
        //重连成功初始化参数
        ConnectionManager.getInstance().connectionSuccessInit(this.mCHandle);
        //清除重连消息通知
        Notify.clear(EbnewApplication.getInstance());
      L.d("MQTT_LOG_TAG", "连接成功");
    }

    /**
     * This method is invoked when an action fails.
     * If a client is disconnected while an action is in progress onFailure will be called. For connections
     * that use cleanSession set to false, any QoS 1 and 2 messages that are in the process of being delivered
     * will be delivered to the requested quality of service next time the client connects.
     *
     * @param asyncActionToken The token for the action which has failed.
     * @param exception        The exception which caused the failure.
     */
    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        // The exception is not inspected. Every failure marks the connection ERROR and then asks
        // the manager for a reconnect, in that order.
        ConnectionContainer.getInstance().getConnection(this.mCHandle).changeConnectionStatus(Connection.ConnectionStatus.ERROR);
        ConnectionManager.getInstance().reconnect();
    }

    /**
     * @param mCHandle the mCHandle to set
     */
    public void setHandle(String mCHandle) {
        this.mCHandle = mCHandle;
    }
}
