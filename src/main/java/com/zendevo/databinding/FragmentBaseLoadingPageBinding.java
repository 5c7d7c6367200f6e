/*
 * Wraps the fragment_base_loading_page layout, whose root is a LinearLayout and which exposes no
 * child views; inflate builds it and bind only checks the root and casts it.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.R;

public final class FragmentBaseLoadingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBaseLoadingPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLoadingPageBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this is the only check; a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentBaseLoadingPageBinding((LinearLayout) rootView);
  }
}
