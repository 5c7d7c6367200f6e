/*
 * Binds the search options bar, which holds a filter icon and four TextViews for area type,
 * end-time sort, filter and supplier-count sort. inflate creates the LinearLayout-rooted tree and
 * bind resolves the five children in a fixed order. It stops at the first absent one and reports
 * it by resource name. Only a fully resolved set produces a holder, so each public field is
 * non-null once constructed.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ViewSearchOptionsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final TextView tvAreaType;

  @NonNull
  public final TextView tvEndTimeSort;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSupplierCountSort;

  private ViewSearchOptionsBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterIcon, @NonNull TextView tvAreaType,
      @NonNull TextView tvEndTimeSort, @NonNull TextView tvFilter,
      @NonNull TextView tvSupplierCountSort) {
    this.rootView = rootView;
    this.ivFilterIcon = ivFilterIcon;
    this.tvAreaType = tvAreaType;
    this.tvEndTimeSort = tvEndTimeSort;
    this.tvFilter = tvFilter;
    this.tvSupplierCountSort = tvSupplierCountSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchOptionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the bar's own root while still using
    // the parent's layout params. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_search_options_bar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchOptionsBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order: iv_filter_icon, tv_area_type, tv_end_time_sort, tv_filter,
      // tv_supplier_count_sort. Each failure breaks out at once.
      id = R.id.iv_filter_icon;
      ImageView ivFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterIcon == null) {
        break missingId;
      }

      id = R.id.tv_area_type;
      TextView tvAreaType = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaType == null) {
        break missingId;
      }

      id = R.id.tv_end_time_sort;
      TextView tvEndTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSort == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_supplier_count_sort;
      TextView tvSupplierCountSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierCountSort == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewSearchOptionsBarBinding((LinearLayout) rootView, ivFilterIcon, tvAreaType,
          tvEndTimeSort, tvFilter, tvSupplierCountSort);
    }
    // Only the first missing ID is reported. If tv_area_type and tv_filter are both absent, the
    // message names tv_area_type, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
