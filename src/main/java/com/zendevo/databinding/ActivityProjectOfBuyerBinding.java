/*
 * Binds the activity_project_of_buyer layout to fields, including two included sub-layouts that
 * are exposed as their own binding objects rather than as views. inflate creates the tree and
 * calls bind. bind looks up each id in a fixed order and wraps the base_empty and content_page
 * views with BaseEmptyPageBinding.bind and RefreshListPageBinding.bind as soon as they are found.
 * The first missing id stops the lookup and is reported through a NullPointerException with its
 * resource name. The root must be a LinearLayout and is stored both as rootView and as container.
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

import com.zendevo.R;

public final class ActivityProjectOfBuyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BaseEmptyPageBinding: the field holds the result of binding the view with id
   * base_empty, so that view's children are reached through this object.
   */
  @NonNull
  public final BaseEmptyPageBinding baseEmpty;

  @NonNull
  public final ImageView cancel;

  /**
   * The root itself, not a child, assigned without any id check.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Like baseEmpty, a nested binding made from the view with id content_page rather than the view
   * itself.
   */
  @NonNull
  public final RefreshListPageBinding contentPage;

  @NonNull
  public final Toolbar detailToolBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvKwDesc;

  /**
   * Private; bind calls it only after every lookup and both nested binds have finished without
   * error.
   */
  private ActivityProjectOfBuyerBinding(@NonNull LinearLayout rootView,
      @NonNull BaseEmptyPageBinding baseEmpty, @NonNull ImageView cancel,
      @NonNull LinearLayout container, @NonNull RefreshListPageBinding contentPage,
      @NonNull Toolbar detailToolBar, @NonNull ImageView ivAvatar, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llEmpty, @NonNull TextView title, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFollow, @NonNull TextView tvKwDesc) {
    this.rootView = rootView;
    this.baseEmpty = baseEmpty;
    this.cancel = cancel;
    this.container = container;
    this.contentPage = contentPage;
    this.detailToolBar = detailToolBar;
    this.ivAvatar = ivAvatar;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.title = title;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvFollow = tvFollow;
    this.tvKwDesc = tvKwDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectOfBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectOfBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root itself; true would return the
    // parent, which bind could not map.
    View root = inflater.inflate(R.layout.activity_project_of_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectOfBuyerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base_empty;
      // Looked up as a plain View because only the nested bind below needs its exact type.
      View baseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (baseEmpty == null) {
        break missingId;
      }
      // Runs at once, before later ids are checked, so an exception thrown by the nested bind
      // leaves this method directly instead of producing the missing-id message.
      BaseEmptyPageBinding binding_baseEmpty = BaseEmptyPageBinding.bind(baseEmpty);

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Cast with no lookup; a root of another type throws ClassCastException here, after
      // base_empty and cancel have already been checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content_page;
      View contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }
      // Same pattern as base_empty: the found view is wrapped at once, and the wrapper is what
      // gets stored.
      RefreshListPageBinding binding_contentPage = RefreshListPageBinding.bind(contentPage);

      id = R.id.detail_tool_bar;
      Toolbar detailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolBar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_kw_desc;
      TextView tvKwDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKwDesc == null) {
        break missingId;
      }

      // Passes the two nested bindings in place of the views found for base_empty and
      // content_page.
      return new ActivityProjectOfBuyerBinding((LinearLayout) rootView, binding_baseEmpty, cancel,
          container, binding_contentPage, detailToolBar, ivAvatar, ivSearch, llEmpty, title,
          tvCompanyInfo, tvCompanyName, tvFollow, tvKwDesc);
    }
    // id still holds the value set before the failed lookup; for example, when only the tv_follow
    // view is absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
