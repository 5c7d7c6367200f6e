/*
 * Binds the popup_filter_biz_sort layout to its single RecyclerView. inflate builds the tree and
 * passes the root to bind, which finds sort_type_list and returns it with the root, or throws a
 * NullPointerException naming sort_type_list if it is absent.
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
 * 商机筛选 排序方式
 */
public final class PopupFilterBizSortBinding implements ViewBinding {
    /**
     * Root of the tree, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView sortTypeList;

    private PopupFilterBizSortBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView sortTypeList) {
        this.rootView = rootView;
        this.sortTypeList = sortTypeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupFilterBizSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFilterBizSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent lend layout params without attaching; addView does the
        // attaching and needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.popup_filter_biz_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupFilterBizSortBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.sort_type_list;
            RecyclerView sortTypeList = ViewBindings.findChildViewById(rootView, id);
            if (sortTypeList == null) {
                break missingId;
            }

            // The root cast happens only after the lookup succeeds, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new PopupFilterBizSortBinding((LinearLayout) rootView, sortTypeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
