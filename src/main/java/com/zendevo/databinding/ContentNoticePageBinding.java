/*
 * Binds the content_notice_page layout, a LinearLayout root with an ImageView and a TextView. bind
 * casts the root first, then looks up both children and builds the holder. Any missing child ends
 * in a NullPointerException naming it. Both inflate overloads build the tree and hand it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * A view Binding utility class that can be used to bind, inflate a {@link LinearLayout}.
 */
public final class ContentNoticePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root itself rather than found by ID.
   */
  @NonNull
  public final LinearLayout contentNoticePage;

  @NonNull
  public final ImageView ivNoticePageImg;

  @NonNull
  public final TextView tvNoticePageDesc;

  private ContentNoticePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentNoticePage, @NonNull ImageView ivNoticePageImg,
      @NonNull TextView tvNoticePageDesc) {
    this.rootView = rootView;
    this.contentNoticePage = contentNoticePage;
    this.ivNoticePageImg = ivNoticePageImg;
    this.tvNoticePageDesc = tvNoticePageDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNoticePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNoticePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params fit that parent. The tree is not attached
    // here.
    View root = inflater.inflate(R.layout.content_notice_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNoticePageBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when the children exist.
    LinearLayout contentNoticePage = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_notice_page_img;
      ImageView ivNoticePageImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticePageImg == null) {
        break missingId;
      }

      id = R.id.tv_notice_page_desc;
      TextView tvNoticePageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePageDesc == null) {
        break missingId;
      }

      return new ContentNoticePageBinding((LinearLayout) rootView, contentNoticePage,
          ivNoticePageImg, tvNoticePageDesc);
    }
    // For example, if tv_notice_page_desc is absent, id was last set to that ID before the break,
    // so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
