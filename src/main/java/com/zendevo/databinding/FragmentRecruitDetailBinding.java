/*
 * Holds the views of the fragment_recruit_detail layout, a FrameLayout root, including an
 * XRefreshView wrapping an XScrollView, several TextViews, loading views and an included header.
 * inflate builds the tree and bind looks up eleven children in a fixed order; the recruit_header
 * root is passed to HeaderRecruitDetailBinding.bind and stored as that nested binding. The first
 * absent id stops bind with a NullPointerException naming it, so a built instance holds every
 * view.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.zendevo.R;

public final class FragmentRecruitDetailBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final ImageView ivNoInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout loadingPage;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * A nested binding for the included header rather than a View; callers reach the header's views
   * through it.
   */
  @NonNull
  public final HeaderRecruitDetailBinding recruitHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final XRefreshView xContainer;

  /**
   * A scrolling view from the com.andview.refreshview library, looked up separately from the
   * XRefreshView that shares that package.
   */
  @NonNull
  public final XScrollView xScrollView;

  /**
   * Reached only from bind; its parameter order, not the names, decides which view lands in which
   * field.
   */
  private FragmentRecruitDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomBtn, @NonNull ImageView ivNoInfo, @NonNull LinearLayout llContent,
      @NonNull FrameLayout loadingPage, @NonNull ProgressBar pbLoading,
      @NonNull HeaderRecruitDetailBinding recruitHeader, @NonNull TextView tvContent,
      @NonNull TextView tvContentTips, @NonNull TextView tvDesc,
      @NonNull XRefreshView xContainer, @NonNull XScrollView xScrollView) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.ivNoInfo = ivNoInfo;
    this.llContent = llContent;
    this.loadingPage = loadingPage;
    this.pbLoading = pbLoading;
    this.recruitHeader = recruitHeader;
    this.tvContent = tvContent;
    this.tvContentTips = tvContentTips;
    this.tvDesc = tvDesc;
    this.xContainer = xContainer;
    this.xScrollView = xScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams type; addView attaches separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recruit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Each failed lookup breaks out here with id still naming that view, so only the first absent
    // one of the eleven is reported.
    missingId: {
      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.iv_no_info;
      ImageView ivNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.recruit_header;
      // Fetched as a plain View because only the nested binding below needs its children.
      View recruitHeader = ViewBindings.findChildViewById(rootView, id);
      if (recruitHeader == null) {
        break missingId;
      }
      // The header root is bound before id moves on to tv_content, so an absent header is reported
      // as R.id.recruit_header by the check above.
      HeaderRecruitDetailBinding binding_recruitHeader = HeaderRecruitDetailBinding.bind(recruitHeader);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.x_container;
      XRefreshView xContainer = ViewBindings.findChildViewById(rootView, id);
      if (xContainer == null) {
        break missingId;
      }

      id = R.id.x_scroll_view;
      XScrollView xScrollView = ViewBindings.findChildViewById(rootView, id);
      if (xScrollView == null) {
        break missingId;
      }

      // Three TextView arguments sit side by side, so swapping tvContent, tvContentTips or tvDesc
      // here would still compile yet store the wrong views.
      return new FragmentRecruitDetailBinding((FrameLayout) rootView, bottomBtn, ivNoInfo,
          llContent, loadingPage, pbLoading, binding_recruitHeader, tvContent, tvContentTips,
          tvDesc, xContainer, xScrollView);
    }
    // For example, if tv_desc is the first absent view, id is R.id.tv_desc, x_container and
    // x_scroll_view are never searched, and the header binding built earlier is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
