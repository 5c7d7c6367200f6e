/*
 * Shows a list of groups as a vertical menu that draws the selected group with common_blue text on
 * the color_f2f2f2 background and all other groups in black. Tapping an unselected group clears
 * every group's flag, marks the tapped one, reports its position and group to IGroupSelectChange
 * and redraws. Tapping the group that is already selected does nothing. The Group objects belong
 * to the list passed in, so their flags are shared with the caller, and syncStatus swaps in
 * another list.
 */
package com.zendevo.function.search.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Group;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ItemFilterBizAreaGroupBinding;

import java.util.List;

/**
 *
 * description : bidder option content adapter
 */
public class VerticalGroupAdapter extends RecyclerView.Adapter<VerticalGroupAdapter.AreaGroupVHolder> {

    /**
     * The list reference is kept as given, so taps change the caller's Group flags directly.
     */
    private List<Group> groups;
    private IGroupSelectChange selectChangeListener;
    private final Resources resources;

    public VerticalGroupAdapter(List<Group> groups, IGroupSelectChange listener) {
        this.groups = groups;
        this.selectChangeListener = listener;
        resources = EbnewApplication.getInstance().getResources();
    }

    @NonNull
    @Override
    public AreaGroupVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFilterBizAreaGroupBinding binding = ItemFilterBizAreaGroupBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new AreaGroupVHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaGroupVHolder holder, int position) {
        // The adapter position is stored as the tag so the click handler can index into groups.
        holder.itemView.setTag(position);
        holder.binding.tvGroupName.setTag(position);

        Group group = groups.get(position);
        holder.binding.tvGroupName.setText(group.getGroupDesc());

        // Each group's own flag decides its colours, so if several groups are flagged, each of
        // them is highlighted.
        if (group.isSelect()) {
            holder.binding.tvGroupName.setTextColor(ContextCompat.getColor(EbnewApplication.getInstance(), R.color.common_blue));
            holder.binding.tvGroupName.setBackgroundColor(ContextCompat.getColor(EbnewApplication.getInstance(), R.color.color_f2f2f2));
        } else {
            holder.binding.tvGroupName.setTextColor(Color.BLACK);
            holder.binding.tvGroupName.setBackgroundColor(ContextCompat.getColor(EbnewApplication.getInstance(), R.color.color_f7f7f7));
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    class AreaGroupVHolder extends RecyclerView.ViewHolder {

        private final ItemFilterBizAreaGroupBinding binding;


        AreaGroupVHolder(ItemFilterBizAreaGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(view -> {
                Integer position = (Integer) view.getTag();
                Group group = groups.get(position);
                // Tapping the group that is already selected does nothing and fires no callback.
                if (group.isSelect()) {
                    return;
                }
                // Clearing every flag before setting one leaves exactly one selected group after a
                // tap, even if the list started with several.
                for (Group f : groups) {
                    f.setSelect(false);
                }
                group.setSelect(true);
                // The listener is optional; selection and redraw happen without it.
                if (selectChangeListener != null) {
                    selectChangeListener.onGroupChange(position, group);
                }
                notifyDataSetChanged();
            });

        }
    }

    /**
     * save status
     * @param groups group list
     */
    public void syncStatus(List<Group> groups) {
        // Only the list reference changes; no flag is altered, so the new list's own flags decide
        // the highlight.
        this.groups = groups;
        notifyDataSetChanged();
    }


    /**
     * Called only when the selection moves to a different group, with that group's position.
     */
    public interface IGroupSelectChange {
        void onGroupChange(Integer position, Group group);
    }
}
