/*
 * Holds direct references to the root RelativeLayout of the item_recommend_buyer layout, plus its
 * avatar image and three text views, so callers skip repeated id lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each child by id in a fixed order and
 * fails fast on the first one that is missing. bind can also be called directly on a view inflated
 * elsewhere. The instance only holds the views and never changes them after construction.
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

public final class ItemRecommendBuyerBinding implements ViewBinding {
    /**
     * Layout root, exposed only through getRoot, so callers add this view, not a child, to their
     * hierarchy.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvCompanyInfo;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvFollow;

    /**
     * Private, so every instance comes through bind, which has already checked that none of the
     * arguments is null.
     */
    private ItemRecommendBuyerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView tvCompanyInfo, @NonNull TextView tvCompanyName, @NonNull TextView tvFollow) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvCompanyInfo = tvCompanyInfo;
        this.tvCompanyName = tvCompanyName;
        this.tvFollow = tvFollow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBuyerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater: parent only supplies layout params, and
        // the view is attached separately below. When attachToParent is true, parent must not be
        // null or addView throws.
        View root = inflater.inflate(R.layout.item_recommend_buyer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendBuyerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every lookup sits inside this labeled block, and a break skips the return and lands on
        // the error path with id still holding the view that was not found. For example, if
        // tv_company_info is missing, the block exits after the second lookup, tv_company_name and
        // tv_follow are never searched, and the message names tv_company_info.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_company_info;
            TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyInfo == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ItemRecommendBuyerBinding((RelativeLayout) rootView, ivAvatar, tvCompanyInfo,
                    tvCompanyName, tvFollow);
        }
        // getResourceName returns the full package:type/entry name, and throws
        // Resources.NotFoundException if id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
