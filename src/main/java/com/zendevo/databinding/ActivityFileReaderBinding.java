/*
 * Gives the activity_file_reader layout typed, final references to its views, so callers avoid
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which hand the new view to bind, or pass an already inflated view straight to bind. bind looks
 * up each required child in a fixed order; the first one it does not find stops construction with
 * an exception that names its resource. When every lookup succeeds, the views go to the private
 * constructor and stay fixed for the life of the binding.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityFileReaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablTitle;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RelativeLayout rlDesc;

  /**
   * Not found by id: bind stores the binding's own top-level view here, so root and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar webSiteToolBar;

  private ActivityFileReaderBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout ablTitle,
      @NonNull TextView desc, @NonNull ProgressBar loadProgress, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout root, @NonNull ImageView titleLeftIcon, @NonNull TextView titleText,
      @NonNull Toolbar webSiteToolBar) {
    this.rootView = rootView;
    this.ablTitle = ablTitle;
    this.desc = desc;
    this.loadProgress = loadProgress;
    this.rlDesc = rlDesc;
    this.root = root;
    this.titleLeftIcon = titleLeftIcon;
    this.titleText = titleText;
    this.webSiteToolBar = webSiteToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view itself rather than the
    // parent. The parent still supplies layout params, and the view is attached only on the next
    // lines. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_file_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileReaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block while id still holds the failed id, and no later
    // view is looked up. For example, if desc is missing, the message names R.id.desc even when
    // title_text is missing too.
    missingId: {
      id = R.id.abl_title;
      AppBarLayout ablTitle = ViewBindings.findChildViewById(rootView, id);
      if (ablTitle == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.load_progress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      // The top-level view needs no lookup, but the cast succeeds only if the layout's top-level
      // element is a RelativeLayout; otherwise it throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_left_icon;
      ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.web_site_tool_bar;
      Toolbar webSiteToolBar = ViewBindings.findChildViewById(rootView, id);
      if (webSiteToolBar == null) {
        break missingId;
      }

      // Reached only after all seven id lookups have returned views.
      return new ActivityFileReaderBinding((RelativeLayout) rootView, ablTitle, desc, loadProgress,
          rlDesc, root, titleLeftIcon, titleText, webSiteToolBar);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
