/*
 * Binds the dialog_bottom_select_pictrue layout, a LinearLayout with three text views for album,
 * camera and cancel. inflate builds the tree and calls bind, which finds the three ids in order.
 * bind throws on the first absent one, naming it; otherwise the binding holds the views.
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

public final class DialogBottomSelectPictrueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectAlbum;

  @NonNull
  public final TextView tvSelectCamera;

  @NonNull
  public final TextView tvSelectCancel;

  /**
   * Only bind calls this, after all three lookups have returned views.
   */
  private DialogBottomSelectPictrueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectAlbum, @NonNull TextView tvSelectCamera,
      @NonNull TextView tvSelectCancel) {
    this.rootView = rootView;
    this.tvSelectAlbum = tvSelectAlbum;
    this.tvSelectCamera = tvSelectCamera;
    this.tvSelectCancel = tvSelectCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params to the inflater. Adding the root to it happens
    // below, and that throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_select_pictrue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectPictrueBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_select_album;
      TextView tvSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlbum == null) {
        break missingId;
      }

      id = R.id.tv_select_camera;
      TextView tvSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCamera == null) {
        break missingId;
      }

      // If every lookup fails, only tv_select_album is reported, since the first failure ends the
      // block.
      id = R.id.tv_select_cancel;
      TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      return new DialogBottomSelectPictrueBinding((LinearLayout) rootView, tvSelectAlbum,
          tvSelectCamera, tvSelectCancel);
    }
    // getResourceName maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
