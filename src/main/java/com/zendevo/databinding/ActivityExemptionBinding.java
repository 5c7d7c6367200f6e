/*
 * Wraps the inflated activity_exemption layout, exposing its single WebView alongside the
 * RelativeLayout root. bind either finds that WebView by id and builds the instance or throws a
 * NullPointerException naming exemption_webview.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityExemptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed by this binding; it is non-null once construction succeeds, since bind
   * throws instead of passing null.
   */
  @NonNull
  public final WebView exemptionWebview;

  private ActivityExemptionBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView exemptionWebview) {
    this.rootView = rootView;
    this.exemptionWebview = exemptionWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; addView does so only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ActivityExemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExemptionBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the required view is missing.
    int id;
    missingId: {
      id = R.id.exemption_webview;
      WebView exemptionWebview = ViewBindings.findChildViewById(rootView, id);
      if (exemptionWebview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityExemptionBinding((RelativeLayout) rootView, exemptionWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
