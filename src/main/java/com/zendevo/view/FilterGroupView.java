/*
 * Shows one search option group as a four-column grid and keeps three selection snapshots: the
 * option it was bound with, a pending choice updated by the adapter's callbacks, and the last
 * confirmed choice. bindOption must be called first, since it creates the adapter that toReset,
 * toLast and onConfirm all use. toReset and toLast push a snapshot back into the adapter through
 * syncStatus. onConfirm promotes the pending choice to confirmed and returns its option.
 */
package com.zendevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zendevo.R;
import com.zendevo.adapter.decoration.DividerGridItemDecoration;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.databinding.ViewSearchOptionGroupBinding;
import com.zendevo.function.search.adapter.OptionItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterGroupView extends LinearLayout {
    private ViewSearchOptionGroupBinding binding;
    private OptionItemAdapter optionItemAdapter;

    /**
     * Snapshot of the option given to bindOption, paired with select index 0; toReset returns the
     * adapter to it.
     */
    private SelectHolder originHolder;
    /**
     * Pending selection: a single-select callback stores an index with it, while a multi-select
     * leaves the index null.
     */
    private SelectHolder temp;
    private SelectHolder selected;

    public FilterGroupView(Context context) {
        super(context);
        init();
    }

    public FilterGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.binding = ViewSearchOptionGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);

    }

    public void bindOption(Option ori) {
        originHolder = new SelectHolder(ori, 0);
        binding.tvGroupName.setText(ori.getOptionDesc());
        binding.rvItems.setLayoutManager(new GridLayoutManager(getContext(), 4));
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(getContext(), 14, R.color.trans);
        binding.rvItems.addItemDecoration(itemDecoration);
        optionItemAdapter = new OptionItemAdapter(ori, new OptionItemAdapter.ISelectChange() {
            @Override
            public void onSingleSelectItem(Option option, Integer selectIndex) {
                temp = new SelectHolder(option, selectIndex);
            }

            @Override
            public void onMultiSelectItem(Option option) {
                temp = new SelectHolder(option);
            }
        });
        binding.rvItems.setAdapter(optionItemAdapter);
    }

    public void toReset() {
        optionItemAdapter.syncStatus(originHolder.getOption());
        // Resetting also makes index 0 the pending choice, so a following onConfirm writes the
        // list [0] into the option's select index.
        temp = new SelectHolder(optionItemAdapter.getOption(), 0);
    }

    public void toLast() {
        // With nothing confirmed yet, going back to the last state means going back to the bound
        // state.
        if (selected == null) {
            toReset();
        } else {
            optionItemAdapter.syncStatus(selected.getOption());
        }
    }


    /**
     * temp is set only by an adapter callback or toReset; calling this before either throws
     * NullPointerException. After a single select the option's select index is overwritten with a
     * one-element list; after a multi-select the option keeps its own indexes.
     */
    public Option onConfirm() {
        if (temp.getSelectIndex() != null) {
            List<Integer> selectIndex = new ArrayList<>();
            selectIndex.add(temp.getSelectIndex());
            temp.getOption().setSelectIndex(selectIndex);
        }
        // The pending holder itself becomes the confirmed one, so later adapter callbacks replace
        // temp but leave selected untouched.
        selected = temp;
        optionItemAdapter.syncStatus(selected.getOption());
        return selected.getOption();
    }

    /**
     * Pairs an option with an optional single-select index; the one-argument constructor leaves
     * the index null, which onConfirm reads as a multi-select result.
     */
    private static class SelectHolder {
        private Integer selectIndex;
        private final Option option;

        SelectHolder(Option option) {
            this.option = option;
        }

        SelectHolder(Option option, Integer selectIndex) {
            this.option = option;
            this.selectIndex = selectIndex;
        }

        Option getOption() {
            return option;
        }

        Integer getSelectIndex() {
            return selectIndex;
        }
    }
}
