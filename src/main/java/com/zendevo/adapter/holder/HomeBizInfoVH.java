/*
 * Wraps the item_home_proj binding for one home list row; the holder itself holds no click logic,
 * and its views are reached through getBinding.
 */
package com.zendevo.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.adapter.IHomeItemClick;
import com.zendevo.databinding.ItemHomeProjBinding;
import com.zendevo.dto.IBizInfo;

/**
 * 首页项目条目holder，布局 item_home_proj
 * AbsHomeAdapter.bindItem fills the views and sets the row and "more" clicks on every bind.
 */
public class HomeBizInfoVH extends RecyclerView.ViewHolder {

    private final ItemHomeProjBinding binding;
    /**
     * The adapter's listener when the holder was created; it may be null then, which is why the
     * clicks are wired in bindItem with the adapter's current listener instead.
     */
    private final IHomeItemClick<IBizInfo> itemClick;

    public HomeBizInfoVH(ItemHomeProjBinding binding, IHomeItemClick<IBizInfo> itemClick) {
        // The binding root becomes itemView, so RecyclerView recycles exactly the inflated layout.
        super(binding.getRoot());
        this.binding = binding;
        this.itemClick = itemClick;
    }

    public ItemHomeProjBinding getBinding() {
        return binding;
    }
}
