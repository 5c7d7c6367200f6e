/*
 * Binds the popup_filter_biz_area layout to its two RecyclerViews, area_child_list and
 * area_group_list. inflate builds the tree and passes the root to bind. bind finds both lists by
 * id and returns them with the root, or throws a NullPointerException naming the first list not
 * found.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

/**
 * 商机筛选 地区范围
 */
public final class PopupFilterBizAreaBinding implements ViewBinding {
    /**
     * Root of the tree, cast to LinearLayout in bind and returned by getRoot; no other field
     * refers to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView areaChildList;

    @NonNull
    public final RecyclerView areaGroupList;

    private PopupFilterBizAreaBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView areaChildList, @NonNull RecyclerView areaGroupList) {
        this.rootView = rootView;
        this.areaChildList = areaChildList;
        this.areaGroupList = areaGroupList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupFilterBizAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFilterBizAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so parent only supplies layout params; addView
        // attaches afterwards when asked and needs parent to be non-null.
        View root = inflater.inflate(R.layout.popup_filter_biz_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupFilterBizAreaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // area_child_list is checked first, so if both lists are missing the message names it
            // rather than area_group_list.
            id = R.id.area_child_list;
            RecyclerView areaChildList = ViewBindings.findChildViewById(rootView, id);
            if (areaChildList == null) {
                break missingId;
            }

            id = R.id.area_group_list;
            RecyclerView areaGroupList = ViewBindings.findChildViewById(rootView, id);
            if (areaGroupList == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed.
            return new PopupFilterBizAreaBinding((LinearLayout) rootView, areaChildList,
                    areaGroupList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
