/*
 * Binds a list of favorited tenders to cards in a pull-to-refresh RecyclerView, showing title,
 * type icon and tag, item summary, area, buyer and a deadline line. The list arrives through
 * reload and grows through loadMore. onBindViewHolder takes each entry, stores it as the row's tag
 * and hands it to bindItem. A tap on a row or on its star logs a statistics event and then reports
 * the entry to the listener set with setOnItemClickListener; the star also flips the entry's
 * status in place. The list starts null, so loadMore needs a prior reload.
 */
package com.zendevo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zendevo.R;
import com.zendevo.databinding.ItemFavoriteBinding;
import com.zendevo.dto.FavoriteData;
import com.zendevo.dto.IBizInfo;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.EliminateMagicUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteItemAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(FavoriteData view);
        void onStarClick(FavoriteData view);
    }

    private final Context context;
    private List<FavoriteData> list;
    private OnItemClickListener onItemClickListener;
    //item边距
    private final int padding1;
    private final int padding2;

    public FavoriteItemAdapter(Activity activity) {
        context = activity;
        //item边距
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to pixels with the system density: 16dp for top and bottom, 14dp for the
        // sides. At density 2.0 that is 32 px and 28 px.
        padding1 = (int) (16 * density);
        padding2 = (int) (14 * density);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // The view type is the raw project type, but onCreateViewHolder ignores viewType, so every
        // row uses the same layout.
        FavoriteData item = list.get(position);
        return item.getProjectType();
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
        ItemFavoriteBinding binding = ItemFavoriteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // setPadding takes left, top, right, bottom, so the 14dp value goes to the sides and the
        // 16dp value to top and bottom.
        binding.getRoot().setPadding(padding2, padding1, padding2, padding1);
        return new BizInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        FavoriteData bizInfo = list.get(position);
        // The tag lets the row click listener read the entry now bound to the view, not one
        // captured earlier.
        holder.itemView.setTag(bizInfo);
        bindItem((BizInfoViewHolder) holder, bizInfo, position);
    }

    private void bindItem(BizInfoViewHolder holder, FavoriteData favoriteData, int position) {
        // position is captured at bind time, so the logged place value is the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                Map<String, String> paramMap = new HashMap<>(3);
                paramMap.put("place", String.valueOf(position));
                paramMap.put("tabId", "2");
                paramMap.put("currentPage", "2");
                StatisticsSupport.oneShot((Activity) context, "0040020042", favoriteData, paramMap);
                onItemClickListener.onItemClick((FavoriteData) view.getTag());
            }
        });
        holder.binding.tvBizTitle.setText(EliminateMagicUtil.formatNullOrEmpty(favoriteData.getProjectName()));
        final int projectType = favoriteData.getProjectType();
        // Type 1 is bidding, 3 is competition and 4 is recruitment. Any other value, such as 2,
        // falls back to the purchase icon and tag.
        if (projectType == 1) {
            holder.binding.ivProjectTypeIcon.setImageResource(R.mipmap.home_z);
            holder.binding.ivProjectTypeIconTip.setText(R.string.bidding_tag);
        } else if (projectType == 3) {
            holder.binding.ivProjectTypeIcon.setImageResource(R.mipmap.home_j);
            holder.binding.ivProjectTypeIconTip.setText(R.string.competition_tag);
        } else if (projectType == 4) {
            holder.binding.ivProjectTypeIcon.setImageResource(R.mipmap.home_m);
            holder.binding.ivProjectTypeIconTip.setText(R.string.recruit_tag);
        } else {
            holder.binding.ivProjectTypeIcon.setImageResource(R.mipmap.home_c);
            holder.binding.ivProjectTypeIconTip.setText(R.string.purchase_tag);
        }
        bindCountableInfo(favoriteData, projectType, holder.binding.tvPurchaseItem);
        holder.binding.tvArea.setText(EliminateMagicUtil.formatNullOrEmpty(favoriteData.getAreaStr()));
        holder.binding.tvName.setText(EliminateMagicUtil.formatNullOrEmpty(favoriteData.getPurchaseName()));
        String time;
        // A recruitment with an empty end marker, or an end marker of "2", shows the open-ended
        // text instead of a date.
        boolean isWorkingEndless = projectType == 4
                && (TextUtils.isEmpty(favoriteData.getEndless()) || "2".equals(favoriteData.getEndless()));
        if (isWorkingEndless) {
            time = context.getString(R.string.recruit_end_day_txt) + context.getString(R.string.working_endless);
        } else if (projectType == 4) {
            //招聘只显示日期
            time = context.getString(R.string.recruit_end_day_txt) + EliminateMagicUtil.cutTime2Day("" + favoriteData.getQuoteStopTime());
        } else {
            // Non-recruitment types show the quote deadline cut to seconds. Concatenating with ""
            // turns the stop time into text before it is cut.
            time = context.getString(R.string.recruit_end_time_txt) + EliminateMagicUtil.cutTime2Second("" + favoriteData.getQuoteStopTime());
        }
        holder.binding.tvTime.setText(time);
        // The star toggles status between "0" and "1" on the entry object itself, so the list
        // already holds the new state when the listener runs and when the row is rebound.
        holder.binding.ivIsCollected.setOnClickListener(view -> {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("place", String.valueOf(position));
            // Any status other than "0" counts as collected here and is cleared to "0".
            if (favoriteData.getStatus().equals("0")) {
                favoriteData.setStatus("1");
                StatisticsSupport.oneShot((Activity) context, "0040020012", favoriteData, paramMap);
            } else {
                favoriteData.setStatus("0");
                StatisticsSupport.oneShot((Activity) context, "0040020022", favoriteData, paramMap);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onStarClick(favoriteData);
            }
            holder.binding.ivIsCollected.setChecked(favoriteData.getStatus().equals("1"));
        });
        // Set on every bind because a recycled view keeps the checked state of the entry it showed
        // before.
        holder.binding.ivIsCollected.setChecked(favoriteData.getStatus().equals("1"));
    }

    /**
     * 绑定标讯采购内容&采购数
     *
     * @param bizInfo 标讯
     * @param view    采购内容View
     */
    protected void bindCountableInfo(IBizInfo bizInfo, int projectType, TextView view) {
        String itemName = bizInfo.getFirstItemName();
        String itemCount = "" + bizInfo.getItemCount();
        // Recruitment formats only the first item name. For other types, an empty name selects the
        // count-free text, and a present name formats both name and item count.
        if (projectType == 4) {
            view.setText(context.getString(R.string.recruit_item_count, itemName));
        } else if (TextUtils.isEmpty(itemName)) {
            view.setText(context.getString(R.string.purchase_item_count2));
        } else {
            view.setText(context.getString(R.string.purchase_item_count, itemName, itemCount));
        }
    }

    /**
     * Appends to the current list and redraws all rows. A page that EbNewUtils.isEmpty reports
     * empty is ignored.
     */
    public void loadMore(List<FavoriteData> resultlist) {
        if (EbNewUtils.isEmpty(resultlist)) {
            return;
        }
        list.addAll(resultlist);
        notifyDataSetChanged();
    }

    /**
     * Holds the given list by reference, so later loadMore calls append into the caller's list.
     */
    public void reload(List<FavoriteData> bizInfoList) {
        this.list = bizInfoList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Keeps the generated binding so bindItem can reach the card's views without view lookups.
     */
    static class BizInfoViewHolder extends RecyclerView.ViewHolder {
        ItemFavoriteBinding binding;

        BizInfoViewHolder(ItemFavoriteBinding bd) {
            super(bd.getRoot());
            this.binding = bd;
        }
    }
}
