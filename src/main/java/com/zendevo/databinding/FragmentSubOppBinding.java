/*
 * Wraps the fragment_sub_opp layout and exposes only its root, which must be a ConstraintLayout.
 * No descendant views are looked up. Both inflate overloads end in bind, which rejects a null view
 * and then casts it.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendevo.R;

public final class FragmentSubOppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSubOppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubOppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubOppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout parameters. Attachment happens in the next step only when asked, so a
    // true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sub_opp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubOppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ConstraintLayout passes the null check but fails this cast with a
    // ClassCastException.
    return new FragmentSubOppBinding((ConstraintLayout) rootView);
  }
}
