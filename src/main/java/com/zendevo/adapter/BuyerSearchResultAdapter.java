/*
 * Shows companies with a round logo, name, purchase scope and a follow button, and passes row taps
 * and follow taps to an optional OnItemClickListener. Each row's FollowDto is stored as the item
 * view's tag and is also captured by the follow button's click handler; the row handler reads the
 * tag at tap time. A follow tap flips the DTO's status in place before the listener hears of it,
 * and the button's look follows the status on the next bind. reload replaces the list and loadMore
 * appends to it, each refreshing the whole list.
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
import com.zendevo.databinding.ItemRecommendBuyerBinding;
import com.zendevo.dto.FollowDto;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.EliminateMagicUtil;
import com.zendevo.view.RoundCornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.List;

public class BuyerSearchResultAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private List<FollowDto> list;
    private final Context context = EbnewApplication.getInstance();
    private final int padding1;
    private final int padding2;
    RequestOptions options;
    private OnItemClickListener onItemClickListener;

    public BuyerSearchResultAdapter() {
        // Converts dp to pixels: on a density of 2.0, 16dp becomes 32px and 14dp becomes 28px.
        float density = context.getResources().getDisplayMetrics().density;
        this.padding1 = (int) (16 * density);
        this.padding2 = (int) (14 * density);
        // Round-corner logos; the same placeholder image shows while loading, for a null URL and
        // on a load error.
        options = RequestOptions.bitmapTransform(new RoundCornerTransform(100))
                .placeholder(R.mipmap.ic_holder_img)
                .fallback(R.mipmap.ic_holder_img)
                .error(R.mipmap.ic_holder_img);

    }

    @Override
    public int getAdapterItemCount() {
        // A null or empty list shows no rows.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        ItemRecommendBuyerBinding binding = ItemRecommendBuyerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // Padding is set once per created holder, since the view is reused across binds: 14dp left
        // and right, 16dp top and bottom.
        binding.getRoot().setPadding(padding2, padding1, padding2, padding1);
        return new BizInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, boolean isItem) {
        FollowDto purchaseMain = list.get(position);
        viewHolder.itemView.setTag(purchaseMain);
        bindItem((BizInfoViewHolder) viewHolder, purchaseMain);
    }

    private void bindItem(BizInfoViewHolder holder, FollowDto followDto) {
        // Loading through the application context ties the request to the application lifecycle,
        // not to a screen.
        Glide.with(context.getApplicationContext()).load(followDto.getCompanyLogo()).apply(options).into(holder.binding.ivAvatar);
        holder.binding.tvCompanyName.setText(EliminateMagicUtil.formatNullOrEmpty(followDto.getCompanyName()));
        // A fixed label prefix precedes the main product text, which formatNullOrEmpty produces
        // for null or empty values.
        String mainProduct = "采购范围：" + EliminateMagicUtil.formatNullOrEmpty(followDto.getMainProduct());
        holder.binding.tvCompanyInfo.setText(mainProduct);
        // Only status 1 gets the followed style; any other value shows the follow style.
        if (1 == followDto.getStatus()) {
            holder.binding.tvFollow.setBackgroundResource(R.drawable.btb_border_green);
            holder.binding.tvFollow.setText("已关注");
            holder.binding.tvFollow.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_4c7bfd));
        } else {
            holder.binding.tvFollow.setBackgroundResource(R.drawable.btb_border_blue);
            holder.binding.tvFollow.setText("关注");
            holder.binding.tvFollow.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
        }
        // A new handler is made on every bind so a recycled button acts on the DTO of the item it
        // now shows.
        holder.binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchStatus(followDto);
            }
        });
    }

    private void switchStatus(FollowDto followDto) {
        // Flips 1 to 0 and any other value to 1, so 0 becomes 1 and 2 also becomes 1; this happens
        // even when no listener is set.
        followDto.setStatus(followDto.getStatus() == 1 ? 0 : 1);
        // The listener receives the DTO with its status already flipped.
        if (onItemClickListener != null) {
            Gson gson = new Gson();
            String s = gson.toJson(followDto);
            onItemClickListener.onFollowClick(followDto);
        }
    }

    public void loadMore(List<FollowDto> list) {
        // An empty or null batch is ignored and no refresh is triggered.
        if (EbNewUtils.isEmpty(list)) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void reload(List<FollowDto> list) {
        // The caller's list is kept by reference, so later loadMore calls append into that same
        // list object.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Not static, so its click handler can read the adapter's current listener; a listener set
     * after the holders were created is still used.
     */
    class BizInfoViewHolder extends RecyclerView.ViewHolder {

        ItemRecommendBuyerBinding binding;

        BizInfoViewHolder(ItemRecommendBuyerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The tag set in onBindViewHolder gives the DTO of the row currently
                        // shown.
                        onItemClickListener.onItemClick((FollowDto) view.getTag());
                    }
                }
            });
        }
    }

    /**
     * Optional; with null, taps do nothing, though follow taps still flip status.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick is called for a tap on the whole row; onFollowClick is called for a tap on the
     * follow button, after the status flip.
     */
    public interface OnItemClickListener {
        void onItemClick(FollowDto followDto);

        void onFollowClick(FollowDto followDto);
    }

}
