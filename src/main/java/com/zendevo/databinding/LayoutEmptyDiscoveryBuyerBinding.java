/*
 * Binds the layout_empty_discovery_buyer layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds tv_go_home and returns a binding whose emptyView is the
 * root itself. A missing tv_go_home ends in a NullPointerException, never in a binding with a null
 * field.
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
 * 发现-空页面-购买商
 */
public final class LayoutEmptyDiscoveryBuyerBinding implements ViewBinding {
    /**
     * Same object as emptyView; both come from the root passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView tvGoHome;

    private LayoutEmptyDiscoveryBuyerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyView, @NonNull TextView tvGoHome) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.tvGoHome = tvGoHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyDiscoveryBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyDiscoveryBuyerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so parent only supplies layout params; addView attaches afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_discovery_buyer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyDiscoveryBuyerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // No lookup is needed here: emptyView is the root, cast to LinearLayout.
            LinearLayout emptyView = (LinearLayout) rootView;

            id = R.id.tv_go_home;
            TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
            if (tvGoHome == null) {
                break missingId;
            }

            return new LayoutEmptyDiscoveryBuyerBinding((LinearLayout) rootView, emptyView,
                    tvGoHome);
        }
        // Reached only by break, when id still holds the id that was not found, so the message
        // names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
