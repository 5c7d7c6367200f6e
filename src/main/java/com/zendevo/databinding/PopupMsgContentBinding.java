/*
 * Binds the popup_msg_content layout. inflate builds the tree and passes the root to bind, which
 * finds tv_detail and returns a binding whose clMsgPopupRoot is the root itself. If tv_detail is
 * absent, bind throws a NullPointerException naming it.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * 消息查看弹窗
 */
public final class PopupMsgContentBinding implements ViewBinding {
    /**
     * Same object as clMsgPopupRoot; both come from casting the root in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMsgPopupRoot;

    @NonNull
    public final TextView tvDetail;

    private PopupMsgContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMsgPopupRoot, @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.clMsgPopupRoot = clMsgPopupRoot;
        this.tvDetail = tvDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMsgContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMsgContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False lets parent only supply layout params; the addView below does the attaching and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_msg_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMsgContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root serves as clMsgPopupRoot, so it must be a ConstraintLayout or this cast
            // throws ClassCastException before tv_detail is looked up.
            ConstraintLayout clMsgPopupRoot = (ConstraintLayout) rootView;

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            return new PopupMsgContentBinding((ConstraintLayout) rootView, clMsgPopupRoot,
                    tvDetail);
        }
        // Only reachable by break, so id here is always tv_detail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
