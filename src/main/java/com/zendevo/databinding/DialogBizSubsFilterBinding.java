/*
 * Binds the dialog_biz_subs_filter layout, a RelativeLayout holding a keyword edit text, a
 * selection LinearLayout, two spinners and three text views. inflate creates the tree and
 * optionally attaches it before calling bind. bind resolves the seven ids one after another and
 * either builds the binding or throws for the first id it cannot find. The binding holds only
 * references and does not read or change the views.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class DialogBizSubsFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etKw;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatSpinner spStatus;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFilter;

  /**
   * Takes the seven children in the order bind finds them; only bind calls this constructor.
   */
  private DialogBizSubsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etKw, @NonNull LinearLayout llSelect,
      @NonNull AppCompatSpinner spStatus, @NonNull AppCompatSpinner spType,
      @NonNull TextView tvCancel, @NonNull TextView tvDate, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.etKw = etKw;
    this.llSelect = llSelect;
    this.spStatus = spStatus;
    this.spType = spType;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBizSubsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBizSubsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned. Attaching through addView happens
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_biz_subs_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBizSubsFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.et_kw;
      AppCompatEditText etKw = ViewBindings.findChildViewById(rootView, id);
      if (etKw == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // spStatus and spType are both AppCompatSpinner, so only the ids tell them apart. Swapping
      // the ids would bind each field to the other spinner without any error.
      id = R.id.sp_status;
      AppCompatSpinner spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // Lookups run in declaration order. If only tv_cancel and tv_filter are absent, the error
      // names tv_cancel, the fifth lookup.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogBizSubsFilterBinding((RelativeLayout) rootView, etKw, llSelect, spStatus,
          spType, tvCancel, tvDate, tvFilter);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
