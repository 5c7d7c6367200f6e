/*
 * Binds the item_self_multi layout, where the root LinearLayout itself is the exposed lrRoot view,
 * so no child lookup is done.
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

public final class ItemSelfMultiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the private root, so getRoot and lrRoot return one view.
     */
    @NonNull
    public final LinearLayout lrRoot;

    private ItemSelfMultiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lrRoot) {
        this.rootView = rootView;
        this.lrRoot = lrRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelfMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_self_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfMultiBinding bind(@NonNull View rootView) {
        // Without this check a null would cast to null and be stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the root is not a LinearLayout; the second cast
        // below then always matches it.
        LinearLayout lrRoot = (LinearLayout) rootView;

        return new ItemSelfMultiBinding((LinearLayout) rootView, lrRoot);
    }
}
