/*
 * Lets the user subscribe to MQTT topics and lists known topics for resubscribing or
 * unsubscribing. onCreate finds the connection from the client handle argument and registers a
 * property listener on it. onCreateView then inflates the binding, and onActivityCreated wires the
 * RecyclerView and the subscribe control and loads the topic list. Subscribe and unsubscribe
 * requests go through the shared ConnectionManager. When the connection reports success for
 * either, the listener reloads the list from a new TopicManager, and onDestroy removes the
 * listener again.
 */
package com.zendevo.mqtt.monitor.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.databinding.FragmentMqttSubscribeBinding;
import com.zendevo.databinding.ItemMqttTopicBinding;
import com.zendevo.mqtt.ConnectionManager;
import com.zendevo.mqtt.TopicManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import prav.test.henan.mqttcore.conn.Connection;
import prav.test.henan.mqttcore.constants.MQTTConstants;

public class SubscribeFragment extends Fragment {


    private FragmentMqttSubscribeBinding binding;
    EditText etTopic;
    EditText etQOSLevel;
    Button subscribe;
    RecyclerView rvTopicHistory;
    private TopicHistoryAdapter topicHistoryAdapter;
    private ConnectionManager connectionManager;
    private Connection connect;

    /**
     * Only the subscribe and unsubscribe success events lead to a reload; any other property
     * change is ignored.
     */
    PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            if ("property_subscribe_success".equals(evt.getPropertyName())) {
                reloadData();
            } else if ("property_unsubscribe_success".equals(evt.getPropertyName())) {
                reloadData();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extra = getArguments();

        String clientHandle = extra.getString(MQTTConstants.KEY_CLIENT_HANDLE);
        connectionManager = ConnectionManager.getInstance();

        connect = connectionManager.findConnect(clientHandle);
        // Without a connection the fragment shows a long toast and finishes its activity.
        // Returning early also skips listener registration, which is why onDestroy checks connect
        // for null.
        if (connect == null) {
            Toast.makeText(getActivity(), "找不到连接", Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }

        // Registered here and removed in onDestroy, so the listener spans the fragment's whole
        // lifetime, not just its view.
        connect.registerChangeListener(propertyChangeListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connect != null) {
            connect.removeChangeListener(propertyChangeListener);
        }


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Relies on binding, which onCreateView has already set, and creates the adapter before
     * reloadData writes into it.
     */
    private void initView() {
        topicHistoryAdapter = new TopicHistoryAdapter();
        binding.topicHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.topicHistory.setAdapter(topicHistoryAdapter);
        binding.subscribeStatus.setOnClickListener(v -> onClick((TextView) v));


        reloadData();
    }

    /**
     * The subscribe button, from the listener in initView or from the ButterKnife binding.
     */
    void onClick(TextView v) {
        // The clicked view is not used; the topic is taken from the topic field exactly as typed.
        String topic = binding.topic.getText().toString();
        // Worked example: " 1" is trimmed to "1" and gives QoS 1, while "12" fails the
        // single-digit match and leaves 2.
        int qos = 2;
        String qosLevelTxt = binding.qosLevel.getText().toString();
        // An empty field falls back to the number shown as the hint, which is parsed directly, so
        // the hint must be a plain integer.
        if (TextUtils.isEmpty(qosLevelTxt)) {
            qos = Integer.parseInt(binding.qosLevel.getHint().toString());
        } else if (qosLevelTxt.trim().matches("[0-2]")) {
            // Only the levels 0, 1 and 2 exist; any other input keeps the default.
            qos = Integer.parseInt(qosLevelTxt.trim());
        }

        // The list is not refreshed here; it updates when the subscribe success event comes back
        // through the listener.
        connectionManager.subscribe(topic, qos);
    }

    /**
     * Builds a new TopicManager on each call and hands its list to the adapter by reference, then
     * redraws every row.
     */
    private void reloadData() {
        TopicManager topicManager = new TopicManager();
        List<String> topics = topicManager.getTopic();
        topicHistoryAdapter.setTopic(topics);
        topicHistoryAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent view; the binding is kept so initView and onClick can reach
        // the views.
        binding = FragmentMqttSubscribeBinding.inflate(inflater);


        return binding.getRoot();
    }

    /**
     * Both handlers read the row's position from the view tag that onBindViewHolder sets, so they
     * follow whatever list was last bound.
     */
    class TopicHistoryHolder extends RecyclerView.ViewHolder {

        private final ItemMqttTopicBinding binding;

        TopicHistoryHolder(ItemMqttTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap resubscribes the stored topic at a fixed QoS of 2, ignoring the QoS
                    // field.
                    int pos = (int) v.getTag();

                    String topic = topicHistoryAdapter.getItem(pos);
                    // A null entry in the list is skipped rather than subscribed.
                    if (topic == null) {
                        return;
                    }

                    connectionManager.subscribe(topic, 2);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = (int) v.getTag();
                    String topic = topicHistoryAdapter.getItem(pos);
                    // Null or empty topics get no dialog. The press is still reported as handled
                    // by returning true, so no normal click follows it.
                    if (!TextUtils.isEmpty(topic)) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.unsubscribe)
                                .setMessage(getString(R.string.unsubscribe_desc))
                                .setNegativeButton(R.string.cancelBtn, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setPositiveButton(R.string.continueBtn, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Unsubscribing happens only on the positive button, and
                                        // cancel just closes the dialog. The row disappears once
                                        // the unsubscribe success event triggers a reload.
                                        connectionManager.unsubscribe(topic);
                                    }
                                })

                                .show();

                    }

                    return true;
                }
            });
        }

    }

    /**
     * Starts with an empty list, so getItemCount returns 0 until the first reloadData.
     */
    private class TopicHistoryAdapter extends RecyclerView.Adapter<TopicHistoryHolder> {

        private List<String> topics;

        TopicHistoryAdapter() {
            topics = new ArrayList<String>();
        }

        void setTopic(List<String> topics) {
            this.topics = topics;
        }

        @NonNull
        @Override
        public TopicHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the fragment's context and no parent view.
            ItemMqttTopicBinding binding = ItemMqttTopicBinding.inflate(LayoutInflater.from(getContext()));
            return new TopicHistoryHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull TopicHistoryHolder holder, int position) {
            // The position is stored as the tag that the holder's click handlers cast back to int.
            holder.itemView.setTag(position);
            String item = getItem(position);
            // String concatenation turns a null entry into the text null after the prefix.
            holder.binding.topic.setText("topic :" + item);
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }


        /**
         * A direct list lookup, so a position outside the list throws from List.get.
         */
        String getItem(int pos) {
            return topics.get(pos);
        }
    }
}
