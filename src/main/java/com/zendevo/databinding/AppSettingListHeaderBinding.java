/*
 * Binds the app_setting_list_header layout: a RelativeLayout root and one TextView. The inflate
 * overloads create the view tree and pass it to bind. bind requires that TextView and otherwise
 * throws a NullPointerException carrying its resource name.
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

/**
 * A view Binding utility class that can be used to bind, inflate a {@link RelativeLayout}.
 */
public final class AppSettingListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anchor;

  private AppSettingListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView anchor) {
    this.rootView = rootView;
    this.anchor = anchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_setting_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches inside rootView, so the TextView must be part of the tree under the
      // root.
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      // The holder is built only after the child is found, so anchor is never null in a returned
      // binding.
      return new AppSettingListHeaderBinding((RelativeLayout) rootView, anchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
