/*
 * Binds the popup_filter_biz_industry layout to a RecyclerView and two Buttons. inflate builds the
 * tree and passes the root to bind. bind looks up industry_type_list, tv_confirm and tv_reset in
 * that order and returns them with the root, or throws a NullPointerException naming the first id
 * not found.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * 商机筛选 行业类型
 */
public final class PopupFilterBizIndustryBinding implements ViewBinding {
    /**
     * Root of the tree, cast to LinearLayout in bind and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView industryTypeList;

    /**
     * 确定按钮
     */
    @NonNull
    public final Button tvConfirm;

    /**
     * 重置按钮
     */
    @NonNull
    public final Button tvReset;

    private PopupFilterBizIndustryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView industryTypeList, @NonNull Button tvConfirm,
            @NonNull Button tvReset) {
        this.rootView = rootView;
        this.industryTypeList = industryTypeList;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupFilterBizIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFilterBizIndustryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only lends layout params; addView attaches it when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_filter_biz_industry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupFilterBizIndustryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.industry_type_list;
            RecyclerView industryTypeList = ViewBindings.findChildViewById(rootView, id);
            if (industryTypeList == null) {
                break missingId;
            }

            // tv_confirm must resolve to a Button; a view of another type with that id fails the
            // assignment with ClassCastException.
            id = R.id.tv_confirm;
            Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all three views were found.
            id = R.id.tv_reset;
            Button tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            return new PopupFilterBizIndustryBinding((LinearLayout) rootView, industryTypeList,
                    tvConfirm, tvReset);
        }
        // Reached only through break, with id holding the failed lookup: tv_reset, for example, if
        // the first two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
