/*
 * Binds trans_record_view, whose top element is itself a BookView and which has no child views
 * with ids to look up. inflate builds the view and bind only wraps the root, so getRoot is the
 * single access point.
 */
package com.brivevik.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brivevik.support.R;
import com.brivevik.support.library.view.BookView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransRecordViewBinding implements ViewBinding {
  @NotNull
  private final BookView rootView;

  /**
   * Private, so instances come only from bind.
   */
  private TransRecordViewBinding(@NotNull BookView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public BookView getRoot() {
    return rootView;
  }

  @NotNull
  public static TransRecordViewBinding inflate(@NotNull LayoutInflater inflater) {
    // The root is left detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static TransRecordViewBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.trans_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static TransRecordViewBinding bind(@NotNull View rootView) {
    // This check is the only failure path that names its cause, since there are no child ids to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the top element to be a BookView; any other type throws
    // ClassCastException.
    return new TransRecordViewBinding((BookView) rootView);
  }
}
