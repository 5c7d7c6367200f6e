/*
 * Binds the view_biz_notice layout, a ConstraintLayout with a close ImageView and a description
 * TextView, to a typed holder. Both inflate overloads feed bind, which resolves iv_close, then
 * tv_notice_desc. It throws a NullPointerException naming the first id it could not find.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ViewBizNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNoticeDesc;

  private ViewBizNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvNoticeDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvNoticeDesc = tvNoticeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBizNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBizNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_biz_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBizNoticeBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. The break skips the return and lands on the throw,
    // which turns id into its resource name; for example, a missing tv_notice_desc yields a
    // message ending in that name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc;
      TextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a different root type throws ClassCastException
      // here.
      return new ViewBizNoticeBinding((ConstraintLayout) rootView, ivClose, tvNoticeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
