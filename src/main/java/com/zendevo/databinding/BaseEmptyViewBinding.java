/*
 * Binds the base_empty_view layout: a RelativeLayout root holding a button-like TextView, a
 * description TextView and an ImageView. bind resolves the three children in order, reuses the
 * root as noticePage, and builds the holder once all are found. The inflate paths produce a fresh
 * tree and then go through the same bind.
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
public final class BaseEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeBtn;

  @NonNull
  public final TextView noticeDesc;

  @NonNull
  public final ImageView noticeImg;

  /**
   * Not a separate child: it is the root view, cast, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout noticePage;

  private BaseEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeBtn,
      @NonNull TextView noticeDesc, @NonNull ImageView noticeImg,
      @NonNull RelativeLayout noticePage) {
    this.rootView = rootView;
    this.noticeBtn = noticeBtn;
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
  public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView below throws a NullPointerException
    // before bind runs.
    View root = inflater.inflate(R.layout.base_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks go notice_btn, then notice_desc, then notice_img. A layout missing notice_desc
      // reports notice_desc even if notice_img is also absent.
      id = R.id.notice_btn;
      TextView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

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

      RelativeLayout noticePage = (RelativeLayout) rootView;

      return new BaseEmptyViewBinding((RelativeLayout) rootView, noticeBtn, noticeDesc, noticeImg, noticePage);
    }
    // Reached only through a break, so id is the ID that just failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
