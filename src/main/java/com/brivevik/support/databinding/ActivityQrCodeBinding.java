/*
 * Binds activity_qr_code, whose LinearLayout root holds a single required DecoratedBarcodeView.
 * inflate builds the tree and passes its root to bind. bind looks up the scanner view and either
 * builds the object or throws a NullPointerException naming its id.
 */
package com.brivevik.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.brivevik.support.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final DecoratedBarcodeView decoratedBarcodeView;

  private ActivityQrCodeBinding(@NotNull LinearLayout rootView,
      @NotNull DecoratedBarcodeView decoratedBarcodeView) {
    this.rootView = rootView;
    this.decoratedBarcodeView = decoratedBarcodeView;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityQrCodeBinding inflate(@NotNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityQrCodeBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; it is attached below only when attachToParent is
    // true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityQrCodeBinding bind(@NotNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.decoratedBarcodeView;
      // Only views below rootView are searched, not rootView itself.
      DecoratedBarcodeView decoratedBarcodeView = ViewBindings.findChildViewById(rootView, id);
      if (decoratedBarcodeView == null) {
        break missingId;
      }

      // The cast requires the top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityQrCodeBinding((LinearLayout) rootView, decoratedBarcodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
