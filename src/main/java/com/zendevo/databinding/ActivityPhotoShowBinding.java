/*
 * Binds the activity_photo_show layout, whose RelativeLayout root contains a LinearLayout and a
 * BugFixedViewPager, to fields. inflate produces the tree and passes it to bind. bind checks the
 * two ids in order and either returns a fully filled object or throws a NullPointerException
 * naming the missing id.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.view.BugFixedViewPager;

public final class ActivityPhotoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llXiaoyuand;

  @NonNull
  public final BugFixedViewPager vp;

  private ActivityPhotoShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llXiaoyuand, @NonNull BugFixedViewPager vp) {
    this.rootView = rootView;
    this.llXiaoyuand = llXiaoyuand;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; the later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break carries no value, so the missing id leaves the block through the id variable, which
    // is set just before each lookup.
    missingId: {
      id = R.id.ll_xiaoyuand;
      LinearLayout llXiaoyuand = ViewBindings.findChildViewById(rootView, id);
      if (llXiaoyuand == null) {
        break missingId;
      }

      id = R.id.vp;
      BugFixedViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails with
      // ClassCastException.
      return new ActivityPhotoShowBinding((RelativeLayout) rootView, llXiaoyuand, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
