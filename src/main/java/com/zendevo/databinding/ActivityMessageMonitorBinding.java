/*
 * Binds the activity_message_monitor layout, a LinearLayout with one TextView with id board, into
 * a typed object. The inflate methods create the view tree and call bind. bind finds the TextView
 * or throws a NullPointerException that names the missing id.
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

public final class ActivityMessageMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView board;

  private ActivityMessageMonitorBinding(@NonNull LinearLayout rootView, @NonNull TextView board) {
    this.rootView = rootView;
    this.board = board;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view itself is returned; when attachToParent is true, parent must
    // be non-null for the attach below.
    View root = inflater.inflate(R.layout.activity_message_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageMonitorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The only way out of this block without returning is a missing board view.
    missingId: {
      id = R.id.board;
      TextView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      // Needs the layout's top-level element to be a LinearLayout, or the cast throws.
      return new ActivityMessageMonitorBinding((LinearLayout) rootView, board);
    }
    // Reached only after the break; the resource name of board is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
