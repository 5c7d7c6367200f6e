/*
 * Gives typed access to the item_mqtt_connections layout: a LinearLayout row of six TextViews
 * whose ids name a client handle, client id, host, connection flag, persistence id and port.
 * Callers inflate the layout with one of the inflate methods, or pass an already inflated view to
 * bind. bind resolves the six views in a fixed order and returns a holder only when every one
 * exists. Otherwise it throws, naming the first missing id, so no field of a returned holder is
 * null.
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

public final class ItemMqttConnectionsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout root must be of that type or
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showClientHandle;

  @NonNull
  public final TextView showClientId;

  @NonNull
  public final TextView showHost;

  @NonNull
  public final TextView showIsConnect;

  @NonNull
  public final TextView showPersistenceId;

  @NonNull
  public final TextView showPort;

  private ItemMqttConnectionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showClientHandle, @NonNull TextView showClientId, @NonNull TextView showHost,
      @NonNull TextView showIsConnect, @NonNull TextView showPersistenceId, @NonNull TextView showPort) {
    this.rootView = rootView;
    this.showClientHandle = showClientHandle;
    this.showClientId = showClientId;
    this.showHost = showHost;
    this.showIsConnect = showIsConnect;
    this.showPersistenceId = showPersistenceId;
    this.showPort = showPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMqttConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMqttConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching. The addView below does that instead, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mqtt_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMqttConnectionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it pointing at the absent view. If
    // show_host is missing, for instance, the block exits with id equal to R.id.show_host, and
    // show_is_connect, show_persistence_id and show_port are not searched.
    missingId: {
      id = R.id.show_client_handle;
      TextView showClientHandle = ViewBindings.findChildViewById(rootView, id);
      if (showClientHandle == null) {
        break missingId;
      }

      id = R.id.show_client_id;
      TextView showClientId = ViewBindings.findChildViewById(rootView, id);
      if (showClientId == null) {
        break missingId;
      }

      id = R.id.show_host;
      TextView showHost = ViewBindings.findChildViewById(rootView, id);
      if (showHost == null) {
        break missingId;
      }

      id = R.id.show_is_connect;
      TextView showIsConnect = ViewBindings.findChildViewById(rootView, id);
      if (showIsConnect == null) {
        break missingId;
      }

      id = R.id.show_persistence_id;
      TextView showPersistenceId = ViewBindings.findChildViewById(rootView, id);
      if (showPersistenceId == null) {
        break missingId;
      }

      id = R.id.show_port;
      TextView showPort = ViewBindings.findChildViewById(rootView, id);
      if (showPort == null) {
        break missingId;
      }

      // Reached only when all six TextViews were found.
      return new ItemMqttConnectionsBinding((LinearLayout) rootView, showClientHandle, showClientId,
          showHost, showIsConnect, showPersistenceId, showPort);
    }
    // getResourceName turns the numeric id of the missing view into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
