/*
 * Gives typed access to the children of activity_lib_trans, which include two TextInputLayout
 * containers and two TextInputEditText fields. inflate builds the tree and passes its root to
 * bind. bind looks up all nine children in a fixed order and either builds the object or throws
 * naming the first id it could not find. The object has no mutable state: each field is set once
 * in the private constructor.
 */
package com.brivevik.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivevik.support.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every field is required. A layout variant that drops any of the nine ids fails in bind instead
 * of producing a binding with a null field.
 */
public final class ActivityLibTransBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AppCompatButton acbCommit;

  @NotNull
  public final AppCompatButton acbScan;

  @NotNull
  public final TextInputLayout iptNameArea;

  @NotNull
  public final TextInputLayout iptNumArea;

  @NotNull
  public final TextInputEditText iptUsrName;

  @NotNull
  public final TextInputEditText iptWorkNum;

  @NotNull
  public final RecyclerView rvResult;

  @NotNull
  public final AppCompatTextView stageTip;

  @NotNull
  public final AppCompatTextView tvResult;

  /**
   * Private, so instances come only from bind, once all nine lookups have succeeded.
   */
  private ActivityLibTransBinding(@NotNull ConstraintLayout rootView, @NotNull AppCompatButton acbCommit,
      @NotNull AppCompatButton acbScan, @NotNull TextInputLayout iptNameArea,
      @NotNull TextInputLayout iptNumArea, @NotNull TextInputEditText iptUsrName,
      @NotNull TextInputEditText iptWorkNum, @NotNull RecyclerView rvResult,
      @NotNull AppCompatTextView stageTip, @NotNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.acbCommit = acbCommit;
    this.acbScan = acbScan;
    this.iptNameArea = iptNameArea;
    this.iptNumArea = iptNumArea;
    this.iptUsrName = iptUsrName;
    this.iptWorkNum = iptWorkNum;
    this.rvResult = rvResult;
    this.stageTip = stageTip;
    this.tvResult = tvResult;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityLibTransBinding inflate(@NotNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityLibTransBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_lib_trans, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityLibTransBinding bind(@NotNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when more than one is
      // missing, for example acb_commit before tv_result.
      id = R.id.acb_commit;
      AppCompatButton acbCommit = ViewBindings.findChildViewById(rootView, id);
      if (acbCommit == null) {
        break missingId;
      }

      id = R.id.acb_scan;
      AppCompatButton acbScan = ViewBindings.findChildViewById(rootView, id);
      if (acbScan == null) {
        break missingId;
      }

      id = R.id.iptNameArea;
      TextInputLayout iptNameArea = ViewBindings.findChildViewById(rootView, id);
      if (iptNameArea == null) {
        break missingId;
      }

      id = R.id.iptNumArea;
      TextInputLayout iptNumArea = ViewBindings.findChildViewById(rootView, id);
      if (iptNumArea == null) {
        break missingId;
      }

      id = R.id.iptUsrName;
      // Each field is found by its own id at any depth under rootView, so an edit field nested
      // inside a TextInputLayout is still found without looking up the container first.
      TextInputEditText iptUsrName = ViewBindings.findChildViewById(rootView, id);
      if (iptUsrName == null) {
        break missingId;
      }

      id = R.id.iptWorkNum;
      TextInputEditText iptWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (iptWorkNum == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.stageTip;
      AppCompatTextView stageTip = ViewBindings.findChildViewById(rootView, id);
      if (stageTip == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivityLibTransBinding((ConstraintLayout) rootView, acbCommit, acbScan,
          iptNameArea, iptNumArea, iptUsrName, iptWorkNum, rvResult, stageTip, tvResult);
    }
    // The full name, such as package:id/stageTip, identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
