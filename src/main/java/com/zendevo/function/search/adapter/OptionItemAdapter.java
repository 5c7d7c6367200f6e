/*
 * Renders one option's items as grid cells and handles taps in single-select or multi-select mode,
 * choosing the mode from the option's isMultiSelect on every tap. The adapter works on the Option
 * returned by EbNewUtils.searchOptionCopy rather than the one passed in. Selection changes reach
 * the caller only through the ISelectChange callbacks or getOption. In multi-select mode item 0 is
 * kept mutually exclusive with all the other items. syncStatus replaces the working option and
 * redraws.
 */
package com.zendevo.function.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.databinding.ItemFilterBizOtherChildBinding;
import com.zendevo.util.EbNewUtils;

import java.util.List;

/**
 *
 * description : bidder option adapter
 */
public class OptionItemAdapter extends RecyclerView.Adapter<OptionItemAdapter.ItemsHolder> {

    private List<Item> items;
    private Option option;

    private final ISelectChange selectListener;

    public OptionItemAdapter(Option item, ISelectChange listener) {
        // Taps below change the items of this returned option, which may be a different object
        // from the argument.
        this.option = EbNewUtils.searchOptionCopy(item);
        this.items = option.getItems();
        this.selectListener = listener;

    }

    @NonNull
    @Override
    public ItemsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFilterBizOtherChildBinding binding = ItemFilterBizOtherChildBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ItemsHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsHolder holder, int position) {
        // The position tag lets multiSelect and singleSelect find the tapped item from the clicked
        // view.
        holder.itemView.setTag(position);
        holder.binding.tvItemChild.setTag(position);

        Item item = items.get(position);
        holder.binding.tvItemChild.setText(item.getItemDesc());
        if (item.isSelect()) {
            holder.binding.tvItemChild.setBackgroundResource(R.drawable.filter_grid_bg_select);
        } else {
            holder.binding.tvItemChild.setBackgroundResource(R.drawable.filter_grid_bg_unselect);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemsHolder extends RecyclerView.ViewHolder {

        final ItemFilterBizOtherChildBinding binding;

        ItemsHolder(ItemFilterBizOtherChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                // The mode is read at tap time, so after syncStatus with an option of the other
                // mode the same holders switch behaviour.
                if (option.isMultiSelect()) {
                    multiSelect(view);
                } else {
                    singleSelect(view);
                }
            });
        }

    }

    /**
     * multi select status deal
     * @param view children view.
     */
    private void multiSelect(View view) {
        Integer position = (Integer) view.getTag();
        Item item = items.get(position);

        // Example: items [A0, B, C] with A0 selected; tapping B turns B on, a selected item is
        // found from index 1 up, so A0 turns off; tapping B again leaves none of 1..n selected and
        // A0 turns back on.
        if (position > 0) {
            item.setSelect(!item.isSelect());
            boolean hasSelect = false;
            for (int i = 1; i < items.size(); i++) {
                if (items.get(i).isSelect()) {
                    hasSelect = true;
                    break;
                }
            }
            items.get(0).setSelect(!hasSelect);
        } else {
            // Tapping item 0 while it is already selected changes nothing but still notifies and
            // redraws; tapping it while unselected clears every other item and selects it.
            if (!items.get(0).isSelect()) {
                for (int i = 1; i < items.size(); i++) {
                    items.get(i).setSelect(false);
                }
                items.get(0).setSelect(true);
            }
        }

        // The listener gets the whole option because one tap can change several items.
        if (selectListener != null) {
            selectListener.onMultiSelectItem(option);
        }

        notifyDataSetChanged();
    }

    /**
     * single select status deal
     * @param view children view.
     */
    private void singleSelect(View view) {
        Integer position = (Integer) view.getTag();
        Item item = items.get(position);
        // Tapping the item that is already selected returns early, with no callback and no redraw.
        if (item.isSelect()) {
            return;
        }
        for (Item it : items) {
            it.setSelect(false);
        }
        items.get(position).setSelect(true);

        if (selectListener != null) {
            // Only reached when the selection actually moved, and passes the newly selected
            // position.
            selectListener.onSingleSelectItem(option, position);
        }

        notifyDataSetChanged();
    }

    /**
     * Any selection made by taps on the previous option is dropped from this adapter along with
     * it.
     */
    public void syncStatus(Option option) {
        this.option = EbNewUtils.searchOptionCopy(option);
        this.items = this.option.getItems();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's working option, including the selections made by taps.
     */
    public Option getOption() {
        return option;
    }

    /**
     * onMultiSelectItem fires after every multi-select tap; onSingleSelectItem fires only when a
     * single-select tap moved the selection.
     */
    public interface ISelectChange {
        void onMultiSelectItem(Option option);
        void onSingleSelectItem(Option option, Integer position);
    }
}
