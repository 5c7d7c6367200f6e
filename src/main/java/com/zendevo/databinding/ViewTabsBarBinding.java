/*
 * Binds the tabs bar: an indicator view and a LinearLayout that holds the tabs, under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which resolves both children
 * in order. A missing child stops bind with its resource name; otherwise bind returns a holder
 * with non-null fields.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ViewTabsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout tabsContainer;

  private ViewTabsBarBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull LinearLayout tabsContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params while returning
    // the bar's own root.
    View root = inflater.inflate(R.layout.view_tabs_bar, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabsBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // indicator is typed as a plain View, so any view type with this ID satisfies the lookup.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      // tabs_container is checked second and is reported only when indicator was found.
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewTabsBarBinding((LinearLayout) rootView, indicator, tabsContainer);
    }
    // id holds the failed lookup's ID, turned into a name ending in, e.g., id/tabs_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
