/*
 * Keeps a per-user list of MQTT topics as a JSON array string in the "mqtt" shared preferences,
 * under the topic key suffixed with the current user id, and sends the default topic set to the
 * connection manager. storeTopic and unSubscribeTopic each read that string, rebuild the array and
 * write it back with apply, while getTopic only reads it. All three fall back to an empty array
 * when the stored text does not parse. Because the key depends on the user id at call time,
 * different logged-in users touch separate lists.
 */
package com.zendevo.mqtt;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import prav.test.henan.mqttcore.constants.MQTTConstants;

public class TopicManager {

    public static String APP_MESSAGE = "APP_MESSAGE";

    /**
     * Appends the given topics to the stored array, skipping those already saved; a stored value
     * that fails to parse is replaced by the new topics alone once written back.
     */
    void storeTopic(String[] topics) {
        SharedPreferences sp = EbnewApplication.getInstance().getSharedPreferences("mqtt", Context.MODE_PRIVATE);
        String userId = LoginSPInterface.INSTANCE.getUserId();
        String topicKey = MQTTConstants.SP_KEY_MQTT_TOPIC + userId;
        String oldTopic = sp.getString(topicKey, "");
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(oldTopic);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonArray = new JSONArray();
        }
        // Duplicates are found by exact match against this list, taken before the loop, so topics
        // added in this same call are not checked against one another.
        List<String> temp = getTopic();
        for (String topic : topics) {
            if (!temp.contains(topic)) {
                jsonArray.put(topic);
            }
        }
        sp.edit().putString(topicKey, jsonArray.toString()).apply();
    }


    /**
     * 订阅主题
     */
    void subscribeDefaultTopic() {
        String userId = LoginSPInterface.INSTANCE.getUserId();
        // Appending "" turns the user type into text, so a type of 3 would subscribe to the topic
        // "3".
        String jobId = LoginSPInterface.INSTANCE.getUserType() + "";
        List<String> topics = new ArrayList<>();
        // Topics and QoS levels are kept in two parallel lists, every entry here at QoS 2, so
        // index i of one matches index i of the other.
        List<Integer> qos = new ArrayList<>();
        topics.add(userId);
        qos.add(2);
        topics.add(APP_MESSAGE);
        qos.add(2);
        topics.add(jobId);
        qos.add(2);
        // Appending "" yields a string for any value, so the check below skips only an id whose
        // text is empty.
        String centerUId = LoginSPInterface.INSTANCE.getUserCenterUId() + "";
        if (!TextUtils.isEmpty(centerUId)) {
            topics.add(centerUId);
            qos.add(2);
        }
        // Copies the lists into arrays of equal length for the subscribe call; with a center id
        // there are four pairs, otherwise three.
        String[] topic = new String[qos.size()];
        int[] qosInt = new int[qos.size()];
        for (int i = 0; i < qos.size(); i++) {
            qosInt[i] = qos.get(i);
            topic[i] = topics.get(i);
        }
        ConnectionManager.getInstance().subscribe(topic, qosInt);
    }

    /**
     * Reads the key suffixed with the current user id; missing or unreadable data yields an empty
     * list rather than an error.
     */
    public List<String> getTopic() {
        SharedPreferences sp = EbnewApplication.getInstance().getSharedPreferences("mqtt", Context.MODE_PRIVATE);
        String topic = sp.getString(MQTTConstants.SP_KEY_MQTT_TOPIC + LoginSPInterface.INSTANCE.getUserId(), "");
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(topic);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonArray = new JSONArray();
        }
        List<String> topics = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                topics.add(jsonArray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return topics;
    }

    /**
     * Rewrites the stored array without every entry equal to the topic, so duplicates are removed
     * together; an entry whose read throws is also left out of the rewritten array.
     */
    void unSubscribeTopic(String topic) {
        SharedPreferences sp = EbnewApplication.getInstance().getSharedPreferences("mqtt", Context.MODE_PRIVATE);
        String topicKey = MQTTConstants.SP_KEY_MQTT_TOPIC + LoginSPInterface.INSTANCE.getUserId();
        String topicStr = sp.getString(topicKey, "");
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(topicStr);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonArray = new JSONArray();
        }
        JSONArray temp = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                if (!jsonArray.getString(i).equals(topic)) {
                    temp.put(jsonArray.get(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        sp.edit().putString(topicKey, temp.toString()).apply();
    }

}
