/*
 * Binds the kv_line layout: a LinearLayout root with a nested ll_files LinearLayout and tv_title
 * and tv_value text views. inflate builds the tree and passes it to bind. bind finds ll_files,
 * tv_title and tv_value in that order and throws naming the first missing id.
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

public final class KvLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child container, distinct from the root: it is found by id, not cast from rootView.
     */
    @NonNull
    public final LinearLayout llFiles;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    private KvLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFiles,
            @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.llFiles = llFiles;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KvLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, with no parent and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KvLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; with attachToParent true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.kv_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KvLineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // If ll_files is present but tv_title is not, the second break leaves id on tv_title, and
        // tv_value is never looked up.
        missingId: {
            id = R.id.ll_files;
            // The generic lookup is cast to the assigned variable's type, so a view with id
            // ll_files that is not a LinearLayout fails here with ClassCastException.
            LinearLayout llFiles = ViewBindings.findChildViewById(rootView, id);
            if (llFiles == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this throws ClassCastException.
            return new KvLineBinding((LinearLayout) rootView, llFiles, tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
