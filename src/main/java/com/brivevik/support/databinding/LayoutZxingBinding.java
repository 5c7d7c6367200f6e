/*
 * Binds layout_zxing, a merge layout that has no root element of its own. Its barcode surface and
 * viewfinder are inflated straight into a caller's container, and the binding then looks them up
 * there. The container itself serves as the root, so getRoot returns the parent that was passed
 * in, and there is no overload without a parent.
 */
package com.brivevik.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.brivevik.support.R;
import com.brivevik.support.library.view.CustomZxingView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutZxingBinding implements ViewBinding {
  /**
   * Plain View, because the root is whatever container the caller supplied, not an element of this
   * layout.
   */
  @NotNull
  private final View rootView;

  @NotNull
  public final BarcodeView zxingBarcodeSurface;

  @NotNull
  public final CustomZxingView zxingViewfinderView;

  private LayoutZxingBinding(@NotNull View rootView, @NotNull BarcodeView zxingBarcodeSurface,
      @NotNull CustomZxingView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NotNull
  public View getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutZxingBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A merge layout cannot be inflated without a container, so a null parent is rejected up front
    // with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a merge root, so it is inflated straight into the parent.
    inflater.inflate(R.layout.layout_zxing, parent);
    // bind searches the whole parent, so any view already in that container with one of these ids
    // can be found instead of the newly inflated one.
    return bind(parent);
  }

  @NotNull
  public static LayoutZxingBinding bind(@NotNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks the surface before the viewfinder; if both are absent, the message names only the
      // surface id.
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomZxingView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new LayoutZxingBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
