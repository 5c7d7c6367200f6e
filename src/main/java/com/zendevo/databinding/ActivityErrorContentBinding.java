/*
 * Wraps the inflated activity_error_content layout, exposing four Buttons, an ImageView and a
 * TextView under a RelativeLayout root as final fields. inflate creates the tree and hands it to
 * bind, which looks up all six children by id in declaration order. The instance is built only
 * when every lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityErrorContentBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout rather than a LinearLayout, so getRoot and the cast in bind both
   * use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLog;

  @NonNull
  public final Button buttonMail;

  @NonNull
  public final Button buttonRestart;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView text;

  private ActivityErrorContentBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLog,
      @NonNull Button buttonMail, @NonNull Button buttonRestart, @NonNull Button buttonSend,
      @NonNull ImageView imageIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonLog = buttonLog;
    this.buttonMail = buttonMail;
    this.buttonRestart = buttonRestart;
    this.buttonSend = buttonSend;
    this.imageIcon = imageIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation rather than by the inflater; with
   * attachToParent true a null parent makes addView throw.
   */
  @NonNull
  public static ActivityErrorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each of the six lookups, so the message names the lookup that broke
   * out; if button_log, button_mail and button_restart resolve but button_send does not, the
   * resource name of R.id.button_send is reported and image_icon and text are never searched.
   */
  @NonNull
  public static ActivityErrorContentBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_log;
      Button buttonLog = ViewBindings.findChildViewById(rootView, id);
      if (buttonLog == null) {
        break missingId;
      }

      id = R.id.button_mail;
      Button buttonMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonMail == null) {
        break missingId;
      }

      id = R.id.button_restart;
      Button buttonRestart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestart == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a root of another layout type throws ClassCastException
      // even after all six views are found.
      return new ActivityErrorContentBinding((RelativeLayout) rootView, buttonLog, buttonMail,
          buttonRestart, buttonSend, imageIcon, text);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
