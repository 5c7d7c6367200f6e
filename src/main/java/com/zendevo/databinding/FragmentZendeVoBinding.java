/*
 * Binds the bid link layout, fragment_bid_link, rather than a layout named after the class. The
 * screen is a RelativeLayout holding a toolbar, a search prompt, app entrance and login images,
 * and two included sections, core_content and notice_page. bind resolves the children in a fixed
 * order and wraps each include in its own binding. It reuses the root as rlParent and throws on
 * the first missing ID. inflate creates the tree and forwards to bind.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentZendeVoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar zendevoToolBar;

  /**
   * An include wrapped in its own binding; its inner views are reached through this field.
   */
  @NonNull
  public final RefreshListPageBinding coreContent;

  @NonNull
  public final ImageView ivAppEntrance;

  @NonNull
  public final ImageView ivAppLogin;

  @NonNull
  public final ContentNoticePageBinding noticePage;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView searchNeedClick;

  private FragmentZendeVoBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar zendevoToolBar,
      @NonNull RefreshListPageBinding coreContent, @NonNull ImageView ivAppEntrance,
      @NonNull ImageView ivAppLogin, @NonNull ContentNoticePageBinding noticePage,
      @NonNull RelativeLayout rlParent, @NonNull TextView searchNeedClick) {
    this.rootView = rootView;
    this.zendevoToolBar = zendevoToolBar;
    this.coreContent = coreContent;
    this.ivAppEntrance = ivAppEntrance;
    this.ivAppLogin = ivAppLogin;
    this.noticePage = noticePage;
    this.rlParent = rlParent;
    this.searchNeedClick = searchNeedClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZendeVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZendeVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout loaded is fragment_bid_link, so resource edits for this screen belong in that
    // file.
    View root = inflater.inflate(R.layout.fragment_bid_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZendeVoBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.zendevo_tool_bar;
      Toolbar zendevoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (zendevoToolBar == null) {
        break missingId;
      }

      id = R.id.core_content;
      View coreContent = ViewBindings.findChildViewById(rootView, id);
      if (coreContent == null) {
        break missingId;
      }
      // Bound right after its lookup, so if that binding's own bind throws, it does so before
      // later IDs such as iv_app_entrance are checked.
      RefreshListPageBinding binding_coreContent = RefreshListPageBinding.bind(coreContent);

      id = R.id.iv_app_entrance;
      ImageView ivAppEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivAppEntrance == null) {
        break missingId;
      }

      id = R.id.iv_app_login;
      ImageView ivAppLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogin == null) {
        break missingId;
      }

      id = R.id.notice_page;
      View noticePage = ViewBindings.findChildViewById(rootView, id);
      if (noticePage == null) {
        break missingId;
      }
      ContentNoticePageBinding binding_noticePage = ContentNoticePageBinding.bind(noticePage);

      // The cast sits before the last lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when search_need_click is also missing.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Checked last: with notice_page and search_need_click both missing, the error names
      // notice_page.
      id = R.id.search_need_click;
      TextView searchNeedClick = ViewBindings.findChildViewById(rootView, id);
      if (searchNeedClick == null) {
        break missingId;
      }

      return new FragmentZendeVoBinding((RelativeLayout) rootView, zendevoToolBar,
          binding_coreContent, ivAppEntrance, ivAppLogin, binding_noticePage, rlParent,
          searchNeedClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
