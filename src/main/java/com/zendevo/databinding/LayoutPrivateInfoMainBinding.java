/*
 * Binds the layout_private_info_main layout. inflate builds the tree and hands its root to bind,
 * which finds the rv_infos list and returns a binding whose rlParent is the root itself. Without
 * rv_infos, bind throws a NullPointerException naming that id instead of returning.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class LayoutPrivateInfoMainBinding implements ViewBinding {
    /**
     * Same object as rlParent; both come from the one root cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RecyclerView rvInfos;

    private LayoutPrivateInfoMainBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvInfos) {
        this.rootView = rootView;
        this.rlParent = rlParent;
        this.rvInfos = rvInfos;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivateInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivateInfoMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout params; the addView below does the
        // attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_private_info_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrivateInfoMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root doubles as rlParent and must be a RelativeLayout, or this cast throws
            // before any lookup.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.rv_infos;
            RecyclerView rvInfos = ViewBindings.findChildViewById(rootView, id);
            if (rvInfos == null) {
                break missingId;
            }

            return new LayoutPrivateInfoMainBinding((RelativeLayout) rootView, rlParent, rvInfos);
        }
        // Only reached by break, so id is rv_infos, the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
