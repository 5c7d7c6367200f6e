/*
 * Holds the three LinearLayout containers of the fragment_mqtt_publish layout under a
 * RelativeLayout root. inflate builds the tree and bind checks messageGroup, qosGroup and
 * topicGroup in that order, throwing a NullPointerException naming the first one absent. Only the
 * containers are exposed, so views inside them are reached through these groups.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentMqttPublishBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout messageGroup;

  @NonNull
  public final LinearLayout qosGroup;

  @NonNull
  public final LinearLayout topicGroup;

  private FragmentMqttPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout messageGroup, @NonNull LinearLayout qosGroup,
      @NonNull LinearLayout topicGroup) {
    this.rootView = rootView;
    this.messageGroup = messageGroup;
    this.qosGroup = qosGroup;
    this.topicGroup = topicGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMqttPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMqttPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams type; addView attaches separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mqtt_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMqttPublishBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A failed lookup jumps past the return to the throw, with id holding that group's id.
    missingId: {
      id = R.id.messageGroup;
      LinearLayout messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.qosGroup;
      LinearLayout qosGroup = ViewBindings.findChildViewById(rootView, id);
      if (qosGroup == null) {
        break missingId;
      }

      id = R.id.topicGroup;
      LinearLayout topicGroup = ViewBindings.findChildViewById(rootView, id);
      if (topicGroup == null) {
        break missingId;
      }

      return new FragmentMqttPublishBinding((RelativeLayout) rootView, messageGroup, qosGroup,
          topicGroup);
    }
    // For example, if messageGroup exists but qosGroup does not, id is R.id.qosGroup and
    // topicGroup is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
