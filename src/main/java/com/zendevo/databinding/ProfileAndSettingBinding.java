/*
 * Binds profile_and_setting, whose root view is an XRefreshView with no child views bound by id.
 * inflate creates the tree, optionally attaches it, and calls bind. bind performs no id lookups
 * and cannot report a missing view. It checks for null and casts the root, which then fills both
 * getRoot and pullToRefreshRoot.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.zendevo.R;

/**
 * Binding for profile_and_setting. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class ProfileAndSettingBinding implements ViewBinding {
  @NonNull
  private final XRefreshView rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final XRefreshView pullToRefreshRoot;

  private ProfileAndSettingBinding(@NonNull XRefreshView rootView,
      @NonNull XRefreshView pullToRefreshRoot) {
    this.rootView = rootView;
    this.pullToRefreshRoot = pullToRefreshRoot;
  }

  @Override
  @NonNull
  public XRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAndSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAndSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_and_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAndSettingBinding bind(@NonNull View rootView) {
    // With no id lookups here, this check replaces the missing-view error of the other bindings.
    // The exception message is only the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not an XRefreshView.
    XRefreshView pullToRefreshRoot = (XRefreshView) rootView;

    return new ProfileAndSettingBinding((XRefreshView) rootView, pullToRefreshRoot);
  }
}
