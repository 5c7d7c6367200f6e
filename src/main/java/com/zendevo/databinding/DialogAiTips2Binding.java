/*
 * Binds the dialog_ai_tips2 layout, a ConstraintLayout holding an image view, a NumberIndicator, a
 * RecyclerView and a text view. inflate builds the tree, optionally attaches it, and passes it to
 * bind. bind resolves the four ids in a fixed order and throws on the first one that is absent.
 * The resulting object only holds the found views in final fields.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;
import com.tallerio.view.NumberIndicator;

public final class DialogAiTips2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView botGif;

  @NonNull
  public final NumberIndicator numberIndicator;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views that bind has already checked are non-null; nothing else constructs this class.
   */
  private DialogAiTips2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView botGif,
      @NonNull NumberIndicator numberIndicator, @NonNull RecyclerView rvReports,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.botGif = botGif;
    this.numberIndicator = numberIndicator;
    this.rvReports = rvReports;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiTips2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, not the
    // parent. Attaching happens through addView, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_ai_tips2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiTips2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.bot_gif;
      ImageView botGif = ViewBindings.findChildViewById(rootView, id);
      if (botGif == null) {
        break missingId;
      }

      // The lookup order decides which id the error names. If both bot_gif and numberIndicator are
      // absent, only bot_gif is reported.
      id = R.id.numberIndicator;
      NumberIndicator numberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numberIndicator == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogAiTips2Binding((ConstraintLayout) rootView, botGif, numberIndicator,
          rvReports, tvTips);
    }
    // id still holds the value set just before the failed lookup, and getResourceName resolves it
    // to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
