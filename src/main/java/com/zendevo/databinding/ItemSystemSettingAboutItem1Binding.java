/*
 * Binds the item_system_setting_about_item1 layout: a RelativeLayout root with an iv_next_page
 * image and a tv_title text view. inflate builds the tree and passes it to bind. bind finds
 * iv_next_page, then tv_title, and throws naming the first one not found.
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

public final class ItemSystemSettingAboutItem1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ItemSystemSettingAboutItem2Binding uses the same id name, but each binding resolves it only
     * under its own root.
     */
    @NonNull
    public final ImageView ivNextPage;

    @NonNull
    public final TextView tvTitle;

    private ItemSystemSettingAboutItem1Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivNextPage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivNextPage = ivNextPage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemSettingAboutItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemSettingAboutItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here; attaching happens below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_system_setting_about_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemSettingAboutItem1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // If iv_next_page is missing, the first break exits with id on it, and tv_title is never
        // searched.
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

            return new ItemSystemSettingAboutItem1Binding((RelativeLayout) rootView, ivNextPage,
                    tvTitle);
        }
        // Turns the int id into its package:type/entry name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
