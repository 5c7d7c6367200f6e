/*
 * Lists a buyer's projects with the shared home project row, padded more tightly and with the
 * row's more button hidden. It keeps its own list field, filled by reload and extended by
 * loadMore, and counting, typing and binding all read that field.
 */
package com.zendevo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.adapter.holder.HomeBizInfoVH;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ItemHomeProjBinding;
import com.zendevo.dto.ProjectDto;
import com.zendevo.util.EbNewUtils;

import java.util.List;

public class ProjectOfBuyerAdapter extends AbsHomeAdapter<ProjectDto> {

    private List<ProjectDto> list;
    private Context context = EbnewApplication.getInstance();
    private final float density = context.getResources().getDisplayMetrics().density;
    /**
     * Paddings in pixels: 16 dp vertical and 14 dp horizontal, so at density 2.0 they are 32 px
     * and 28 px.
     */
    private final int padding1 = (int) (16F * density);
    private final int padding2 = (int) (14F * density);

    public ProjectOfBuyerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // The view type is the project's own type value.
        return list.get(position).getProjectType();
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i, boolean b) {
        ItemHomeProjBinding binding = ItemHomeProjBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ConstraintLayout root = binding.getRoot();
        // Horizontal sides take padding2 and vertical sides padding1.
        root.setPadding( padding2, padding1, padding2, padding1);
        return new HomeBizInfoVH(binding, itemClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        ProjectDto entity = list.get(position);
        holder.itemView.setTag(entity);
        HomeBizInfoVH bizVh = (HomeBizInfoVH) holder;
        bindItem(bizVh, entity, position);
        // Hidden after bindItem so the button ends up gone whatever bindItem set.
        bizVh.getBinding().btnMore.setVisibility(View.GONE);
    }



    @Override
    public void loadMore(List<ProjectDto> data) {
        if (EbNewUtils.isEmpty(data)) {
            return;
        }
        // Appends to the list set by reload, so reload must run first.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void reload(List<ProjectDto> bizInfos) {
        // Keeps the caller's list by reference and redraws every row.
        list = bizInfos;
        notifyDataSetChanged();
    }
}
