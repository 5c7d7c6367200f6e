/*
 * Lists the MQTT connections cached by ConnectionManager in a RecyclerView, one row per connection
 * showing its handle, client id, host, port, persistence id and connected state. onCreate loads
 * the list into the adapter, then registers one shared change listener on each connection, gives
 * its client the application context and sets a MqttCallbackHandler keyed by the connection
 * handle. Any property change on a connection reloads the cached list and redraws every row on the
 * UI thread. Tapping a row opens ConnectionDetailsActivity for that handle, long-pressing a
 * connected or connecting row asks before disconnecting and dropping it, and onDestroy unregisters
 * the listener.
 */
package com.zendevo.mqtt.monitor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ActivityConnectInfoBinding;
import com.zendevo.databinding.ItemMqttConnectionsBinding;
import com.zendevo.mqtt.ConnectionManager;
import com.zendevo.mqtt.MqttCallbackHandler;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttException;

import prav.test.henan.mqttcore.conn.Connection;

public class ConnectInfoActivity extends AbsBaseActivity {
    static final String TAG = "MQTT_LOG_TAGConnectInfoActivity";
    private ConnectHistoryAdapter connectHistoryAdapter;
    private ConnectionManager connectionManager;
    /**
     * A single listener instance is registered on every connection, so onDestroy can remove
     * exactly the object that was added.
     */
    private ConnChangeListener connChangeListener = new ConnChangeListener();
    private ActivityConnectInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.connectionManager = ConnectionManager.getInstance();
        binding = ActivityConnectInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        connectHistoryAdapter = new ConnectHistoryAdapter();
        // The list returned here is the same one the adapter now holds, so the loop below
        // registers against exactly the connections being displayed.
        List<Connection> connections = adapterLoadData();
        binding.connectHistory.setLayoutManager(new LinearLayoutManager(ConnectInfoActivity.this));
        binding.connectHistory.setAdapter(connectHistoryAdapter);
        //注册连接状态改变监听
        for (Connection connection : connections) {
            connection.registerChangeListener(connChangeListener);
            connection.getClient().registerResources(EbnewApplication.getInstance());
            // Each client gets its own callback handler built from the connection handle, so
            // incoming events can be matched back to this connection.
            connection.getClient().setCallback(new MqttCallbackHandler(connection.handle()));
        }
    }

    /**
     * Points the adapter at the list returned by getCachedList by reference and returns that same
     * list, so callers iterate the connections being shown.
     */
    private List<Connection> adapterLoadData() {
        List<Connection> connections = connectionManager.getCachedList();
        connectHistoryAdapter.setConnections(connections);
        return connections;
    }

    class ConnectHistoryHolder extends RecyclerView.ViewHolder {

        private ItemMqttConnectionsBinding binding;

        //当点击列表中的项目时，显示连接选项屏幕
        ConnectHistoryHolder(ItemMqttConnectionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // The position comes from the tag stored in onBindViewHolder, so a tap resolves to
                // the connection bound to that row at its last bind.
                int position = (int) v.getTag();
              //点击item跳转详细页面
                ConnectInfoActivity connectInfoActivity = ConnectInfoActivity.this;
                Connection connection = connectInfoActivity.connectHistoryAdapter.getItem(position);
                if(connection==null)return;
                Intent intent = new Intent(connectInfoActivity, ConnectionDetailsActivity.class);
                intent.putExtra("handle", connection.handle());
                connectInfoActivity.startActivity(intent);
            });

            //长按显示确认删除对话框，用户可以在其中取消
            itemView.setOnLongClickListener(v -> {
                int position = (int) v.getTag();
                ConnectInfoActivity connectInfoActivity = ConnectInfoActivity.this;
                Connection connection = connectInfoActivity.connectHistoryAdapter.getItem(position);
                // Returning true even when nothing is found still consumes the long press, so the
                // click handler does not also fire.
                if(connection==null)return true;

                // Only connected or connecting rows get the confirmation dialog; for any other row
                // the long press does nothing.
                if(connection.isConnectedOrConnecting()){
                    new AlertDialog.Builder(connectInfoActivity)
                            .setTitle(R.string.disconnectClient)
                            .setMessage(connectInfoActivity.getString(R.string.deleteDialog))
                            .setNegativeButton(R.string.cancelBtn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            })
                            .setPositiveButton(R.string.continueBtn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // A failed disconnect is only printed, and the connection
                                        // is still dropped and its row removed afterwards.
                                        connection.getClient().disconnect();
                                    } catch (MqttException e) {
                                        e.printStackTrace();
                                    }
                                    connectInfoActivity.connectionManager.dropConnection(connection);
                                    // Animates removal of the row at the position captured when
                                    // the long press began.
                                    connectInfoActivity.connectHistoryAdapter.notifyItemRemoved(position);
                                }
                            })
                            .show();
                }

                //返回true，这样onClick被忽略
                return true;
            });
        }
    }

    private class ConnectHistoryAdapter extends RecyclerView.Adapter<ConnectHistoryHolder> {
        private List<Connection> connections = new ArrayList<>();

        void setConnections(List<Connection> connections) {
            this.connections = connections;
        }
        @Override
        public ConnectHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMqttConnectionsBinding connectionsBinding = ItemMqttConnectionsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ConnectHistoryHolder(connectionsBinding);
        }

        @Override
        public void onBindViewHolder(ConnectHistoryHolder holder, int position) {
            // Stores the position on the row view for the click and long-click handlers to read
            // back.
            holder.itemView.setTag(position);
            Connection connection = getItem(position);
            holder.binding.showClientHandle.setText("ClientHandle :" + connection.handle());
            holder.binding.showClientId.setText("ClientId :" + connection.getId());
            holder.binding.showHost.setText("Host :" + connection.getHostName());
            holder.binding.showPort.setText("Port :" + connection.getPort());
            holder.binding.showPersistenceId.setText("PersistenceId :" + connection.persistenceId());
            // Uses isConnected only, so a connection that is still connecting is labelled
            // disconnected.
            holder.binding.showIsConnect.setText(connection.isConnected() ? "已经连接":"断开状态");
        }

        @Override
        public int getItemCount() {
            return connections.size();
        }

        Connection getItem(int pos){
            return connections.get(pos);
        }
    }


    @Override
    protected void onDestroy() {
        //删除监听器，以便该活动可以被垃圾收集
        for (Connection connection : connectionManager.getCachedList()) {
            // Walks the current cached list, which may differ from the list registered in onCreate
            // if connections were added or dropped since.
            connection.removeChangeListener(connChangeListener);
        }
        super.onDestroy();
    }

    /**
     * 收听Connection 连接状态更改通知，并在UI线程上安排处理程序
     */
    private class ConnChangeListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            // Change events may arrive off the main thread, so the adapter update is posted to the
            // UI thread. The event does not say which row changed, so the whole list is reloaded
            // and every row rebound.
            ConnectInfoActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapterLoadData();
                    connectHistoryAdapter.notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Starts this screen from any Context; no extras are needed because the list comes from
     * ConnectionManager.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ConnectInfoActivity.class);
        context.startActivity(intent);
    }

}
