/*
 * Lists area groups. Each row shows a group name over a nested, wrapping flexbox list of that
 * group's areas. Tapping the name toggles the group's selection and reports it to the
 * IPositionSelectable listener with item index -1, then rebinds that row so its highlight follows
 * the new state. The item adapter for each row gets the group position and the same listener.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.databinding.ItemAreaGroupBinding;
import com.zendevo.presenter.IPositionSelectable;
import com.zendevo.vo.AreaGroup;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区总adapter
 */
public class AreaGroupAdapter extends RecyclerView.Adapter<AreaGroupAdapter.AreaGroupHolder> implements View.OnClickListener {
    private final Context context;
    private final IPositionSelectable listener;
    List<AreaGroup> groups = new ArrayList<>();

    public AreaGroupAdapter(Context context, IPositionSelectable selectable) {
        this.context = context;
        listener = selectable;
    }

    @Override
    public AreaGroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaGroupHolder(ItemAreaGroupBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(AreaGroupHolder holder, int position) {
        AreaGroup group = groups.get(position);
        // A new flexbox manager and item adapter are made on every bind. Items flow left to right
        // and wrap onto new rows.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.FLEX_START);
        manager.setFlexWrap(FlexWrap.WRAP);
        holder.binding.rvItems.setLayoutManager(manager);
        holder.setAdapter(new AreaItemAdapter(context, position, group.getItems(), listener));
        holder.binding.tvGroupName.setText(group.getGroupDesc());
        // Selected groups get the blue border, blue text and the tag icon, and unselected ones get
        // the gray background and black text. Both branches set every attribute, so recycled rows
        // show no stale state.
        if (group.isSelect()) {
            holder.binding.flBg.setBackgroundResource(R.drawable.bg_light_blue_border_blue);
            holder.binding.tvGroupName.setTextColor(ContextCompat.getColor(context, R.color.common_blue));
            holder.binding.ivTag.setVisibility(View.VISIBLE);
        } else {
            holder.binding.flBg.setBackgroundResource(R.drawable.shape_rect_round_gray);
            holder.binding.tvGroupName.setTextColor(Color.BLACK);
            holder.binding.ivTag.setVisibility(View.GONE);
        }
        // The bind position is kept in the tag so onClick can find the group. It is refreshed on
        // every bind.
        holder.binding.tvGroupName.setTag(position);
        holder.binding.tvGroupName.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public void setGroups(List<AreaGroup> groups) {
        // Stores the caller's list without copying it or notifying the adapter.
        this.groups = groups;
    }

    @Override
    public void onClick(View v) {
        // The selection is flipped on the AreaGroup itself before the listener is called.
        // notifyItemChanged then rebinds only this row.
        int groupIndex = (int) v.getTag();
        AreaGroup group = groups.get(groupIndex);
        boolean isSelect = !group.isSelect();
        group.setSelect(isSelect);
        listener.click(groupIndex, -1, isSelect);
        notifyItemChanged(groupIndex);
    }

    public static class AreaGroupHolder extends RecyclerView.ViewHolder {
        final ItemAreaGroupBinding binding;
        /**
         * Keeps the item adapter of the current bind so it can be read back through getAdapter;
         * each bind replaces it.
         */
        private AreaItemAdapter adapter;

        public AreaGroupHolder(ItemAreaGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setAdapter(AreaItemAdapter adapter) {
            this.adapter = adapter;
            binding.rvItems.setAdapter(adapter);
        }

        public AreaItemAdapter getAdapter() {
            return adapter;
        }
    }
}
