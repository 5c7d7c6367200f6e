/*
 * Binds dialog_tip_cgs to its root LinearLayout and eight children: a positive button, a
 * LinearLayout with id first, several text views and a CountDownTextView. inflate() builds the
 * tree and bind() looks up the eight ids in a fixed order, throwing NullPointerException naming
 * the first absent one. The binding only keeps references; it starts nothing on the countdown view
 * and sets no text, so callers drive all of it.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.zendevo.view.CountDownTextView;

/**
 * Binding for dialog_tip_cgs. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class DialogTipCgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvTitle;

  private DialogTipCgsBinding(@NonNull LinearLayout rootView, @NonNull Button btnPos,
      @NonNull LinearLayout first, @NonNull TextView second, @NonNull TextView tvContent,
      @NonNull TextView tvContract, @NonNull CountDownTextView tvCountDown,
      @NonNull TextView tvManagerName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPos = btnPos;
    this.first = first;
    this.second = second;
    this.tvContent = tvContent;
    this.tvContract = tvContract;
    this.tvCountDown = tvCountDown;
    this.tvManagerName = tvManagerName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipCgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipCgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag never reaches inflate, so the layout root rather than the parent reaches bind();
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_tip_cgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipCgsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.first;
      // first is cast to LinearLayout here, unlike the TextView of the same id name in
      // DialogTipAiSelectBinding; a view of another class under this id throws ClassCastException.
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // The lookup result is cast to the custom CountDownTextView type, so the layout must use
      // that class for tv_count_down and not a plain TextView.
      CountDownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogTipCgsBinding((LinearLayout) rootView, btnPos, first, second, tvContent,
          tvContract, tvCountDown, tvManagerName, tvTitle);
    }
    // Example: with the first five views present and tv_count_down absent, id holds
    // R.id.tv_count_down, and tv_manager_name and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
