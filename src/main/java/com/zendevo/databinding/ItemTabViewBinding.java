/*
 * Binds the item_tab_view layout: a RelativeLayout root holding two image views and two text views
 * with item_tab_ ids. inflate creates the tree and calls bind. bind resolves the four children in
 * a fixed order and stops at the first missing one, throwing a NullPointerException that names it.
 * The binding only stores the views and leaves their content to callers.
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

public final class ItemTabViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemTabImageview;

    /**
     * An ImageView, while itemTabNumRed below is a TextView; both ids must be present for bind to
     * succeed.
     */
    @NonNull
    public final ImageView itemTabNonumRed;

    @NonNull
    public final TextView itemTabNumRed;

    @NonNull
    public final TextView itemTabTextview;

    /**
     * Private: instances come only from bind, with all four children already non-null.
     */
    private ItemTabViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemTabImageview, @NonNull ImageView itemTabNonumRed,
            @NonNull TextView itemTabNumRed, @NonNull TextView itemTabTextview) {
        this.rootView = rootView;
        this.itemTabImageview = itemTabImageview;
        this.itemTabNonumRed = itemTabNonumRed;
        this.itemTabNumRed = itemTabNumRed;
        this.itemTabTextview = itemTabTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only shapes layout params. Attachment is left to addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Order is item_tab_imageview, item_tab_nonum_red, item_tab_num_red, item_tab_textview. A
        // layout missing both red views reports only item_tab_nonum_red, because the break skips
        // the rest.
        missingId: {
            id = R.id.item_tab_imageview;
            ImageView itemTabImageview = ViewBindings.findChildViewById(rootView, id);
            if (itemTabImageview == null) {
                break missingId;
            }

            id = R.id.item_tab_nonum_red;
            ImageView itemTabNonumRed = ViewBindings.findChildViewById(rootView, id);
            if (itemTabNonumRed == null) {
                break missingId;
            }

            id = R.id.item_tab_num_red;
            TextView itemTabNumRed = ViewBindings.findChildViewById(rootView, id);
            if (itemTabNumRed == null) {
                break missingId;
            }

            id = R.id.item_tab_textview;
            TextView itemTabTextview = ViewBindings.findChildViewById(rootView, id);
            if (itemTabTextview == null) {
                break missingId;
            }

            // All four lookups succeeded; the cast still requires a RelativeLayout root.
            return new ItemTabViewBinding((RelativeLayout) rootView, itemTabImageview,
                    itemTabNonumRed, itemTabNumRed, itemTabTextview);
        }
        // getResourceName converts the int id to its full resource name, or throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
