/*
 * Shows the message history of one MQTT connection as a list. onCreate reads the client handle
 * from the fragment arguments and looks that connection up in the shared ConnectionContainer. It
 * then fills an ArrayAdapter with the connection's history entries, and refresh later swaps those
 * entries for the current history.
 */
package com.zendevo.mqtt.monitor.fragment;

import android.os.Bundle;
import android.text.Spanned;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.ListFragment;

import com.zendevo.R;

import prav.test.henan.mqttcore.conn.ConnectionContainer;
import prav.test.henan.mqttcore.constants.MQTTConstants;

public class HistoryFragment extends ListFragment {

    String clientHandle = null;

    ArrayAdapter<Spanned> arrayAdapter = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must carry KEY_CLIENT_HANDLE, since the handle is the only way to
        // find the connection.
        Bundle extras = getArguments();
        clientHandle = extras.getString(MQTTConstants.KEY_CLIENT_HANDLE);
        Spanned[] data = ConnectionContainer.getInstance().getConnection(clientHandle).history();
        arrayAdapter = new ArrayAdapter<Spanned>(getActivity(), R.layout.item_mqtt_history);
        arrayAdapter.addAll(data);
        setListAdapter(arrayAdapter);

    }


    public void refresh() {
        // Calls that arrive before onCreate has built the adapter do nothing.
        if (arrayAdapter != null) {
            arrayAdapter.clear();
            arrayAdapter.addAll(ConnectionContainer.getInstance().getConnection(clientHandle).history());
            arrayAdapter.notifyDataSetChanged();
        }
    }
}
