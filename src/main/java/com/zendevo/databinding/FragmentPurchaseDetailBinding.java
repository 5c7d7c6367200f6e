/*
 * Holds the views of the fragment_purchase_detail layout, a FrameLayout root, including an
 * XRefreshView container, a RecyclerView, loading views and an included footer. inflate builds the
 * tree and bind looks up each child in a fixed order; the footer's root is passed on to
 * FooterCompereDetailBinding.bind and kept as that nested binding. The first absent id stops bind
 * with a NullPointerException naming it.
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

public final class FragmentPurchaseDetailBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  /**
   * A nested binding for the included layout, not a View, so callers reach the footer's views
   * through it.
   */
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

  /**
   * The pull-to-refresh container from the com.andview.refreshview library, found like any other
   * view.
   */
  @NonNull
  public final XRefreshView xContainer;

  /**
   * Reached only from bind, after every lookup and the footer binding have succeeded.
   */
  private FragmentPurchaseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomBtn, @NonNull FooterCompereDetailBinding footer,
      @NonNull ImageView ivNoInfo, @NonNull FrameLayout loadingPage, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvBiz, @NonNull XRefreshView xContainer) {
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
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams type; addView attaches separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null lookup breaks out to the throw with id naming the view not found.
    missingId: {
      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      // Fetched as a plain View because only the nested binding below needs its children.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer's root is bound before id moves on, so an absent footer is still reported as
      // R.id.footer by the check above.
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

      // The nested footer binding takes the slot of the raw footer view.
      return new FragmentPurchaseDetailBinding((FrameLayout) rootView, bottomBtn, binding_footer,
          ivNoInfo, loadingPage, pbLoading, rvBiz, xContainer);
    }
    // For example, with everything but x_container present, id is R.id.x_container and the footer
    // binding built earlier is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
