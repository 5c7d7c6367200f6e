/*
 * Wraps the inflated activity_discovery_buyer layout, exposing its cancel image, toolbar,
 * recommendation RecyclerView, two TextViews and two included sub-layouts as typed final fields.
 * bind resolves the children in declaration order and wraps each included layout in its own
 * binding through that class's bind. It throws naming the first absent id. The container field is
 * not looked up at all: it is the root view itself, so container and getRoot return the same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityDiscoveryBuyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Holds the same LinearLayout as rootView, so any change made through container changes the
   * root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar detailToolBar;

  @NonNull
  public final LayoutEmptyDiscoveryBuyerBinding incEmpty;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SkeletonDiscoveryBuyerBinding skeleton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMyFollow;

  private ActivityDiscoveryBuyerBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout container, @NonNull Toolbar detailToolBar,
      @NonNull LayoutEmptyDiscoveryBuyerBinding incEmpty, @NonNull RecyclerView recommendList,
      @NonNull SkeletonDiscoveryBuyerBinding skeleton, @NonNull TextView title,
      @NonNull TextView tvMyFollow) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.detailToolBar = detailToolBar;
    this.incEmpty = incEmpty;
    this.recommendList = recommendList;
    this.skeleton = skeleton;
    this.title = title;
    this.tvMyFollow = tvMyFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveryBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout parameters during inflation; when attachToParent is true it
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityDiscoveryBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discovery_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is assigned only before real lookups, a failure after the container step still
   * reports the child id that failed, never the root; for example, a missing detail_tool_bar
   * leaves id at R.id.detail_tool_bar.
   */
  @NonNull
  public static ActivityDiscoveryBuyerBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No lookup and no break here: the root is simply cast, so a non-LinearLayout root throws
      // ClassCastException at this point, before the later lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.detail_tool_bar;
      Toolbar detailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolBar == null) {
        break missingId;
      }

      id = R.id.inc_empty;
      View incEmpty = ViewBindings.findChildViewById(rootView, id);
      if (incEmpty == null) {
        break missingId;
      }
      // The empty-state include is wrapped here; an exception from
      // LayoutEmptyDiscoveryBuyerBinding.bind propagates out before recommend_list or skeleton are
      // checked.
      LayoutEmptyDiscoveryBuyerBinding binding_incEmpty = LayoutEmptyDiscoveryBuyerBinding.bind(incEmpty);

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // Same pattern as the empty-state include: skeleton is found as a plain View and only then
      // wrapped, so title and tv_my_follow are searched only after this nested bind returns.
      SkeletonDiscoveryBuyerBinding binding_skeleton = SkeletonDiscoveryBuyerBinding.bind(skeleton);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_my_follow;
      TextView tvMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFollow == null) {
        break missingId;
      }

      return new ActivityDiscoveryBuyerBinding((LinearLayout) rootView, cancel, container,
          detailToolBar, binding_incEmpty, recommendList, binding_skeleton, title, tvMyFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
