/*
 * Lists followed buyers with logo, name, main products and a follow toggle, for a pull-to-refresh
 * RecyclerView. reload replaces the data, loadMore appends pages and update swaps one entry in
 * place. Each bind tags both the row and the toggle with their entry. A toggle tap leaves the list
 * unchanged: it sends a copy with flipped status to the ActionListener, and the row only changes
 * once an entry comes back through update.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ItemFollowedBuyerBinding;
import com.zendevo.dto.FollowDto;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.EliminateMagicUtil;
import com.zendevo.view.RoundCornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FollowsControlAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private List<FollowDto> list = new ArrayList<>();
    private final Context context;
    private final RequestOptions options;
    private ActionListener actionListener;

    public FollowsControlAdapter() {
        // Uses the application instance as context, so the adapter needs no activity. Every row
        // inflates its layout and resolves strings and colors through this context.
        this.context = EbnewApplication.getInstance();
        //底层图片Options
        options = RequestOptions.bitmapTransform(new RoundCornerTransform(100))
                .placeholder(R.mipmap.ic_holder_img)
                .fallback(R.mipmap.ic_holder_img)
                .error(R.mipmap.ic_holder_img);
    }

    @Override
    public int getAdapterItemCount() {
        if (EbNewUtils.isEmpty(list)) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        ItemFollowedBuyerBinding binding = ItemFollowedBuyerBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FollowControlHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        FollowDto followDto = list.get(position);
        holder.itemView.setTag(followDto);
        bindItem((FollowControlHolder) holder, followDto);
    }

    private void bindItem(FollowControlHolder holder, FollowDto followDto) {
        Glide.with(context.getApplicationContext()).load(followDto.getCompanyLogo()).apply(options).into(holder.binding.ivAvatar);
        holder.binding.tvCompanyName.setText(EliminateMagicUtil.formatNullOrEmpty(followDto.getCompanyName()));
        holder.binding.tvCompanyInfo.setText(context.getString(R.string.main_product_formatter, EliminateMagicUtil.formatNullOrEmpty(followDto.getMainProduct())));
        // Status 1 means followed and shows the blue already-followed label. Any other value shows
        // the red follow label.
        if (followDto.getStatus() == 1) {
            holder.binding.tvFollow.setText(R.string.already_follow);
            holder.binding.tvFollow.setTextColor(ContextCompat.getColor(context.getApplicationContext(),R.color.color_4c7bfd));
        } else {
            holder.binding.tvFollow.setText(R.string.follow);
            holder.binding.tvFollow.setTextColor(ContextCompat.getColor(context.getApplicationContext(),R.color.content_red));
        }
        // Both the root and the button carry the entry, so their listeners read the current one
        // after the view is recycled.
        holder.binding.getRoot().setTag(followDto);
        holder.binding.tvFollow.setTag(followDto);
        holder.binding.getRoot().setOnClickListener(view -> {
            FollowDto dto = (FollowDto) view.getTag();
            if (actionListener != null) {
                actionListener.onItemClick(dto);
            }
        });
        // The copy with flipped status goes to the listener. The bound entry and the label stay as
        // they are until update supplies a new entry.
        holder.binding.tvFollow.setOnClickListener(view -> {
            FollowDto dto = (FollowDto) view.getTag();
            dto = switchStatus(dto);
            if (actionListener != null) {
                actionListener.onChangeFollow(dto);
            }
        });
    }

    /**
     * Copying keeps the list entry unchanged. For example, an entry with status 1 stays 1 in the
     * list, while the listener receives a copy with 0.
     */
    private FollowDto switchStatus(FollowDto followDto) {
        FollowDto copy = FollowDto.copy(followDto);
        copy.setStatus(copy.getStatus() == 1 ? 0 : 1);
        return copy;
    }

    public void reload(List<FollowDto> followDtos) {
        // A page that EbNewUtils.isEmpty reports empty clears the current list in place. Otherwise
        // the given list is adopted by reference, so later loadMore calls append into it.
        if (EbNewUtils.isEmpty(followDtos)) {
            list.clear();
        } else {
            this.list = followDtos;
        }
        notifyDataSetChanged();
    }

    public void loadMore(List<FollowDto> followDtos) {
        if (EbNewUtils.isEmpty(followDtos)) {
            return;
        }
        list.addAll(followDtos);
        notifyDataSetChanged();
    }

    public void update(FollowDto followDto) {
        // Replaces the first entry that FollowDto.equals matches, keeping its index. With no match
        // the list is unchanged, but the whole view still redraws.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            FollowDto old = list.get(i);
            if (old.equals(followDto)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            list.remove(index);
            list.add(index, followDto);
        }
        notifyDataSetChanged();
    }

    public void onAction(ActionListener actionListener1){
        actionListener =actionListener1;
    }

    static class FollowControlHolder extends RecyclerView.ViewHolder {
        ItemFollowedBuyerBinding binding;

        public FollowControlHolder(ItemFollowedBuyerBinding followBinding) {
            super(followBinding.getRoot());
            binding = followBinding;
        }
    }

    public interface ActionListener {
        void onItemClick(FollowDto dto);
        void onChangeFollow(FollowDto dto);
    }
}
