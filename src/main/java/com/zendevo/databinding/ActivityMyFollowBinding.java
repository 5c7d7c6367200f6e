/*
 * Binds the activity_my_follow layout to typed fields, including three child bindings for included
 * sub-layouts: a refreshable list, an empty page and a skeleton placeholder. The inflate methods
 * produce the view tree and pass it to bind. bind walks the required ids in a fixed order; for an
 * included layout, it finds that layout's root view and hands it to that layout's own bind. Any id
 * not found stops the process with an exception that names it, so a binding only exists once every
 * plain view and child binding has been created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Not found by id: bind stores the binding's own top-level view here, so container and getRoot()
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Child binding for an included layout, created from the view found under id core_content rather
   * than being a View itself.
   */
  @NonNull
  public final RefreshListPageBinding coreContent;

  @NonNull
  public final Toolbar detailToolBar;

  @NonNull
  public final BaseEmptyPageBinding mEmpty;

  @NonNull
  public final SkeletonSearchBuyerResultBinding skeleton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  private ActivityMyFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout container, @NonNull RefreshListPageBinding coreContent,
      @NonNull Toolbar detailToolBar, @NonNull BaseEmptyPageBinding mEmpty,
      @NonNull SkeletonSearchBuyerResultBinding skeleton, @NonNull TextView title,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.coreContent = coreContent;
    this.detailToolBar = detailToolBar;
    this.mEmpty = mEmpty;
    this.skeleton = skeleton;
    this.title = title;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new view unattached; the manual attach below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order listed, so when cancel and core_content are both missing, the
    // message names R.id.cancel; any break skips every remaining lookup and the constructor.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The top-level view needs no lookup; this cast requires it to be a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.core_content;
      View coreContent = ViewBindings.findChildViewById(rootView, id);
      if (coreContent == null) {
        break missingId;
      }
      // The found view is the root of the included layout, so that layout's bind wraps it in a
      // nested binding before it is stored.
      RefreshListPageBinding binding_coreContent = RefreshListPageBinding.bind(coreContent);

      id = R.id.detail_tool_bar;
      Toolbar detailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolBar == null) {
        break missingId;
      }

      id = R.id.m_empty;
      View mEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mEmpty == null) {
        break missingId;
      }
      // The same pattern wraps the empty-page include in its own binding.
      BaseEmptyPageBinding binding_mEmpty = BaseEmptyPageBinding.bind(mEmpty);

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // The skeleton include is wrapped in its own binding in the same way.
      SkeletonSearchBuyerResultBinding binding_skeleton = SkeletonSearchBuyerResultBinding.bind(skeleton);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only once all six id lookups and the three nested bind calls have completed.
      return new ActivityMyFollowBinding((LinearLayout) rootView, cancel, container,
          binding_coreContent, detailToolBar, binding_mEmpty, binding_skeleton, title, tvRight);
    }
    // getResourceName gives the full name of the id that was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
