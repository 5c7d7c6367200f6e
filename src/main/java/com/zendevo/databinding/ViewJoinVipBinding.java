/*
 * Binds the view_join_vip layout, a RelativeLayout holding an ImageView and a TextView, to a typed
 * holder. inflate creates the tree and passes it to bind, which looks up close and then icon. It
 * builds the binding only if both exist.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ViewJoinVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Declared as a TextView, so the view with R.id.icon in the layout is held as a TextView.
   */
  @NonNull
  public final TextView icon;

  private ViewJoinVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView icon) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoinVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJoinVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_join_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJoinVipBinding bind(@NonNull View rootView) {
    // Set before each lookup. When close is found and icon is not, the thrown message carries the
    // resource name of R.id.icon.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout for the cast.
      return new ViewJoinVipBinding((RelativeLayout) rootView, close, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
