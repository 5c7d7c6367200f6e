/*
 * Binds the title_and_content layout, a LinearLayout with two TextViews, to a typed holder.
 * inflate creates the tree and hands it to bind, which fetches tc_content and then tc_title. The
 * binding is built only when both exist; otherwise a NullPointerException carries the resource
 * name of the one not found.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class TitleAndContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tcContent;

  @NonNull
  public final TextView tcTitle;

  private TitleAndContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tcContent,
      @NonNull TextView tcTitle) {
    this.rootView = rootView;
    this.tcContent = tcContent;
    this.tcTitle = tcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleAndContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleAndContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_and_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleAndContentBinding bind(@NonNull View rootView) {
    // Lookups run in field order. If tc_content is absent, the block exits before tc_title is
    // tried, so the message reports the earlier missing id.
    int id;
    missingId: {
      id = R.id.tc_content;
      TextView tcContent = ViewBindings.findChildViewById(rootView, id);
      if (tcContent == null) {
        break missingId;
      }

      id = R.id.tc_title;
      TextView tcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tcTitle == null) {
        break missingId;
      }

      return new TitleAndContentBinding((LinearLayout) rootView, tcContent, tcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
