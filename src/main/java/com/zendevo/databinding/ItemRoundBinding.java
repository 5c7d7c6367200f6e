/*
 * Binds the item_round layout: its LinearLayout root and a single CircularImage child found by id.
 * inflate builds the tree and hands it to bind. bind can also wrap a view inflated elsewhere, and
 * throws if the child is absent.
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
import com.zendevo.view.CircularImage;

public final class ItemRoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircularImage ivHeadRound;

    /**
     * Reached only from bind, after ivHeadRound was found non-null.
     */
    private ItemRoundBinding(@NonNull LinearLayout rootView, @NonNull CircularImage ivHeadRound) {
        this.rootView = rootView;
        this.ivHeadRound = ivHeadRound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout params.
        // A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoundBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // With a single lookup, the break path can only report iv_head_round.
        missingId: {
            id = R.id.iv_head_round;
            CircularImage ivHeadRound = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadRound == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemRoundBinding((LinearLayout) rootView, ivHeadRound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
