/*
 * Binds the view_app_setting_reset layout, a RelativeLayout containing one TextView, to a typed
 * holder. inflate builds the tree and delegates to bind, which needs only setting_reset. titleView
 * is not searched for but taken from the root.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ViewAppSettingResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingReset;

  /**
   * Same instance as rootView, set from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout titleView;

  private ViewAppSettingResetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView settingReset, @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.settingReset = settingReset;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppSettingResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppSettingResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_app_setting_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppSettingResetBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure can only name setting_reset. The label block still routes
    // that case to the one throw after it.
    int id;
    missingId: {
      id = R.id.setting_reset;
      TextView settingReset = ViewBindings.findChildViewById(rootView, id);
      if (settingReset == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a RelativeLayout. Otherwise a
      // ClassCastException, not the missing-id error, is thrown.
      RelativeLayout titleView = (RelativeLayout) rootView;

      return new ViewAppSettingResetBinding((RelativeLayout) rootView, settingReset, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
