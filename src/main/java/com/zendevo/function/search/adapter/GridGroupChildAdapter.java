/*
 * Lays out a group's items as grid cells and marks the selected cell with its background, allowing
 * a single choice per tap. When the constructor gets a reset flag, binding highlights only the
 * first cell, whatever the items' stored flags say. The first tap clears every stored flag, marks
 * the tapped item and drops the reset flag for good. Each tap also reports to IChildSelectChange
 * whether the tapped item's description equals a fixed string, then redraws all cells. Select
 * state is kept on the group's own Item objects, so it is shared with whoever holds the group.
 */
package com.zendevo.function.search.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Group;
import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ItemFilterBizOtherChildBinding;

import java.util.List;

/**
 *
 * description : bidder norm item adapter
 */
public class GridGroupChildAdapter extends RecyclerView.Adapter<GridGroupChildAdapter.SortVHolder> {

    private final List<Item> items;
    private final Group group;
    private final IChildSelectChange childSelectChange;

    private final Resources resources;
    private final int perWidth;

    /**
     * Set only by the constructor and cleared on the first tap; no method sets it again, so a new
     * reset state needs a new adapter.
     */
    private boolean resetFlag;

    public GridGroupChildAdapter(Group group, boolean isReset, IChildSelectChange listener) {
        this.group = group;
        this.resetFlag = isReset;
        items = group.getItems();
        this.childSelectChange = listener;

        resources = EbnewApplication.getInstance().getResources();
        perWidth = (int) (resources.getDisplayMetrics().widthPixels / 4.5);
    }

    @NonNull
    @Override
    public SortVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFilterBizOtherChildBinding binding = ItemFilterBizOtherChildBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new SortVHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SortVHolder holder, int position) {
        // The tag holds the adapter position so the shared click handler can look up the tapped
        // item.
        holder.itemView.setTag(position);
        holder.binding.tvItemChild.setTag(position);

        Item item = items.get(position);
        holder.binding.tvItemChild.setText(item.getItemDesc());
        // In reset mode position 0 is drawn selected even when its Item flag is false, and every
        // other cell is drawn unselected even when flagged.
        if (resetFlag) {
            if (position == 0) {
                holder.binding.tvItemChild.setBackgroundResource(R.drawable.filter_grid_bg_select);
            } else {
                holder.binding.tvItemChild.setBackgroundResource(R.drawable.filter_grid_bg_unselect);
            }
        } else {
            // Outside reset mode the Item's own flag alone decides the background.
            if (item.isSelect()) {
                holder.binding.tvItemChild.setBackgroundResource(R.drawable.filter_grid_bg_select);
            } else {
                holder.binding.tvItemChild.setBackgroundResource(R.drawable.filter_grid_bg_unselect);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void resetAll() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(false);
        }
    }

    public class SortVHolder extends RecyclerView.ViewHolder {

        private final ItemFilterBizOtherChildBinding binding;

        SortVHolder(ItemFilterBizOtherChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(view -> {
                if (resetFlag) {
                    resetAll();
                }
                resetFlag = false;
                Integer position = (Integer) view.getTag();
                // Clearing every flag before setting the tapped one leaves exactly one selected
                // item after any tap.
                for (Item it : items) {
                    it.setSelect(false);
                }
                Item item = items.get(position);
                item.setSelect(true);
                // The listener may be null; the selection still changes and the grid still
                // redraws.
                if (childSelectChange != null) {
                    // click sub-item to callback view of status
                    childSelectChange.onSelectChildChange(item.getItemDesc().equals("\u5168\u90e8"));
                }

                // A full redraw is needed because both the old and new selected cells, or the
                // reset-highlighted first cell, must change.
                notifyDataSetChanged();
            });
        }

    }

    /**
     * Receives true when the tapped item's description matches the fixed string, and false for any
     * other tap.
     */
    public interface IChildSelectChange {
        void onSelectChildChange(boolean selectAll);
    }

}
