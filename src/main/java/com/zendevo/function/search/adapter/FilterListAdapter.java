/*
 * Shows an option's items as a single-choice list in which the tapped row gets a visible select
 * icon. The holder's click handler clears every item's select flag, marks the tapped item, tells
 * the IOnSelectChangeListener and redraws the list. The Item objects come straight from the
 * option, so these select flags are shared with whoever holds that option. unSelectAll sets a
 * reset flag that hides all icons until the next tap, and reset swaps in another option's items
 * without touching that flag.
 */
package com.zendevo.function.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.databinding.ItemFilterBizSortTypeBinding;

import java.util.List;

/**
 *
 * description : bidder norm item data adapter
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.SortVHolder> {

    private List<Item> items;
    private Option option;

    /**
     * While true, onBindViewHolder hides every select icon whatever the items' own flags say; only
     * a row tap sets it back to false.
     */
    private boolean resetFlag;

    private final IOnSelectChangeListener listener;

    /**
     * The item list is taken from the option as is, so select changes made here land on the
     * caller's Item objects.
     */
    public FilterListAdapter(Option option, IOnSelectChangeListener listener) {
        this.option = option;
        this.items = option.getItems();
        this.listener = listener;
    }

    @NonNull
    @Override
    public SortVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFilterBizSortTypeBinding binding = ItemFilterBizSortTypeBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new SortVHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SortVHolder holder, int position) {
        // The adapter position is stored as the tag so the shared click handler can find its item;
        // rebinding after each notifyDataSetChanged keeps the tag right for recycled holders.
        holder.itemView.setTag(position);
        holder.binding.sortType.setTag(position);

        Item item = items.get(position);
        holder.binding.sortType.setText(item.getItemDesc());
        // Example: an item still flagged as selected after unSelectAll(true) shows an invisible
        // icon until a tap clears the reset flag.
        holder.binding.selectIcon.setVisibility(item.isSelect() && !resetFlag? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SortVHolder extends RecyclerView.ViewHolder {

        private final ItemFilterBizSortTypeBinding binding;

        SortVHolder(ItemFilterBizSortTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(view -> {
                if (resetFlag) {
                    resetAll();
                }
                // Cleared before the callback, so the listener always receives false for a tap.
                resetFlag = false;
                Integer position = (Integer) view.getTag();
                Item item = items.get(position);
                for (Item it : items) {
                    it.setSelect(false);
                }
                item.setSelect(true);
                listener.onSelectChange(item, resetFlag);
                // The whole list is redrawn because the previously selected row can be anywhere.
                notifyDataSetChanged();
            });
        }

    }

    /**
     * Replaces the option and its item list; resetFlag keeps whatever value it had.
     */
    public void reset(Option option) {
        this.option = option;
        items = option.getItems();
        notifyDataSetChanged();
    }

    /**
     * Changes only the hide-all flag, not the stored item flags, and reports a null item with that
     * flag so the listener can tell a reset from a tap.
     */
    public void unSelectAll(boolean reset) {
        this.resetFlag = reset;
        if (listener != null) {
            listener.onSelectChange(null, reset);
        }
        notifyDataSetChanged();
    }

    private void resetAll() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(false);
        }
    }

    /**
     * Receives the tapped item and false after a tap, or null and the given flag from unSelectAll.
     */
    public interface IOnSelectChangeListener {
        void onSelectChange(Item item, boolean isReset);
    }
}
