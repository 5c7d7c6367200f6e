/*
 * Binds the msg_biz10 layout to eleven typed child views. inflate builds the tree and passes its
 * root to bind. bind looks up each child by id in field order, stopping at the first one missing,
 * and either returns a binding with every field set or throws a NullPointerException naming that
 * id. No field here is the root itself; the root is kept only in rootView.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class MsgBiz10Binding implements ViewBinding {
    /**
     * Root of the tree, reachable only through getRoot; bind casts it to RelativeLayout when
     * building the binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout appMsgItem;

    @NonNull
    public final AppCompatButton btnAgree;

    @NonNull
    public final AppCompatButton btnRefuse;

    @NonNull
    public final TextView checkBtn;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView ivRedPoint;

    /**
     * Typed as LinearLayout; the view with id rl_btn_area must be one, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlBtnArea;

    @NonNull
    public final RelativeLayout rlCheckDetail;

    @NonNull
    public final RecyclerView rvFiles;

    @NonNull
    public final TextView sendTime;

    @NonNull
    public final TextView title;

    private MsgBiz10Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appMsgItem,
            @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnRefuse,
            @NonNull TextView checkBtn, @NonNull TextView content, @NonNull ImageView ivRedPoint,
            @NonNull LinearLayout rlBtnArea, @NonNull RelativeLayout rlCheckDetail,
            @NonNull RecyclerView rvFiles, @NonNull TextView sendTime, @NonNull TextView title) {
        this.rootView = rootView;
        this.appMsgItem = appMsgItem;
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.checkBtn = checkBtn;
        this.content = content;
        this.ivRedPoint = ivRedPoint;
        this.rlBtnArea = rlBtnArea;
        this.rlCheckDetail = rlCheckDetail;
        this.rvFiles = rvFiles;
        this.sendTime = sendTime;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgBiz10Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the inflater ignores the layout params the root
        // declares in the layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgBiz10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only lends layout params; attaching is done by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.msg_biz10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgBiz10Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before each lookup, so whichever lookup breaks leaves its own id
        // behind for the error message.
        missingId: {
            id = R.id.app_msg_item;
            LinearLayout appMsgItem = ViewBindings.findChildViewById(rootView, id);
            if (appMsgItem == null) {
                break missingId;
            }

            id = R.id.btn_agree;
            AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_refuse;
            AppCompatButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.check_btn;
            TextView checkBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkBtn == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_red_point;
            ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPoint == null) {
                break missingId;
            }

            id = R.id.rl_btn_area;
            LinearLayout rlBtnArea = ViewBindings.findChildViewById(rootView, id);
            if (rlBtnArea == null) {
                break missingId;
            }

            id = R.id.rl_check_detail;
            RelativeLayout rlCheckDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckDetail == null) {
                break missingId;
            }

            id = R.id.rv_files;
            RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvFiles == null) {
                break missingId;
            }

            id = R.id.send_time;
            TextView sendTime = ViewBindings.findChildViewById(rootView, id);
            if (sendTime == null) {
                break missingId;
            }

            // title is the last lookup; if only it is missing, ten views are found first and the
            // message still names title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Every lookup succeeded; only now is the root cast, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new MsgBiz10Binding((RelativeLayout) rootView, appMsgItem, btnAgree, btnRefuse,
                    checkBtn, content, ivRedPoint, rlBtnArea, rlCheckDetail, rvFiles, sendTime,
                    title);
        }
        // Reached only through break; getResourceName yields a name like package:id/btn_refuse for
        // the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
