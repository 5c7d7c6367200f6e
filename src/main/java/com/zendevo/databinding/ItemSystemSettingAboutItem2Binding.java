/*
 * Binds the item_system_setting_about_item2 layout: a RelativeLayout root with the iv_next_page
 * image and tv_title and tv_version text views. inflate builds the tree and delegates to bind.
 * bind finds the three children in order and throws a NullPointerException naming the first
 * missing id. It differs from ItemSystemSettingAboutItem1Binding only by the extra tv_version
 * field and lookup.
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

public final class ItemSystemSettingAboutItem2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNextPage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Required like the other views, so a layout without tv_version cannot be bound by this class.
     */
    @NonNull
    public final TextView tvVersion;

    private ItemSystemSettingAboutItem2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivNextPage, @NonNull TextView tvTitle,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivNextPage = ivNextPage;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemSettingAboutItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached row with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemSettingAboutItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. attachToParent is honored by the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_system_setting_about_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemSettingAboutItem2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Searches iv_next_page, tv_title, tv_version. With only tv_version missing, two lookups
        // succeed and the third break reports tv_version.
        missingId: {
            id = R.id.iv_next_page;
            ImageView ivNextPage = ViewBindings.findChildViewById(rootView, id);
            if (ivNextPage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemSystemSettingAboutItem2Binding((RelativeLayout) rootView, ivNextPage,
                    tvTitle, tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
