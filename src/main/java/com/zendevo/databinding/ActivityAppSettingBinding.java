/*
 * Ties the activity_app_setting layout to typed fields for six child views. inflate builds the
 * view tree unattached, optionally adds it to the given parent, and hands the root to bind, which
 * looks up each child by id in a fixed order. bind either returns a binding with all six views set
 * or throws NullPointerException naming the first id it could not find.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityAppSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeCompany;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final FragmentContainerView myNavHostFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeCompany, @NonNull Button btnLogout,
      @NonNull ImageView ivSettingBack, @NonNull FragmentContainerView myNavHostFragment,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeCompany = btnChangeCompany;
    this.btnLogout = btnLogout;
    this.ivSettingBack = ivSettingBack;
    this.myNavHostFragment = myNavHostFragment;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from one and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; attaching is done separately just after.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup the error message can name it.
    int id;
    // Any null lookup breaks out of this labelled block; a full set of views returns from inside
    // it, so the lines after the block run only on a miss.
    missingId: {
      id = R.id.btn_change_company;
      Button btnChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCompany == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_setting_back;
      ImageView ivSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.my_nav_host_fragment;
      FragmentContainerView myNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new ActivityAppSettingBinding((RelativeLayout) rootView, btnChangeCompany, btnLogout,
          ivSettingBack, myNavHostFragment, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
