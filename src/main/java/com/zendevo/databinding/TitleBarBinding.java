/*
 * Binds the title_bar layout, rooted at a RelativeLayout, to a holder exposing two ImageViews, a
 * title TextView and the root again as titleView. Control runs from either inflate overload into
 * bind, which resolves left_btn, right_btn and title_text in that order. It throws on the first
 * one missing, naming it through the view's Resources.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the same object as rootView, assigned in bind; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout titleView;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftBtn,
      @NonNull ImageView rightBtn, @NonNull TextView titleText,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root is attached only by the explicit addView. That call
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_btn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root serves as titleView; a root of another type makes this cast throw
      // ClassCastException.
      RelativeLayout titleView = (RelativeLayout) rootView;

      return new TitleBarBinding((RelativeLayout) rootView, leftBtn, rightBtn, titleText,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
