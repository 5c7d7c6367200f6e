/*
 * Binds item_app_fragment_empty: a LinearLayout root containing a nested header layout and a
 * TextView, noticeDesc2. inflate creates the tree and calls bind. bind finds the header's root
 * view by id and wraps it with AppListAdHeaderBinding.bind, then finds notice_desc2. Any absent id
 * stops the process with an exception naming it. The nested binding is kept as a field, so the
 * header's own views are reached through emptyHeader, not directly.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * Binding for item_app_fragment_empty. After bind() returns, every public view field is non-null,
 * because any view that cannot be found makes bind() throw.
 */
public final class ItemAppFragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view. Its root is the view that bind found under the
   * empty_header id.
   */
  @NonNull
  public final AppListAdHeaderBinding emptyHeader;

  @NonNull
  public final TextView noticeDesc2;

  private ItemAppFragmentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppListAdHeaderBinding emptyHeader, @NonNull TextView noticeDesc2) {
    this.rootView = rootView;
    this.emptyHeader = emptyHeader;
    this.noticeDesc2 = noticeDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppFragmentEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id names the view that
    // was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.empty_header;
      View emptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeader == null) {
        break missingId;
      }
      // Runs before notice_desc2 is looked up, so whatever AppListAdHeaderBinding.bind does with
      // the header happens even when the later lookup then fails.
      AppListAdHeaderBinding binding_emptyHeader = AppListAdHeaderBinding.bind(emptyHeader);

      id = R.id.notice_desc2;
      TextView noticeDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc2 == null) {
        break missingId;
      }

      return new ItemAppFragmentEmptyBinding((LinearLayout) rootView, binding_emptyHeader,
          noticeDesc2);
    }
    // Only ids looked up in this method can appear here, empty_header or notice_desc2. Anything
    // raised inside the nested bind leaves by its own path, not through this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
