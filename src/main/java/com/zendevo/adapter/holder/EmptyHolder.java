/*
 * Holds the placeholder row's view binding, so whoever binds the empty state reaches its views
 * through getBinding.
 */
package com.zendevo.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.databinding.BaseEmptyViewBinding;

/**
 * 首页列表为空时的占位holder
 */
public class EmptyHolder extends RecyclerView.ViewHolder {

    private final BaseEmptyViewBinding binding;

    public EmptyHolder(BaseEmptyViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BaseEmptyViewBinding getBinding() {
        return binding;
    }
}
