/*
 * Wraps the item_search_history layout: a LinearLayout root and one TextView,
 * biz_search_history_desc. inflate creates the views and delegates to bind. bind looks the text
 * view up once and throws a NullPointerException naming the id if it is missing.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Text view inside the row, set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView bizSearchHistoryDesc;

    private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bizSearchHistoryDesc) {
        this.rootView = rootView;
        this.bizSearchHistoryDesc = bizSearchHistoryDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the row is built detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        // A true attachToParent requires a non-null parent, since the inflater call above never
        // attaches on its own.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.biz_search_history_desc;
            TextView bizSearchHistoryDesc = ViewBindings.findChildViewById(rootView, id);
            if (bizSearchHistoryDesc == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemSearchHistoryBinding((LinearLayout) rootView, bizSearchHistoryDesc);
        }
        // Only biz_search_history_desc can reach here, because it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
