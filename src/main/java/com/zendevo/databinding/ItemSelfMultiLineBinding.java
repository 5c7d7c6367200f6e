/*
 * Binds the item_self_multi_line layout: a RelativeLayout root with a divider, an expand image and
 * tv_key and tv_value text views. Either inflate overload creates the tree and calls bind. bind
 * resolves the four children in a fixed order and fails on the first missing one. The fields are
 * final, so a binding stays tied to the views it was built with.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ItemSelfMultiLineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a plain View, so the lookup does not require a particular widget class.
     */
    @NonNull
    public final View ivDivider;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    private ItemSelfMultiLineBinding(@NonNull RelativeLayout rootView, @NonNull View ivDivider,
            @NonNull ImageView ivExpand, @NonNull TextView tvKey, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivDivider = ivDivider;
        this.ivExpand = ivExpand;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelfMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so the root is neither attached nor given
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfMultiLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to the addView check below, not to the inflater; a true value with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.item_self_multi_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfMultiLineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Lookups run iv_divider, iv_expand, tv_key, tv_value. If iv_expand is missing, id still
        // holds R.id.iv_expand when the break jumps past the return, so the message names it and
        // the text views are never searched.
        missingId: {
            id = R.id.iv_divider;
            View ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the root must also be a
            // RelativeLayout.
            return new ItemSelfMultiLineBinding((RelativeLayout) rootView, ivDivider, ivExpand,
                    tvKey, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
