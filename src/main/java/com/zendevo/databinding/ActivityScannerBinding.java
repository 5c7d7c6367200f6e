/*
 * Binds the activity_scanner layout, rooted at a FrameLayout, and holds an ImageView, a Toolbar, a
 * SurfaceView and a ViewfinderView as final fields. inflate builds the tree and hands its root to
 * bind. bind looks up the four ids in order and throws a NullPointerException naming the first one
 * that is absent; only a complete set reaches the private constructor.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.google.zxing.view.ViewfinderView;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQrBack;

  @NonNull
  public final Toolbar qrToolBar;

  /**
   * Held as a plain SurfaceView; this class never touches its surface or holder, so that is left
   * to the code using the binding.
   */
  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivQrBack,
      @NonNull Toolbar qrToolBar, @NonNull SurfaceView scannerView,
      @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.ivQrBack = ivQrBack;
    this.qrToolBar = qrToolBar;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies LayoutParams here; attaching happens separately, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is assigned before each lookup, the error after the block reports exactly the
      // id that was not found.
      id = R.id.iv_qr_back;
      ImageView ivQrBack = ViewBindings.findChildViewById(rootView, id);
      if (ivQrBack == null) {
        break missingId;
      }

      id = R.id.qr_tool_bar;
      Toolbar qrToolBar = ViewBindings.findChildViewById(rootView, id);
      if (qrToolBar == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four views are found; any other root type
      // throws ClassCastException here.
      return new ActivityScannerBinding((FrameLayout) rootView, ivQrBack, qrToolBar, scannerView,
          viewfinderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
