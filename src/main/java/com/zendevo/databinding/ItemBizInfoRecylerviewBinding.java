/*
 * Binds the item_biz_info_recylerview layout, a LinearLayout root with a title, a status and four
 * key/value rows of TextViews, plus a LinearLayout for the fourth row, all exposed as fields.
 * Instances come only from bind, reached directly or from either inflate overload. bind looks up
 * all eleven children and either returns a binding with none of them null or throws.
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

public final class ItemBizInfoRecylerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bizTitle;

  /**
   * Held as a TextView despite the iv prefix, so it takes text, not an image drawable.
   */
  @NonNull
  public final TextView ivProjectStatus;

  @NonNull
  public final TextView line1Key;

  @NonNull
  public final TextView line1Value;

  @NonNull
  public final TextView line2Key;

  @NonNull
  public final TextView line2Value;

  @NonNull
  public final TextView line3Key;

  @NonNull
  public final TextView line3Value;

  @NonNull
  public final TextView line4Key;

  /**
   * A LinearLayout for the fourth row, resolved by its own id. line4Key and line4Value are looked
   * up from the root separately, not through this view.
   */
  @NonNull
  public final LinearLayout line4Root;

  @NonNull
  public final TextView line4Value;

  private ItemBizInfoRecylerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bizTitle, @NonNull TextView ivProjectStatus, @NonNull TextView line1Key,
      @NonNull TextView line1Value, @NonNull TextView line2Key, @NonNull TextView line2Value,
      @NonNull TextView line3Key, @NonNull TextView line3Value, @NonNull TextView line4Key,
      @NonNull LinearLayout line4Root, @NonNull TextView line4Value) {
    this.rootView = rootView;
    this.bizTitle = bizTitle;
    this.ivProjectStatus = ivProjectStatus;
    this.line1Key = line1Key;
    this.line1Value = line1Value;
    this.line2Key = line2Key;
    this.line2Value = line2Value;
    this.line3Key = line3Key;
    this.line3Value = line3Value;
    this.line4Key = line4Key;
    this.line4Root = line4Root;
    this.line4Value = line4Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBizInfoRecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBizInfoRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only shapes its layout params. It is added
    // afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_biz_info_recylerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBizInfoRecylerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each of the eleven lookups sets id before searching, and the first null breaks to the throw.
    // The message therefore names the earliest missing id in this order; for example, line2_key
    // when rows two onward are all gone.
    missingId: {
      id = R.id.biz_title;
      TextView bizTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizTitle == null) {
        break missingId;
      }

      id = R.id.iv_project_status;
      TextView ivProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectStatus == null) {
        break missingId;
      }

      id = R.id.line1_key;
      TextView line1Key = ViewBindings.findChildViewById(rootView, id);
      if (line1Key == null) {
        break missingId;
      }

      id = R.id.line1_value;
      TextView line1Value = ViewBindings.findChildViewById(rootView, id);
      if (line1Value == null) {
        break missingId;
      }

      id = R.id.line2_key;
      TextView line2Key = ViewBindings.findChildViewById(rootView, id);
      if (line2Key == null) {
        break missingId;
      }

      id = R.id.line2_value;
      TextView line2Value = ViewBindings.findChildViewById(rootView, id);
      if (line2Value == null) {
        break missingId;
      }

      id = R.id.line3_key;
      TextView line3Key = ViewBindings.findChildViewById(rootView, id);
      if (line3Key == null) {
        break missingId;
      }

      id = R.id.line3_value;
      TextView line3Value = ViewBindings.findChildViewById(rootView, id);
      if (line3Value == null) {
        break missingId;
      }

      id = R.id.line4_key;
      TextView line4Key = ViewBindings.findChildViewById(rootView, id);
      if (line4Key == null) {
        break missingId;
      }

      // This id is spelled line_4_root, unlike the line4_ ids around it. A layout edit must keep
      // that spelling or bind throws naming it.
      id = R.id.line_4_root;
      LinearLayout line4Root = ViewBindings.findChildViewById(rootView, id);
      if (line4Root == null) {
        break missingId;
      }

      id = R.id.line4_value;
      TextView line4Value = ViewBindings.findChildViewById(rootView, id);
      if (line4Value == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new ItemBizInfoRecylerviewBinding((LinearLayout) rootView, bizTitle, ivProjectStatus,
          line1Key, line1Value, line2Key, line2Value, line3Key, line3Value, line4Key, line4Root,
          line4Value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
