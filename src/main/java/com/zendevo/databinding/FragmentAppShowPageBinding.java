/*
 * Binds fragment_app_show_page, whose root is a CoordinatorLayout holding a list, an app bar, a
 * close image and a notice area with its image. inflate builds the layout and delegates to bind,
 * which resolves five children by id in a fixed order and stops at the first missing one. The
 * coorLayout field is not looked up at all: it is the root itself, so it and getRoot return the
 * same object.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAppShowPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final CoordinatorLayout coorLayout;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final RelativeLayout noticePage;

  private FragmentAppShowPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView appList, @NonNull AppBarLayout appbar, @NonNull ImageView close,
      @NonNull CoordinatorLayout coorLayout, @NonNull ImageView noticeImg,
      @NonNull RelativeLayout noticePage) {
    this.rootView = rootView;
    this.appList = appList;
    this.appbar = appbar;
    this.close = close;
    this.coorLayout = coorLayout;
    this.noticeImg = noticeImg;
    this.noticePage = noticePage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppShowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppShowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_show_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppShowPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast here rather than found by id, so id is left unchanged; a root of another
      // type throws ClassCastException after app_list, appbar and close are found but before
      // notice_img and notice_page are checked.
      CoordinatorLayout coorLayout = (CoordinatorLayout) rootView;

      id = R.id.notice_img;
      ImageView noticeImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.notice_page;
      RelativeLayout noticePage = ViewBindings.findChildViewById(rootView, id);
      if (noticePage == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root reference, which is why rootView and
      // coorLayout always match.
      return new FragmentAppShowPageBinding((CoordinatorLayout) rootView, appList, appbar, close,
          coorLayout, noticeImg, noticePage);
    }
    // Since the cast does not touch id, it still names whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
