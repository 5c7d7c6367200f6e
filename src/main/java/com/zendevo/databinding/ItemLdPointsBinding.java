/*
 * Wraps the item_ld_points layout so callers get typed references to its exchange, growth and star
 * sections instead of repeating view lookups. Both inflate methods end in bind, and bind can also
 * be given a view that was inflated elsewhere. bind looks up ten child views in a fixed order and
 * builds the holder only when every one is found. The first one that is absent stops the lookup
 * and raises an exception naming its resource. The holder keeps no other state, and its fields are
 * set once in the constructor.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.components.bar.StarBar;

/**
 * item_ld_points.xml 的 ViewBinding 类（根为 FrameLayout）。
 */
public final class ItemLdPointsBinding implements ViewBinding {
     /**
      * bind casts the view it receives to FrameLayout, so a root of any other type throws
      * ClassCastException there.
      */
     private final FrameLayout rootView;
     public final LinearLayout exchangeArea;
     public final LinearLayout growthArea;
    public final StarBar ratingBar;
     public final LinearLayout regForm;
     public final LinearLayout starArea;
     public final TextView tvExchangeTag;
     public final TextView tvExchangeVal;
     public final TextView tvGrowthTag;
     public final TextView tvGrowthVal;
     public final TextView tvStarLevel;

     /**
      * Private, so instances come only from bind, which passes in views it has already checked for
      * null.
      */
     private ItemLdPointsBinding(FrameLayout rootView,   LinearLayout exchangeArea,
          LinearLayout growthArea, StarBar ratingBar,
          LinearLayout regForm, LinearLayout starArea, TextView tvExchangeTag,
          TextView tvExchangeVal, TextView tvGrowthTag, TextView tvGrowthVal,
          TextView tvStarLevel) {
    this.rootView = rootView;
    this.exchangeArea = exchangeArea;
    this.growthArea = growthArea;
    this.ratingBar = ratingBar;
    this.regForm = regForm;
    this.starArea = starArea;
    this.tvExchangeTag = tvExchangeTag;
    this.tvExchangeVal = tvExchangeVal;
    this.tvGrowthTag = tvGrowthTag;
    this.tvGrowthVal = tvGrowthVal;
    this.tvStarLevel = tvStarLevel;
  }

     @Override
     public FrameLayout getRoot() {
    return rootView;
  }

     @NonNull
     public static ItemLdPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

     @NonNull
     public static ItemLdPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
    // false is passed here so the inflater uses parent only to build layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ld_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

     @NonNull
     public static ItemLdPointsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and breaks out of
        // this block, id still holds the resource that was missing. For example, if exchange_area
        // and growth_area are found but ratingBar is not, the block exits with id equal to
        // R.id.ratingBar and none of the later seven lookups runs.
        missingId: {
            id = R.id.exchange_area;
            LinearLayout exchangeArea = ViewBindings.findChildViewById(rootView, id);
            if (exchangeArea == null) {
                break missingId;
            }

            id = R.id.growth_area;
            LinearLayout growthArea = ViewBindings.findChildViewById(rootView, id);
            if (growthArea == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            StarBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.reg_form;
            LinearLayout regForm = ViewBindings.findChildViewById(rootView, id);
            if (regForm == null) {
                break missingId;
            }

            id = R.id.star_area;
            LinearLayout starArea = ViewBindings.findChildViewById(rootView, id);
            if (starArea == null) {
                break missingId;
            }

            id = R.id.tv_exchange_tag;
            TextView tvExchangeTag = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeTag == null) {
                break missingId;
            }

            id = R.id.tv_exchange_val;
            TextView tvExchangeVal = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeVal == null) {
                break missingId;
            }

            id = R.id.tv_growth_tag;
            TextView tvGrowthTag = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowthTag == null) {
                break missingId;
            }

            id = R.id.tv_growth_val;
            TextView tvGrowthVal = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowthVal == null) {
                break missingId;
            }

            id = R.id.tv_star_level;
            TextView tvStarLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvStarLevel == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view.
            return new ItemLdPointsBinding((FrameLayout) rootView, exchangeArea, growthArea,
                    ratingBar, regForm, starArea, tvExchangeTag, tvExchangeVal, tvGrowthTag,
                    tvGrowthVal, tvStarLevel);
        }
        // The label and this local share the name missingId, which Java allows because labels have
        // their own namespace. getResourceName turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
