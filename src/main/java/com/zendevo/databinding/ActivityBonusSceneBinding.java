/*
 * Binds the activity_bonus_scene layout, with a ConstraintLayout root, to two AppCompatButton
 * fields and one AppCompatTextView. inflate creates the tree unattached, optionally adds it to a
 * parent, and calls bind, which looks up acb_library, acb_mock and start in that order and throws
 * NullPointerException naming the first one missing.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityBonusSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbLibrary;

  @NonNull
  public final AppCompatButton acbMock;

  /**
   * Typed as AppCompatTextView rather than a button, unlike the other two fields.
   */
  @NonNull
  public final AppCompatTextView start;

  private ActivityBonusSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbLibrary, @NonNull AppCompatButton acbMock,
      @NonNull AppCompatTextView start) {
    this.rootView = rootView;
    this.acbLibrary = acbLibrary;
    this.acbMock = acbMock;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // is a separate step.
    View root = inflater.inflate(R.layout.activity_bonus_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusSceneBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the exception below; success returns from within
    // it.
    missingId: {
      id = R.id.acb_library;
      AppCompatButton acbLibrary = ViewBindings.findChildViewById(rootView, id);
      if (acbLibrary == null) {
        break missingId;
      }

      id = R.id.acb_mock;
      AppCompatButton acbMock = ViewBindings.findChildViewById(rootView, id);
      if (acbMock == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityBonusSceneBinding((ConstraintLayout) rootView, acbLibrary, acbMock, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
