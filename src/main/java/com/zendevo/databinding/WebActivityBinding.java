/*
 * Binds the web activity layout: a RelativeLayout root holding a toolbar with icon, title and
 * close views, a progress bar, a right-side image and a WebView. inflate creates the tree and
 * hands the root to bind, which resolves the seven children one at a time in a fixed order. The
 * first child that cannot be found stops the process with an exception naming it. Only a complete
 * set reaches the constructor, so callers can use every public field without null checks.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView titleRightClose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar webSiteToolBar;

  @NonNull
  public final WebView webview;

  private WebActivityBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loadProgress,
      @NonNull ImageView rightIv, @NonNull ImageView titleLeftIcon,
      @NonNull TextView titleRightClose, @NonNull TextView titleText,
      @NonNull Toolbar webSiteToolBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.rightIv = rightIv;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightClose = titleRightClose;
    this.titleText = titleText;
    this.webSiteToolBar = webSiteToolBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, so the inflater returns the activity's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is load_progress, right_iv, title_left_icon, title_right_close,
      // title_text, web_site_tool_bar, webview. This order decides which missing view is reported.
      id = R.id.load_progress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.title_left_icon;
      ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_right_close;
      TextView titleRightClose = ViewBindings.findChildViewById(rootView, id);
      if (titleRightClose == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.web_site_tool_bar;
      // The toolbar is found by ID among all descendants, and its child views are resolved by the
      // earlier lookups independently of it.
      Toolbar webSiteToolBar = ViewBindings.findChildViewById(rootView, id);
      if (webSiteToolBar == null) {
        break missingId;
      }

      id = R.id.webview;
      // webview is checked last, so it is reported only when all six other views were found.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WebActivityBinding((RelativeLayout) rootView, loadProgress, rightIv, titleLeftIcon,
          titleRightClose, titleText, webSiteToolBar, webview);
    }
    // Only the first failure is reported. If both title_text and webview are missing, the message
    // names title_text, because the break happens there and id is not updated again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
