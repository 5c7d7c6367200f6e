/*
 * Binds the activity_permission_denied layout, a LinearLayout root holding two AutoSplitTextView
 * descriptions, a title TextView and a TitleView. inflate creates the view tree and hands it to
 * bind. bind finds the four children by id in order and throws a NullPointerException naming the
 * first one it cannot find, so no object is ever returned half-bound.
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
import com.zendevo.customcontrols.AutoSplitTextView;
import com.zendevo.view.TitleView;

public final class ActivityPermissionDeniedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSplitTextView noPermissionDesc;

  @NonNull
  public final AutoSplitTextView noPermissionDesc2;

  @NonNull
  public final TextView noPermissionTitle;

  @NonNull
  public final TitleView titleView;

  /**
   * Only bind calls this, and only after all four lookups have succeeded.
   */
  private ActivityPermissionDeniedBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSplitTextView noPermissionDesc, @NonNull AutoSplitTextView noPermissionDesc2,
      @NonNull TextView noPermissionTitle, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.noPermissionDesc = noPermissionDesc;
    this.noPermissionDesc2 = noPermissionDesc2;
    this.noPermissionTitle = noPermissionTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which is what
    // bind expects; attaching happens afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_permission_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionDeniedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was absent.
    missingId: {
      id = R.id.no_permission_desc;
      AutoSplitTextView noPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionDesc == null) {
        break missingId;
      }

      id = R.id.no_permission_desc2;
      AutoSplitTextView noPermissionDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionDesc2 == null) {
        break missingId;
      }

      id = R.id.no_permission_title;
      TextView noPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The type comes from the variable, so a view under this id that is not a TitleView raises
      // ClassCastException instead of the missing-id exception.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException only
      // after all four children were found.
      return new ActivityPermissionDeniedBinding((LinearLayout) rootView, noPermissionDesc,
          noPermissionDesc2, noPermissionTitle, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
