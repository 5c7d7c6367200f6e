/*
 * Inflates or binds header_competition_detail and keeps its RelativeLayout root together with two
 * LinearLayout containers and three TextViews found beneath it. The inflate overloads only create
 * the view tree and hand the root to bind, which does all lookups and validation. An instance
 * exists only when all five lookups succeed. Otherwise bind throws a NullPointerException carrying
 * the resource name of the first missing ID.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class HeaderCompetitionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoArea;

  @NonNull
  public final LinearLayout llListToolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvTitle;

  private HeaderCompetitionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout infoArea, @NonNull LinearLayout llListToolbar,
      @NonNull TextView tvCode, @NonNull TextView tvContentTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.infoArea = infoArea;
    this.llListToolbar = llListToolbar;
    this.tvCode = tvCode;
    this.tvContentTips = tvContentTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.header_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCompetitionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The search order is info_area, ll_list_toolbar, tv_code, tv_content_tips, tv_title. If only
    // tv_title is missing, the four earlier views are found first, id ends at R.id.tv_title, and
    // the break skips the return so the message names that resource.
    missingId: {
      id = R.id.info_area;
      LinearLayout infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.ll_list_toolbar;
      LinearLayout llListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llListToolbar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws a
      // ClassCastException.
      return new HeaderCompetitionDetailBinding((RelativeLayout) rootView, infoArea, llListToolbar,
          tvCode, tvContentTips, tvTitle);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
