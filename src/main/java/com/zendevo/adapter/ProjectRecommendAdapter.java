/*
 * Shows recommended projects in a list and mixes in banner ads at positions that each ad carries.
 * When there are no projects, a single empty row is shown instead. feedAdv stores the pending ads,
 * and each reload or loadMore lets the base class take the new page before bindAdv(List) inserts
 * every pending ad whose position now fits into the same list the rows are drawn from. Row types
 * come from the element class, so an inserted RecommendAdv is drawn by AdvHolder and the rest by
 * HomeBizInfoVH. Ad image loads and ad taps are reported to StatisticsSupport.
 */
package com.zendevo.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.adapter.holder.EmptyHolder;
import com.zendevo.adapter.holder.HomeBizInfoVH;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.databinding.BaseEmptyViewBinding;
import com.zendevo.databinding.ItemAdvBinding;
import com.zendevo.databinding.ItemHomeProjBinding;
import com.zendevo.dto.RecommendAdv;
import com.zendevo.dto.RecommendProjectDto;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ProjectRecommendAdapter extends AbsHomeAdapter<RecommendProjectDto> {
    /**
     * Ads still waiting for a place. bindAdv(List) removes each one from this list once it is
     * inserted, so the list passed to feedAdv is changed in place.
     */
    private List<BannerResult.BannerData> advList;
    /**
     * Positions that already hold an ad in the current list, so that two ads never go to one
     * position. It is emptied on reload because the rows are rebuilt.
     */
    private final Set<Integer> advPoint = new HashSet<>();

    public ProjectRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getAdapterItemCount() {
        // With no projects, one row is still counted: the empty view.
        return EbNewUtils.isEmpty(list) ? 1 : list.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        if (EbNewUtils.isEmpty(list)) {
            return TYPE_EMPTY_VIEW;
        }
        // Ads share the project list as RecommendAdv elements, so the row type is decided by the
        // element's class.
        if (list.get(position) instanceof RecommendAdv) {
            return TYPE_ADV;
        }
        return TYPE_ITEM;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        if (viewType == TYPE_EMPTY_VIEW) {
            BaseEmptyViewBinding emptyViewBinding = BaseEmptyViewBinding.inflate(LayoutInflater.from(context), parent, false);
            return new EmptyHolder(emptyViewBinding);
        }
        if (viewType == TYPE_ADV) {
            ItemAdvBinding advViewBinding = ItemAdvBinding.inflate(LayoutInflater.from(context), parent, false);
            return new AdvHolder(advViewBinding);
        }
        // Sets the parent RecyclerView's own width to match its container before the project row
        // is inflated.
        parent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ItemHomeProjBinding projViewBinding = ItemHomeProjBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HomeBizInfoVH(projViewBinding, itemClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        if (getAdapterItemViewType(position) == TYPE_ADV) {
            RecommendProjectDto dto = list.get(position);
            // Both the element and the holder are type-checked before casting, so a mismatched
            // pair is left unbound instead of throwing.
            if (dto instanceof RecommendAdv && holder instanceof AdvHolder) {
                bindAdv((AdvHolder) holder, (RecommendAdv) dto);
            }
        } else if (getAdapterItemViewType(position) == TYPE_ITEM) {
            RecommendProjectDto recommendProjectDto = list.get(position);
            holder.itemView.setTag(recommendProjectDto);
            bindItem((HomeBizInfoVH) holder, recommendProjectDto, position);
        }
    }

    private void bindAdv(final AdvHolder holder, RecommendAdv advDto) {
        ItemAdvBinding binding = holder.getBinding();
        // Loads the ad image through the application context. FailListener records whether the
        // load failed or succeeded.
        Glide.with(context.getApplicationContext())
                .load(advDto.getImgUrl())
                .addListener(new FailListener(advDto))
                .apply(options)
                .into(binding.ivAdv);

        // A tap logs the ad as a statistics event and then opens its href in the in-app web page.
        binding.ivAdv.setOnClickListener(v -> {
            StatisticsSupport.oneShot("0010010132", advDto);
            EbnewWebActivity.launch(context, advDto.getHref());
        });
    }

    public void feedAdv(List<BannerResult.BannerData> advList) {
        this.advList = advList;
    }

    @Override
    public void reload(List<RecommendProjectDto> list) {
        super.reload(list);
        // Positions are cleared after the new page is in place, so ads can be inserted again from
        // the start. Ads placed before this reload were already taken out of advList, so only ads
        // still pending, or a list given again to feedAdv, go back in.
        advPoint.clear();
        bindAdv(advList);
    }

    @Override
    public void loadMore(List<RecommendProjectDto> list) {
        super.loadMore(list);
        bindAdv(advList);
    }

    /**
     * Walks the pending ads in order and inserts each one whose position is no larger than the
     * current list size. For example, with 10 rows, an ad at 3 goes before the old fourth row, an
     * ad at 10 is appended, and an ad at 12 waits until loadMore makes the list at least 12 long.
     * Each insert shifts the later rows, so a later ad's position counts the ads inserted before
     * it.
     */
    private void bindAdv(List<BannerResult.BannerData> advies) {
        if (EbNewUtils.isEmpty(advies)) return;
        Iterator<BannerResult.BannerData> iterator = advies.iterator();
        while (iterator.hasNext()) {
            BannerResult.BannerData bannerData = iterator.next();
            RecommendAdv advDto = RecommendAdv.from(bannerData.getProperties());
            if (list.size() >= advDto.getPos()) {
                int pos = advDto.getPos();
                // A second ad for a position already taken is skipped but stays pending for a
                // later call.
                if (advPoint.contains(pos)) {
                    continue;
                }
                list.add(pos, advDto);
                advPoint.add(pos);
                iterator.remove();
            }
        }
    }

    static class AdvHolder extends RecyclerView.ViewHolder {

        private final ItemAdvBinding binding;

        public ItemAdvBinding getBinding() {
            return binding;
        }

        AdvHolder(ItemAdvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returning false from both callbacks leaves Glide to show the image or its error drawable as
     * usual; the listener only records the outcome.
     */
    static class FailListener implements RequestListener<Drawable> {

        private final RecommendAdv adv;

        public FailListener(RecommendAdv adv) {
            this.adv = adv;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            StatisticsSupport.oneShot("0010010134", adv);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            StatisticsSupport.oneShot("0010010133", adv);
            return false;
        }
    }
}
