/*
 * Gives typed access to the two TextViews of the item_mqtt_topic layout, topic and topic_status,
 * inside a LinearLayout root. The inflate methods build the layout and pass its root to bind. bind
 * finds both views and returns a holder only if both exist; otherwise it throws, naming the first
 * one missing.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ItemMqttTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView topicStatus;

  private ItemMqttTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView topic,
      @NonNull TextView topicStatus) {
    this.rootView = rootView;
    this.topic = topic;
    this.topicStatus = topicStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMqttTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMqttTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mqtt_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMqttTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves it naming the missing view. If topic
    // is absent, id stays R.id.topic and topic_status is never looked up.
    missingId: {
      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topic_status;
      TextView topicStatus = ViewBindings.findChildViewById(rootView, id);
      if (topicStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ItemMqttTopicBinding((LinearLayout) rootView, topic, topicStatus);
    }
    // Turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
