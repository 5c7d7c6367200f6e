/*
 * Binds the item_self_line layout: a RelativeLayout root with a divider and two text views, tv_key
 * and tv_value. inflate builds the tree and delegates to bind. bind finds the children in the
 * order iv_divider, tv_key, tv_value and throws naming the first one that is absent.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ItemSelfLineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as View, so the lookup accepts whatever widget carries iv_divider.
     */
    @NonNull
    public final View ivDivider;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    private ItemSelfLineBinding(@NonNull RelativeLayout rootView, @NonNull View ivDivider,
            @NonNull TextView tvKey, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivDivider = ivDivider;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelfLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root gets no layout params until a container
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching. Only the explicit addView below
        // attaches, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_self_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfLineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break leaves id on the failing lookup. For a layout lacking tv_value, the first two
        // lookups succeed and the message names tv_value.
        missingId: {
            id = R.id.iv_divider;
            View ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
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

            return new ItemSelfLineBinding((RelativeLayout) rootView, ivDivider, tvKey, tvValue);
        }
        // getResourceName throws Resources.NotFoundException rather than returning if id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
