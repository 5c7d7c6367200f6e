/*
 * Connects the views of the activity_my_subscription layout to typed fields so callers need not
 * look them up one by one. A caller either calls inflate, which inflates the layout, adds it to a
 * parent if asked and then calls bind, or calls bind directly on a view tree it already has. bind
 * looks up each required child by id in a fixed order and builds the object only once all of them
 * are found. Otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a LinearLayout, because it is cast to one both for container and for the root field.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityMySubscriptionBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final Button btnAddKeyword;

  @NonNull
  public final ImageView cancel;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar detailToolBar;

  @NonNull
  public final EditText etInputKeyword;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final LinearLayout llAreaTitle;

  @NonNull
  public final RecyclerView rvAreaGroups;

  @NonNull
  public final RecyclerView rvKeywords;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancelSelect;

  @NonNull
  public final TextView tvKeywordsProgress;

  @NonNull
  public final TextView tvKeywordsTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every field refers to a
   * view that was actually found.
   */
  private ActivityMySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomBtn,
      @NonNull Button btnAddKeyword, @NonNull ImageView cancel, @NonNull LinearLayout container,
      @NonNull Toolbar detailToolBar, @NonNull EditText etInputKeyword,
      @NonNull LinearLayout inputArea, @NonNull LinearLayout llAreaTitle,
      @NonNull RecyclerView rvAreaGroups, @NonNull RecyclerView rvKeywords,
      @NonNull TextView title, @NonNull TextView tvCancelSelect,
      @NonNull TextView tvKeywordsProgress, @NonNull TextView tvKeywordsTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.btnAddKeyword = btnAddKeyword;
    this.cancel = cancel;
    this.container = container;
    this.detailToolBar = detailToolBar;
    this.etInputKeyword = etInputKeyword;
    this.inputArea = inputArea;
    this.llAreaTitle = llAreaTitle;
    this.rvAreaGroups = rvAreaGroups;
    this.rvKeywords = rvKeywords;
    this.title = title;
    this.tvCancelSelect = tvCancelSelect;
    this.tvKeywordsProgress = tvKeywordsProgress;
    this.tvKeywordsTitle = tvKeywordsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: nothing is added to any parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // and the root is what bind maps. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_subscription, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id holding the id that was missing.
    // Checks stop at the first miss: if both cancel and title are absent, only cancel is reported.
    missingId: {
      id = R.id.bottom_btn;
      // findChildViewById infers its type from the variable, so a view of the wrong class under
      // this id fails with ClassCastException rather than the missing-id error.
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.btn_add_keyword;
      Button btnAddKeyword = ViewBindings.findChildViewById(rootView, id);
      if (btnAddKeyword == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Casts the root itself with no id check; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.detail_tool_bar;
      Toolbar detailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolBar == null) {
        break missingId;
      }

      id = R.id.et_input_keyword;
      EditText etInputKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etInputKeyword == null) {
        break missingId;
      }

      id = R.id.input_area;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.ll_area_title;
      LinearLayout llAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAreaTitle == null) {
        break missingId;
      }

      id = R.id.rv_area_groups;
      RecyclerView rvAreaGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaGroups == null) {
        break missingId;
      }

      id = R.id.rv_keywords;
      RecyclerView rvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (rvKeywords == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel_select;
      TextView tvCancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSelect == null) {
        break missingId;
      }

      id = R.id.tv_keywords_progress;
      TextView tvKeywordsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsProgress == null) {
        break missingId;
      }

      id = R.id.tv_keywords_title;
      TextView tvKeywordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivityMySubscriptionBinding((LinearLayout) rootView, bottomBtn, btnAddKeyword,
          cancel, container, detailToolBar, etInputKeyword, inputArea, llAreaTitle, rvAreaGroups,
          rvKeywords, title, tvCancelSelect, tvKeywordsProgress, tvKeywordsTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
