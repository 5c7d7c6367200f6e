/*
 * Shows up to five recommended buyers, each with a logo, a name, a purchase scope and a follow
 * button. reload keeps the given list and loadMore appends to it. Taps on a row or on its follow
 * button go to the single OnItemClickListener. The follow button flips the item's status in place
 * before reporting it, and followAll and unFollowAll set every item's status at once and then
 * redraw. As a result, the list returned by getDataList carries the states chosen on screen.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecommendBuyerItemAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the application instance, so the color lookups and image loads below do not hold
     * an activity.
     */
    private Context context = EbnewApplication.getInstance();
    /**
     * System display density, used to convert the dp paddings below to pixels.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final int colorGreen = ContextCompat.getColor(context.getApplicationContext(), R.color.content_green);
    private final int colorRed = ContextCompat.getColor(context.getApplicationContext(), R.color.content_red);
    /**
     * Vertical and horizontal padding in pixels, truncated by the cast: at density 3.0 they are 48
     * and 42, and at 1.5 they are 24 and 21.
     */
    private final int padding1 = (int) (16f * density);
    private final int padding2 = (int) (14f * density);
    /**
     * Uses the holder image as the placeholder, as the fallback when the logo model is null, and
     * when loading fails.
     */
    RequestOptions options = RequestOptions.bitmapTransform(new RoundCornerTransform(100)).placeholder(R.mipmap.ic_holder_img).fallback(R.mipmap.ic_holder_img).error(R.mipmap.ic_holder_img);

    private List<FollowDto> list;
    private OnItemClickListener onItemClickListener;

    @Override
    public int getAdapterItemCount() {
        // Capped at five rows however long the list is: eight buyers show five, and an empty or
        // null list shows none.
        return EbNewUtils.isEmpty(list) ? 0 : Math.min(list.size(), 5);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {

        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        ItemRecommendBuyerBinding binding = ItemRecommendBuyerBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_buyer, parent, false));
        //内边距
        RelativeLayout relativeLayout = binding.getRoot();
        // Padding is set in code on the inflated root, replacing whatever padding the layout gave
        // it.
        relativeLayout.setPadding(padding2, padding1, padding2, padding1);
        return new BizInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // position always falls within the first five entries, because getAdapterItemCount caps
        // the count.
        FollowDto followDto = list.get(position);
        holder.itemView.setTag(followDto);
        bindItem((BizInfoViewHolder) holder, followDto);
    }

    private void bindItem(BizInfoViewHolder holder, final FollowDto followDto) {

        Glide.with(context.getApplicationContext())
                .load(followDto.getCompanyLogo())
                .apply(options)
                .into(holder.binding.ivAvatar);

        holder.binding.tvCompanyName.setText(EliminateMagicUtil.formatNullOrEmpty(followDto.getCompanyName()));

        String companyScope = "采购范围：" + EliminateMagicUtil.formatNullOrEmpty(followDto.getMainProduct());
        holder.binding.tvCompanyInfo.setText(companyScope);

        if (1 == followDto.getStatus()) {//已关注
            holder.binding.tvFollow.setBackgroundResource(R.drawable.btb_border_green);
            holder.binding.tvFollow.setText("已关注");
            holder.binding.tvFollow.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_4c7bfd));
        } else {//未关注
            holder.binding.tvFollow.setBackgroundResource(R.drawable.btb_border_blue);
            holder.binding.tvFollow.setText("关注");
            holder.binding.tvFollow.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
        }
        // Reads the item from the view's tag, set in onBindViewHolder, so a recycled row reports
        // the buyer it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((FollowDto) v.getTag());
                }
            }
        });
        // Uses the item captured at bind time; the tap flips its status and reports it.
        holder.binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchStatus(followDto);
            }
        });
    }

    private void switchStatus(FollowDto followDto) {
        // A status of 1 becomes 0, and any other value becomes 1. No redraw is requested, so the
        // button keeps its old text and colors until the row is bound again.
        followDto.setStatus(followDto.getStatus() == 1 ? 0 : 1);
        if (onItemClickListener != null) {
            onItemClickListener.onFollowClick(followDto);
        }
    }

    /**
     * 全部关注
     */
    public void followAll() {
        // Changes the items in place, so the caller's list, which getDataList also returns, sees
        // the new statuses.
        for (FollowDto followDto : list) {
            followDto.setStatus(1);
        }
        notifyDataSetChanged();
    }

    public void unFollowAll() {
        for (FollowDto followDto : list) {
            followDto.setStatus(0);
        }
        notifyDataSetChanged();
    }

    public List<FollowDto> getDataList() {
        return list;
    }

    static class BizInfoViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendBuyerBinding binding;

        BizInfoViewHolder(ItemRecommendBuyerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private StringBuilder getCountStr(String first, int satCount) {
        StringBuilder title = new StringBuilder();
        title.append(first);
        if (satCount >= 1) {
            if (satCount > 1) {
                title.append("等");
            }
            title.append("     ").append(satCount).append("种");
        }
        return title;
    }

    private String getDateFromEbnewFormat(String pubDate) {
        if (TextUtils.isEmpty(pubDate)) {
            return "";
        }
        try {
            Date date = simpleDateFormat2.parse(pubDate);
            return simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void loadMore(List<FollowDto> mBiddingDto) {
        // An empty or null page leaves the list as it is. Otherwise the page is appended to the
        // list given to reload, changing the caller's list. Rows beyond five are kept but not
        // shown.
        if (EbNewUtils.isEmpty(mBiddingDto)) return;
        list.addAll(mBiddingDto);
        notifyDataSetChanged();
    }


    public void reload(List<FollowDto> mBiddingDto) {
        // Keeps the caller's list itself, not a copy.
        list = mBiddingDto;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick receives the row's buyer; onFollowClick receives it after its status has been
     * flipped.
     */
    public interface OnItemClickListener {
        void onItemClick(FollowDto iBizInfo);

        void onFollowClick(FollowDto followDto);
    }
}
