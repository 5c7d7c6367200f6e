/*
 * Binds the layout_loading layout. inflate builds the tree and passes its root to bind, which
 * finds the three image views and the progress bar by id and wraps them with the root; the root's
 * FrameLayout cast also serves as loadingView. Lookups run in a fixed order and stop at the first
 * missing view, so a layout lacking several reports only the earliest: with both iv_error and
 * pb_loading absent, the message names iv_error.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * 加载中布局
 */
public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final ImageView ivMissNetwork;

    @NonNull
    public final FrameLayout loadingView;

    @NonNull
    public final ProgressBar pbLoading;

    private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull ImageView ivError, @NonNull ImageView ivMissNetwork,
            @NonNull FrameLayout loadingView, @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.ivError = ivError;
        this.ivMissNetwork = ivMissNetwork;
        this.loadingView = loadingView;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent lend layout params only; the explicit addView
        // then requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before its lookup, so on break id names the view that failed and the
        // code after the block can report it.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.iv_miss_network;
            ImageView ivMissNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivMissNetwork == null) {
                break missingId;
            }

            // loadingView needs no lookup because it is the root itself; the cast fails with
            // ClassCastException if the root is not a FrameLayout.
            FrameLayout loadingView = (FrameLayout) rootView;

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            return new LayoutLoadingBinding((FrameLayout) rootView, ivEmpty, ivError, ivMissNetwork,
                    loadingView, pbLoading);
        }
        // Only reached through break; getResourceName turns the stored id into a name such as
        // package:id/pb_loading for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
