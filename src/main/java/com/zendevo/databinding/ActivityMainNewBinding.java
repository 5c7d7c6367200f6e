/*
 * Gives typed access to the activity_main_new layout: a ViewPager2, a LinearLayout of bottom tabs
 * and an ImageView with id item_tab_imageview. The two inflate methods create the view tree and
 * then rely on bind, which looks up the children in the order bottom_tabs, item_tab_imageview,
 * pager. Any child that cannot be found aborts the whole binding with an exception naming the
 * first missing id. Once built, the binding's final fields keep the same views for its lifetime.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.R;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomTabs;

  @NonNull
  public final ImageView itemTabImageview;

  @NonNull
  public final ViewPager2 pager;

  private ActivityMainNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomTabs,
      @NonNull ImageView itemTabImageview, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bottomTabs = bottomTabs;
    this.itemTabImageview = itemTabImageview;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the following block attaches manually and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A break leaves this block holding the id of the first view not found; for example, if only
    // pager is missing, the two earlier lookups succeed and the message names R.id.pager.
    missingId: {
      id = R.id.bottom_tabs;
      LinearLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.item_tab_imageview;
      ImageView itemTabImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemTabImageview == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires a LinearLayout at
      // the top of the layout.
      return new ActivityMainNewBinding((LinearLayout) rootView, bottomTabs, itemTabImageview,
          pager);
    }
    // Converts the failed numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
