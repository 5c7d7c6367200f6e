/*
 * View binding for the fragment_paid_complete_detail layout, whose root must be a FrameLayout.
 * Both inflate overloads end in bind. bind looks up seven child views by id, wraps the footer in
 * its own nested binding, and returns one object holding them all as final fields. If any view is
 * absent it throws rather than returning a partial binding.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andview.refreshview.XRefreshView;
import com.zendevo.R;

public final class FragmentPaidCompleteDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final FooterCompereDetailBinding footer;

  @NonNull
  public final ImageView ivNoInfo;

  @NonNull
  public final FrameLayout loadingPage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvBiz;

  @NonNull
  public final XRefreshView xContainer;

  private FragmentPaidCompleteDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomBtn, @NonNull FooterCompereDetailBinding footer,
      @NonNull ImageView ivNoInfo, @NonNull FrameLayout loadingPage,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvBiz,
      @NonNull XRefreshView xContainer) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.footer = footer;
    this.ivNoInfo = ivNoInfo;
    this.loadingPage = loadingPage;
    this.pbLoading = pbLoading;
    this.rvBiz = rvBiz;
    this.xContainer = xContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidCompleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidCompleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout's own
    // root, which bind needs; the parent, when given, still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_paid_complete_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidCompleteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one. Any null breaks out of this block with
    // id still holding the failing id, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer is an included layout, so its view is wrapped in its own binding class rather
      // than stored as a plain View.
      FooterCompereDetailBinding binding_footer = FooterCompereDetailBinding.bind(footer);

      id = R.id.iv_no_info;
      ImageView ivNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInfo == null) {
        break missingId;
      }

      id = R.id.loading_page;
      FrameLayout loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_biz;
      RecyclerView rvBiz = ViewBindings.findChildViewById(rootView, id);
      if (rvBiz == null) {
        break missingId;
      }

      id = R.id.x_container;
      XRefreshView xContainer = ViewBindings.findChildViewById(rootView, id);
      if (xContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentPaidCompleteDetailBinding((FrameLayout) rootView, bottomBtn,
          binding_footer, ivNoInfo, loadingPage, pbLoading, rvBiz, xContainer);
    }
    // Reached only through a break. getResourceName turns the recorded numeric id into its
    // resource name for the message, so a missing x_container is reported by that name rather than
    // by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
