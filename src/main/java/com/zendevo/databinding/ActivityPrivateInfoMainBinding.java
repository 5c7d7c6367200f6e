/*
 * Binds the activity_private_info_main layout, which holds a Toolbar, a TabLayout, a ViewPager2
 * and title views under a LinearLayout root. inflate builds the tree and bind maps it. bind takes
 * the root as fragmentContainer without a lookup, then finds the five children by id in order. The
 * first missing child aborts with a NullPointerException naming it. getRoot and fragmentContainer
 * therefore return the same object.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPrivateInfoMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar titleRoot;

  @NonNull
  public final TabLayout tlSwitch;

  @NonNull
  public final TextView tvTitle;

  private ActivityPrivateInfoMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull ImageView ivSettingBack,
      @NonNull ViewPager2 pager, @NonNull Toolbar titleRoot, @NonNull TabLayout tlSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivSettingBack = ivSettingBack;
    this.pager = pager;
    this.titleRoot = titleRoot;
    this.tlSwitch = tlSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root even when a parent is given; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_private_info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateInfoMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-id message.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.iv_setting_back;
      ImageView ivSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.pager;
      // ViewPager2 and TabLayout are found by id like any other view. Their type comes from the
      // variable, so a view of another type under that id throws ClassCastException.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title_root;
      Toolbar titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tl_switch;
      TabLayout tlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tlSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPrivateInfoMainBinding((LinearLayout) rootView, fragmentContainer,
          ivSettingBack, pager, titleRoot, tlSwitch, tvTitle);
    }
    // Reached only through break, when id holds the last id tried; getResourceName throws
    // Resources.NotFoundException if it cannot resolve that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
