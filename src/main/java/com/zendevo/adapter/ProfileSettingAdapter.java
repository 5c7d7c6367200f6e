/*
 * Builds a profile settings list of icon-and-name bars plus a credit-points row, on top of
 * BaseRecyclerAdapter from the refreshview library. Each BarItem's type picks the row layout: type
 * 100 inflates the points layout and any other type the settings bar. Binding stores the BarItem
 * as the row's tag, which the settings bar's click handler reads to run that item's own listener.
 * The points row is filled from the CreditLevel given at construction and links its three areas to
 * in-app web pages.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ItemLdPointsBinding;
import com.zendevo.databinding.ItemProfileSettingBinding;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.main.dto.BarItem;
import com.zendevo.network.UrlManager;
import com.zendevo.vo.CreditLevel;

import java.util.List;

public class ProfileSettingAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private final List<BarItem> items;
    private final CreditLevel level;
    private final int mgTop;

    public ProfileSettingAdapter(List<BarItem> list, CreditLevel ldPoints) {
        items = list;
        level = ldPoints;
        // 16 dp converted to pixels using the screen density; at density 3.0 this gives 48 px.
        mgTop = (int) (EbnewApplication.getInstance().getResources().getDisplayMetrics().density * 16F);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Plain holder for views the base adapter supplies itself, with no bound data.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public BarHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean b) {

        // 100 is the type of the credit-points row; onBindViewHolder checks the same value.
        if (viewType == 100) {
            ItemLdPointsBinding binding =
                    ItemLdPointsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new BarHolder(binding);
        }

        ItemProfileSettingBinding binding =
                ItemProfileSettingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BarHolder(binding);
    }

    /**
     * Each of these handlers builds a path through UrlManager and opens it in EbnewWebActivity,
     * using the clicked view's context.
     */
    private final View.OnClickListener goStarDetail = v -> {
        String url = UrlManager.INSTANCE.getLdWebPath("supplier/level");
        EbnewWebActivity.launch(v.getContext(), url);
    };

    private final View.OnClickListener goIncreaseScore = v -> {
        String url = UrlManager.INSTANCE.getLdWebPath("SupplierGrowth");
        EbnewWebActivity.launch(v.getContext(), url);
    };

    private final View.OnClickListener goExchange = v -> {
        // The mall URL is built with the logged-in account name.
        String account = LoginSPInterface.INSTANCE.getLoginName();
        String url = UrlManager.INSTANCE.getMallPath("gardemex/views/score/ldd/productList", account);
        EbnewWebActivity.launch(v.getContext(), url);
    };

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, boolean updated) {
        final BarItem bar = items.get(position);

        // Set before the type check so every row's view carries its BarItem; the settings bar's
        // click listener reads this tag.
        holder.itemView.setTag(bar);
        if (bar.getType() == 100) {
            bindLDPoints(((BarHolder) holder).pointsBinding, level);
            return;
        }

        // Rows flagged with a divider get a 16 dp top margin, leaving a gap above them.
        if (bar.isHasDivider()) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            ((RecyclerView.LayoutParams) layoutParams).topMargin = mgTop;
        }

        BarHolder barHolder = (BarHolder) holder;
        barHolder.binding.ivIcon.setImageResource(bar.getIcon());
        barHolder.binding.tvName.setText(bar.getBarName());
    }

    private void bindLDPoints(ItemLdPointsBinding binding, CreditLevel vo) {
        // With no credit data the points row keeps its layout defaults and gets no click handlers.
        if (vo == null) {
            return;
        }
        Context ctx = binding.getRoot().getContext();
        // The level appears both in the formatted label and as the star count of the rating bar.
        binding.tvStarLevel.setText(ctx.getString(R.string.str_star_level, "" + vo.getLevel()));
        binding.ratingBar.setNumStars(vo.getLevel());

        // INVISIBLE rather than GONE keeps the tag's space, so the layout does not shift when it
        // is hidden.
        binding.tvGrowthTag.setVisibility(vo.showGrowthTag() ? View.VISIBLE : View.INVISIBLE);
        binding.tvGrowthVal.setText(vo.getTotalGrowth());

        binding.tvExchangeTag.setVisibility(vo.showExchangeTag() ? View.VISIBLE : View.INVISIBLE);
        binding.tvExchangeVal.setText(String.valueOf(vo.getResidueBeansNumber()));

        binding.starArea.setOnClickListener(goStarDetail);
        binding.growthArea.setOnClickListener(goIncreaseScore);
        binding.exchangeArea.setOnClickListener(goExchange);
    }

    @Override
    public int getAdapterItemCount() {
        return items.size();
    }

    public static class BarHolder extends RecyclerView.ViewHolder {

        ItemProfileSettingBinding binding;
        ItemLdPointsBinding pointsBinding;

        public BarHolder(ItemProfileSettingBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The tag is set in onBindViewHolder; a row without a tag, or a BarItem without a
            // listener, ignores the click.
            this.itemView.setOnClickListener(v -> {
                BarItem bar = (BarItem) v.getTag();
                if (bar == null) {
                    return;
                }

                if (bar.getListener() != null) {
                    bar.getListener().onClick(v);
                }
            });
        }

        /**
         * The points layout gets no row-level click listener; its areas get their own in
         * bindLDPoints.
         */
        public BarHolder(ItemLdPointsBinding point) {
            super(point.getRoot());
            pointsBinding = point;
        }
    }
}
