/*
 * Binds the item_biz_info_empty_recylerview layout, a LinearLayout root with a single TextView,
 * desc, which bind must find or it throws. The two inflate overloads build the view tree and hand
 * it to bind.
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

public final class ItemBizInfoEmptyRecylerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  private ItemBizInfoEmptyRecylerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc) {
    this.rootView = rootView;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBizInfoEmptyRecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBizInfoEmptyRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually only when asked, so the parent supplies
    // layout params in either case. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_biz_info_empty_recylerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBizInfoEmptyRecylerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // desc is the only id checked, so any NullPointerException from this bind names it. A root
      // that is not a LinearLayout throws ClassCastException here instead.
      return new ItemBizInfoEmptyRecylerviewBinding((LinearLayout) rootView, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
