/*
 * Binds the view_files layout, a LinearLayout containing a nested LinearLayout and a TextView, to
 * a typed holder. inflate creates the tree and calls bind, which finds ll_files and then tv_title.
 * It throws naming the first missing one.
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

public final class ViewFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFiles;

  @NonNull
  public final TextView tvTitle;

  private ViewFilesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFiles,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFiles = llFiles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. addView then
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilesBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so the throw after the block can report which required view was
    // not found.
    int id;
    missingId: {
      id = R.id.ll_files;
      LinearLayout llFiles = ViewBindings.findChildViewById(rootView, id);
      if (llFiles == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; llFiles is a separate LinearLayout found by id.
      return new ViewFilesBinding((LinearLayout) rootView, llFiles, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
