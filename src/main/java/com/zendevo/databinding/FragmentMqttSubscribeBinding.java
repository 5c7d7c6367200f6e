/*
 * Holds the views of the fragment_mqtt_subscribe layout: a LinearLayout root with two EditText
 * fields, a Button and a RecyclerView. inflate builds the tree and bind finds qos_level,
 * subscribe_status, topic and topic_history in that order, throwing on the first absent id. The
 * fields only reference views; no text is read or parsed here.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentMqttSubscribeBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a plain EditText; any QoS value typed into it is read by callers, not here.
   */
  @NonNull
  public final EditText qosLevel;

  @NonNull
  public final Button subscribeStatus;

  @NonNull
  public final EditText topic;

  @NonNull
  public final RecyclerView topicHistory;

  /**
   * Reached only from bind, once all four lookups have returned views.
   */
  private FragmentMqttSubscribeBinding(@NonNull LinearLayout rootView, @NonNull EditText qosLevel,
      @NonNull Button subscribeStatus, @NonNull EditText topic,
      @NonNull RecyclerView topicHistory) {
    this.rootView = rootView;
    this.qosLevel = qosLevel;
    this.subscribeStatus = subscribeStatus;
    this.topic = topic;
    this.topicHistory = topicHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMqttSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMqttSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams type; addView attaches separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mqtt_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMqttSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null lookup breaks to the throw below, leaving id set to the view that was not found.
    missingId: {
      id = R.id.qos_level;
      EditText qosLevel = ViewBindings.findChildViewById(rootView, id);
      if (qosLevel == null) {
        break missingId;
      }

      id = R.id.subscribe_status;
      Button subscribeStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscribeStatus == null) {
        break missingId;
      }

      id = R.id.topic;
      EditText topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topic_history;
      RecyclerView topicHistory = ViewBindings.findChildViewById(rootView, id);
      if (topicHistory == null) {
        break missingId;
      }

      return new FragmentMqttSubscribeBinding((LinearLayout) rootView, qosLevel, subscribeStatus,
          topic, topicHistory);
    }
    // For example, if topic is absent, id is R.id.topic and topic_history is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
