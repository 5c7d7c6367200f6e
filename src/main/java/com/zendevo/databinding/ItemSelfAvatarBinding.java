/*
 * Binds the item_self_avatar layout: a RelativeLayout root holding an image, a divider and a key
 * text view. inflate produces the tree and passes it to bind. bind resolves the three children in
 * order and reports the first missing one by name. ItemRecommendBuyerBinding also binds an
 * iv_avatar id, but each binding searches only under the root it is given.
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

public final class ItemSelfAvatarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Declared as plain View, so a view of any type with id iv_divider satisfies the lookup.
     */
    @NonNull
    public final View ivDivider;

    @NonNull
    public final TextView tvKey;

    private ItemSelfAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull View ivDivider, @NonNull TextView tvKey) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivDivider = ivDivider;
        this.tvKey = tvKey;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelfAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attaching is done by addView below when
        // requested.
        View root = inflater.inflate(R.layout.item_self_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfAvatarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Order is iv_avatar, iv_divider, tv_key. If iv_avatar and tv_key were both missing, only
        // iv_avatar would be named, because the first break ends the search.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_divider;
            View ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            // A ClassCastException here means the layout root is not a RelativeLayout.
            return new ItemSelfAvatarBinding((RelativeLayout) rootView, ivAvatar, ivDivider, tvKey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
