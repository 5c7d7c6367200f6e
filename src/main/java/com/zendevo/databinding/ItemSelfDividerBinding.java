/*
 * Wraps the item_self_divider layout, whose RelativeLayout root is the only view it exposes; no
 * children are looked up.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.R;

public final class ItemSelfDividerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds only the root; there are no child fields to fill.
     */
    private ItemSelfDividerBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelfDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_self_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfDividerBinding bind(@NonNull View rootView) {
        // With no child lookup, nothing below would touch rootView before the cast. A null would
        // pass through the cast and be stored as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a RelativeLayout throws ClassCastException.
        return new ItemSelfDividerBinding((RelativeLayout) rootView);
    }
}
