/*
 * Shows the items of one group of an option as a checklist, giving the selected item common_blue
 * text and a visible icon. syncStatus must supply an option before onSelectNewGroup is called,
 * because option starts as null. onSelectNewGroup points the list at another group's items and
 * records that group's index. A tap makes that group and the tapped item the only selected ones
 * across the whole option, then reports option, group index and position to IChildSelectChange.
 * The Groups and Items belong to the option, so selection is shared with whoever holds it.
 */
package com.zendevo.function.search.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Group;
import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ItemFilterBizAreaChildBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * description : bidder option content item data adapter
 */
public class VerticalGroupChildAdapter extends RecyclerView.Adapter<VerticalGroupChildAdapter.AreaChildVHolder> {

    /**
     * current child data
     */
    private List<Item> items = new ArrayList<>();
    /**
     * current option info
     */
    private Option option;

    /**
     * index of the currently shown group
     */
    private int groupIndex;

    /**
     * Optional; a null listener still lets taps change selection and redraw.
     */
    private IChildSelectChange childSelectChange;
    private Resources resources;

    public VerticalGroupChildAdapter(IChildSelectChange listener) {
        this.childSelectChange = listener;
        resources = EbnewApplication.getInstance().getResources();
    }

    @NonNull
    @Override
    public AreaChildVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFilterBizAreaChildBinding binding = ItemFilterBizAreaChildBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new AreaChildVHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaChildVHolder holder, int position) {
        // The adapter position is stored as the tag so the click handler can index into items.
        holder.itemView.setTag(position);
        holder.binding.sortType.setTag(position);

        Item item = items.get(position);
        holder.binding.sortType.setText(item.getItemDesc());
        Resources resources = EbnewApplication.getInstance().getResources();
        // The text colour and the icon both follow the item's own flag, so they always change
        // together.
        holder.binding.sortType.setTextColor( item.isSelect()? ContextCompat.getColor(EbnewApplication.getInstance(), R.color.common_blue) : Color.BLACK);

        holder.binding.selectIcon.setVisibility(item.isSelect()? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class AreaChildVHolder extends RecyclerView.ViewHolder {

        final ItemFilterBizAreaChildBinding binding;

        AreaChildVHolder(final ItemFilterBizAreaChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(view -> {
                Integer position = (Integer) view.getTag();
                Item item = items.get(position);
                // Tapping the already selected item does nothing and fires no callback.
                if (item.isSelect()) {
                    return;
                }
                // Example: two groups, groupIndex 1, tapping position 0 turns group 0 and all its
                // items off, then turns group 1 on with only item 0 selected; only one item in the
                // whole option stays selected.
                for (int i = 0; i < option.getGroups().size(); i++) {
                    Group group = option.getGroups().get(i);
                    group.setSelect(i == groupIndex);
                    for (int j = 0; j < group.getItems().size(); j++) {
                        Item g = group.getItems().get(j);
                        g.setSelect(i == groupIndex && j == position);
                    }
                }

                // If items came from syncStatus instead of from the group at groupIndex, the loop
                // does not reach this item, so it is marked here.
                item.setSelect(true);

                if (childSelectChange != null) {
                    childSelectChange.onSelectChildChange(option, groupIndex, position);
                }

                notifyDataSetChanged();
            });
        }
    }

    /**
     * Click on the first-level Adapter and sync the status
     * @param groupIndex group index.
     */
    public void onSelectNewGroup(int groupIndex) {
        // groupIndex must be within the option's groups; only the shown list and index change, not
        // any select flag.
        this.items = option.getGroups().get(groupIndex).getItems();
        this.groupIndex = groupIndex;
        notifyDataSetChanged();
    }

    /**
     * Save and sync status
     * @param option option
     * @param childList child data.
     */
    public void syncStatus(Option option, List<Item> childList) {
        // groupIndex keeps its previous value, and a later tap marks the group at that index as
        // selected whether or not childList came from it.
        this.items = childList;
        this.option = option;
        notifyDataSetChanged();
    }


    /**
     * position is the item's index inside the group at groupIndex.
     */
    public interface IChildSelectChange {
        void onSelectChildChange(Option option, int groupIndex, int position);
    }
}
