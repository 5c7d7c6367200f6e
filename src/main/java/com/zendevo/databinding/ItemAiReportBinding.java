/*
 * Binds the item_ai_report layout: a LinearLayout root with a TextView, tvLink, and a WoodWebView,
 * wvReport. inflate creates the tree and calls bind. bind looks up tv_link first and wv_report
 * second, and either builds the binding or throws with the first missing id. The binding only
 * finds the web view and does nothing else with it.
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

import com.tallerio.view.WoodWebView;
import com.zendevo.R;

/**
 * Binding for item_ai_report. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class ItemAiReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final WoodWebView wvReport;

  private ItemAiReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLink,
      @NonNull WoodWebView wvReport) {
    this.rootView = rootView;
    this.tvLink = tvLink;
    this.wvReport = wvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attach is false. Passing the parent still resolves
    // layout params, and addView attaches when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ai_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiReportBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.wv_report;
      // The result is cast to WoodWebView on assignment, so the view with id wv_report must be
      // that class or a subclass, or ClassCastException is thrown here.
      WoodWebView wvReport = ViewBindings.findChildViewById(rootView, id);
      if (wvReport == null) {
        break missingId;
      }

      return new ItemAiReportBinding((LinearLayout) rootView, tvLink, wvReport);
    }
    // If tv_link is absent, wv_report is never searched, so the message names tv_link even when
    // both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
