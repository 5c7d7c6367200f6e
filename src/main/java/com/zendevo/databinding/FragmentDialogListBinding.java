/*
 * Binds the fragment_dialog_list layout: a toolbar with a title and a read-all text action, a
 * RecyclerView of dialogs, and a notice area made of a RelativeLayout and an image. inflate
 * creates the view tree and passes it to bind. bind resolves six children inside the
 * RelativeLayout root and stops at the first missing one with a NullPointerException naming its
 * ID. When every child is found, it fills the final public fields through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentDialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar dialogListToolbar;

  @NonNull
  public final RecyclerView lvDialogs;

  @NonNull
  public final ImageView noticeImg;

  /**
   * Here noticePage is a child found by ID, unlike the empty-app guide binding, where the same
   * field name refers to the root itself.
   */
  @NonNull
  public final RelativeLayout noticePage;

  @NonNull
  public final TextView tvPressReadAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has checked every view, and callers cannot pass
   * nulls in.
   */
  private FragmentDialogListBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar dialogListToolbar, @NonNull RecyclerView lvDialogs,
      @NonNull ImageView noticeImg, @NonNull RelativeLayout noticePage,
      @NonNull TextView tvPressReadAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogListToolbar = dialogListToolbar;
    this.lvDialogs = lvDialogs;
    this.noticeImg = noticeImg;
    this.noticePage = noticePage;
    this.tvPressReadAll = tvPressReadAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_list, parent, false);
    // Attaching after inflation keeps bind's input the layout root; inflating with attach set to
    // true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.dialog_list_toolbar;
      Toolbar dialogListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogListToolbar == null) {
        break missingId;
      }

      id = R.id.lv_dialogs;
      RecyclerView lvDialogs = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogs == null) {
        break missingId;
      }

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

      id = R.id.tv_press_read_all;
      TextView tvPressReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPressReadAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is a project-wide ID also used by the detail tools layout; the lookup only
      // searches under this root, so the two do not clash.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogListBinding((RelativeLayout) rootView, dialogListToolbar, lvDialogs,
          noticeImg, noticePage, tvPressReadAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
