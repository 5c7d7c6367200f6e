/*
 * Binds the activity_message_detail layout, which holds an EbnewToolBar above a FrameLayout
 * fragment container, into typed fields. The inflate methods produce the view tree and delegate to
 * bind, which finds the toolbar first and the container second. If either is missing, no binding
 * is made and a NullPointerException names the first id not found. The LinearLayout root is cast
 * once and returned by getRoot.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.view.EbnewToolBar;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EbnewToolBar dialogToolBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EbnewToolBar dialogToolBar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.dialogToolBar = dialogToolBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated view; attaching is done afterwards only
    // if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks here, leaving id set to the one that was not found.
    missingId: {
      id = R.id.dialog_tool_bar;
      EbnewToolBar dialogToolBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The constructor runs only after both views were found; the cast requires a LinearLayout as
      // the top-level element.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, dialogToolBar,
          fragmentContainer);
    }
    // getResourceName turns the id into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
