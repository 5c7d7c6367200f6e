/*
 * Shows a list of AreaItem entries as selectable labels and reports taps to an IPositionSelectable
 * listener. Each label is styled from the item's own select flag when bound. A tap is handled by
 * the adapter itself: it reads the position stored on the tapped view, computes the opposite of
 * that item's current flag and passes it to the listener with this adapter's group index. The
 * adapter never changes the flag itself, so a new look appears only after the items are changed
 * and bound again.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.databinding.ItemAreaItemBinding;
import com.zendevo.presenter.IPositionSelectable;
import com.zendevo.vo.AreaItem;

import java.util.List;

public class AreaItemAdapter extends RecyclerView.Adapter<AreaItemAdapter.AreaItemVH> implements View.OnClickListener {
    private final Context context;
    /**
     * Handed back unchanged with every click, so the listener can tell which group the tapped item
     * belongs to.
     */
    private final int groupPos;
    private final List<AreaItem> items;
    private final IPositionSelectable listener;

    public AreaItemAdapter(Context context, int groupPos, List<AreaItem> items, IPositionSelectable listener) {
        this.context = context;
        this.groupPos = groupPos;
        this.items = items;
        this.listener = listener;
    }


    @NonNull
    @Override
    public AreaItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAreaItemBinding binding = ItemAreaItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AreaItemVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaItemVH holder, int position) {
        AreaItem item = items.get(position);
        holder.binding.tvItemName.setText(item.getItemDesc());
        // Both branches set background, text colour and tag visibility, because holders are reused
        // and a recycled view would otherwise keep the previous item's styling.
        if (item.isSelect()) {
            holder.binding.flBg.setBackgroundResource(R.drawable.bg_light_blue_border_blue);
            holder.binding.tvItemName.setTextColor(ContextCompat.getColor(context, R.color.common_blue));
            holder.binding.ivTag.setVisibility(View.VISIBLE);
        } else {
            holder.binding.flBg.setBackgroundResource(R.drawable.shape_rect_round_gray);
            holder.binding.tvItemName.setTextColor(Color.BLACK);
            holder.binding.ivTag.setVisibility(View.GONE);
        }
        // One shared listener serves every row; the position tag is set again on each bind so a
        // recycled view reports its current position.
        holder.binding.tvItemName.setOnClickListener(this);
        holder.binding.tvItemName.setTag(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (Integer) v.getTag();
        // Example: if the item at position 2 is selected, a tap calls click(groupPos, 2, false).
        boolean isSelect = !items.get(pos).isSelect();
        listener.click(groupPos, pos, isSelect);
    }

    public static class AreaItemVH extends RecyclerView.ViewHolder {

        final ItemAreaItemBinding binding;

        public AreaItemVH(ItemAreaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
