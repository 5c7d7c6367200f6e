/*
 * Binds the search words bar: an ImageView cancel button beside a ClearEditText input under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which resolves both children.
 * If either is missing, bind throws with that view's resource name; otherwise it returns a holder
 * whose fields are all non-null.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.view.ClearEditText;

public final class ViewSearchWordsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ClearEditText searchContent;

  private ViewSearchWordsBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ClearEditText searchContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchWordsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchWordsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the inflater returns this bar's root and not
    // the parent.
    View root = inflater.inflate(R.layout.view_search_words_bar, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWordsBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // cancel is looked up before search_content, so a layout lacking both reports cancel.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.search_content;
      ClearEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewSearchWordsBarBinding((LinearLayout) rootView, cancel, searchContent);
    }
    // id holds the ID whose lookup returned null, e.g. a message ending in id/search_content when
    // only the input is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
