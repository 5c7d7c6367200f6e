/*
 * Binds the base_empty_page layout, a RelativeLayout root with a description TextView and an
 * ImageView. bind checks both children, then exposes the root a second time under its own field
 * name. All inflate paths end in bind, so the same checks apply whether the view was inflated here
 * or elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * A view Binding utility class that can be used to bind, inflate a {@link RelativeLayout}.
 */
public final class BaseEmptyPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeDesc;

  @NonNull
  public final ImageView noticeImg;

  /**
   * Refers to the same RelativeLayout as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout noticePage;

  private BaseEmptyPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeDesc,
      @NonNull ImageView noticeImg, @NonNull RelativeLayout noticePage) {
    this.rootView = rootView;
    this.noticeDesc = noticeDesc;
    this.noticeImg = noticeImg;
    this.noticePage = noticePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater. Attachment, if requested, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.base_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notice_desc;
      TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc == null) {
        break missingId;
      }

      id = R.id.notice_img;
      ImageView noticeImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeImg == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step cannot trigger the missing-ID throw. It
      // fails only by ClassCastException if the root is not a RelativeLayout.
      RelativeLayout noticePage = (RelativeLayout) rootView;

      return new BaseEmptyPageBinding((RelativeLayout) rootView, noticeDesc, noticeImg, noticePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
