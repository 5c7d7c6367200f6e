/*
 * Wraps the dialog_ai_bot layout, whose whole tree is a single ImageView, so bind does no child
 * lookup. It casts the root and exposes it both as the root and as iconButton.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.R;

public final class DialogAiBotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iconButton;

  private DialogAiBotBinding(@NonNull ImageView rootView, @NonNull ImageView iconButton) {
    this.rootView = rootView;
    this.iconButton = iconButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiBotBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument throw a NullPointerException naming rootView,
    // since there is no id lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iconButton is the same object as the root, so listeners or images set on either one affect
    // both.
    ImageView iconButton = (ImageView) rootView;

    return new DialogAiBotBinding((ImageView) rootView, iconButton);
  }
}
