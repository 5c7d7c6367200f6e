/*
 * Wraps the view tree of activity_brivevik_lib in one object that holds a direct reference to each
 * required child, so callers need no per-view lookups. Both inflate overloads build the tree and
 * pass its root to bind. bind finds each child by id, and only when all are present does it call
 * the private constructor. The fields never change after that, and a caller that already holds an
 * inflated root can call bind directly.
 */
package com.brivevik.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevik.support.R;
import com.brivevik.support.library.view.StoreView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed references for activity_brivevik_lib. All eight child views are required. A layout variant
 * lacking any of them makes bind throw rather than leave a null field.
 */
public final class ActivityBrivevikLibBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AppCompatButton acbLoan;

  @NotNull
  public final AppCompatButton acbReturn;

  @NotNull
  public final AppCompatButton acbScan;

  @NotNull
  public final LinearLayout llAct;

  @NotNull
  public final RecyclerView rvResult;

  @NotNull
  public final AppCompatTextView start;

  @NotNull
  public final StoreView storePreview;

  @NotNull
  public final AppCompatTextView tvResult;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this only after every
   * lookup has returned a view.
   */
  private ActivityBrivevikLibBinding(@NotNull ConstraintLayout rootView,
      @NotNull AppCompatButton acbLoan, @NotNull AppCompatButton acbReturn,
      @NotNull AppCompatButton acbScan, @NotNull LinearLayout llAct,
      @NotNull RecyclerView rvResult, @NotNull AppCompatTextView start,
      @NotNull StoreView storePreview, @NotNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.acbLoan = acbLoan;
    this.acbReturn = acbReturn;
    this.acbScan = acbScan;
    this.llAct = llAct;
    this.rvResult = rvResult;
    this.start = start;
    this.storePreview = storePreview;
    this.tvResult = tvResult;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false: the root gets no layout params from a container and is
   * attached to nothing.
   */
  @NotNull
  public static ActivityBrivevikLibBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityBrivevikLibBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; false leaves
    // attaching to the next step.
    View root = inflater.inflate(R.layout.activity_brivevik_lib, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityBrivevikLibBinding bind(@NotNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.acb_loan;
      // findChildViewById looks only among the views below rootView, so an id set on the root
      // element itself is not found here.
      AppCompatButton acbLoan = ViewBindings.findChildViewById(rootView, id);
      if (acbLoan == null) {
        break missingId;
      }

      id = R.id.acb_return;
      AppCompatButton acbReturn = ViewBindings.findChildViewById(rootView, id);
      if (acbReturn == null) {
        break missingId;
      }

      id = R.id.acb_scan;
      AppCompatButton acbScan = ViewBindings.findChildViewById(rootView, id);
      if (acbScan == null) {
        break missingId;
      }

      id = R.id.ll_act;
      LinearLayout llAct = ViewBindings.findChildViewById(rootView, id);
      if (llAct == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.storePreview;
      StoreView storePreview = ViewBindings.findChildViewById(rootView, id);
      if (storePreview == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityBrivevikLibBinding((ConstraintLayout) rootView, acbLoan, acbReturn,
          acbScan, llAct, rvResult, start, storePreview, tvResult);
    }
    // getResourceName returns the full name in the form package:id/acb_scan. If acb_scan and
    // tv_result were both absent, the message names only acb_scan, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
