/*
 * Wraps the inflated activity_connect_info layout, exposing its history RecyclerView, a
 * LinearLayout and two TextViews as typed final fields. The inflate methods create the view tree
 * and pass it to bind. bind resolves all four children by id in declaration order, then either
 * builds the instance or throws a NullPointerException naming the first id it could not find.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityConnectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView connectHistory;

  @NonNull
  public final LinearLayout llCurrConnectInfo;

  @NonNull
  public final TextView remoteDev;

  @NonNull
  public final TextView remoteTest;

  private ActivityConnectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView connectHistory, @NonNull LinearLayout llCurrConnectInfo,
      @NonNull TextView remoteDev, @NonNull TextView remoteTest) {
    this.rootView = rootView;
    this.connectHistory = connectHistory;
    this.llCurrConnectInfo = llCurrConnectInfo;
    this.remoteDev = remoteDev;
    this.remoteTest = remoteTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView only when attachToParent is set means parent
   * supplies layout parameters even when the view is not attached; a null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityConnectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If connect_history and ll_curr_connect_info resolve but remote_dev does not, id is left at
   * R.id.remote_dev and getResourceName turns it into the package:type/entry name shown in the
   * message.
   */
  @NonNull
  public static ActivityConnectInfoBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.connect_history;
      RecyclerView connectHistory = ViewBindings.findChildViewById(rootView, id);
      if (connectHistory == null) {
        break missingId;
      }

      id = R.id.ll_curr_connect_info;
      LinearLayout llCurrConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCurrConnectInfo == null) {
        break missingId;
      }

      id = R.id.remote_dev;
      TextView remoteDev = ViewBindings.findChildViewById(rootView, id);
      if (remoteDev == null) {
        break missingId;
      }

      id = R.id.remote_test;
      TextView remoteTest = ViewBindings.findChildViewById(rootView, id);
      if (remoteTest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a view of another type throws
      // ClassCastException after all four lookups succeed.
      return new ActivityConnectInfoBinding((LinearLayout) rootView, connectHistory,
          llCurrConnectInfo, remoteDev, remoteTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
