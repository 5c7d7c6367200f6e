/*
 * Wraps the fragment_competition_detail layout so callers reach its bottom button, footer include,
 * list and pull-to-refresh container as typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves every child by ID, fails
 * at the first absent one, and only then calls the private constructor. A built instance holds
 * final references only, and getRoot returns the RelativeLayout that the cast in bind requires as
 * the layout's top element.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class FragmentCompetitionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  /**
   * Not a plain view: the footer include is wrapped in its own binding, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final FooterCompereDetailBinding footer;

  @NonNull
  public final RecyclerView rvBiz;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCompetitionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomBtn, @NonNull FooterCompereDetailBinding footer,
      @NonNull RecyclerView rvBiz, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.footer = footer;
    this.rvBiz = rvBiz;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // separately below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionDetailBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The include's root is found as a generic View and handed to the footer binding's bind,
      // which resolves the views inside it.
      FooterCompereDetailBinding binding_footer = FooterCompereDetailBinding.bind(footer);

      id = R.id.rv_biz;
      RecyclerView rvBiz = ViewBindings.findChildViewById(rootView, id);
      if (rvBiz == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentCompetitionDetailBinding((RelativeLayout) rootView, bottomBtn,
          binding_footer, rvBiz, swipeRefresh);
    }
    // id still holds the last ID tried, so the message names the view that failed; for a missing
    // rv_biz, getResourceName gives a name ending in id/rv_biz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
