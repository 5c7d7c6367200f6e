/*
 * Binds the fragment_empty_app_guide layout, a notice page with an image, description text, a
 * settings button and a close icon. bind finds four children by ID and treats the RelativeLayout
 * root itself as the notice page. A failure can therefore only name close, go_setting, notice_desc
 * or notice_img. inflate is a thin wrapper that creates the tree and calls bind.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentEmptyAppGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button goSetting;

  @NonNull
  public final TextView noticeDesc;

  @NonNull
  public final ImageView noticeImg;

  /**
   * Same object as the one getRoot returns, so changes to one show in the other.
   */
  @NonNull
  public final RelativeLayout noticePage;

  private FragmentEmptyAppGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull Button goSetting, @NonNull TextView noticeDesc, @NonNull ImageView noticeImg,
      @NonNull RelativeLayout noticePage) {
    this.rootView = rootView;
    this.close = close;
    this.goSetting = goSetting;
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
  public static FragmentEmptyAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyAppGuideBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Checked first, so with every child missing the error names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_setting;
      Button goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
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

      // The root is reused rather than searched for, because findChildViewById looks only beneath
      // the root and would not match the root itself.
      RelativeLayout noticePage = (RelativeLayout) rootView;

      // Both arguments come from the same rootView cast, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentEmptyAppGuideBinding((RelativeLayout) rootView, close, goSetting,
          noticeDesc, noticeImg, noticePage);
    }
    // With close missing, the message ends in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
