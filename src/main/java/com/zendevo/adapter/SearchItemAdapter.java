/*
 * Shows search results as home project rows, using its own list that reload replaces and loadMore
 * extends. Each row's view type is the result's project type, but every type is drawn with the
 * same HomeBizInfoVH row.
 */
package com.zendevo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.adapter.holder.HomeBizInfoVH;
import com.zendevo.apiservice.pojo.BizInfo;
import com.zendevo.databinding.ItemHomeProjBinding;
import com.zendevo.util.EbNewUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAdapter extends AbsHomeAdapter<BizInfo> {
    /**
     * This class's methods read this field, not any list field of the base class. It starts empty,
     * so counting before the first reload never meets null.
     */
    private List<BizInfo> list = new ArrayList<>();

    @Override
    public int getAdapterItemViewType(int position) {
        // Each project type value becomes its own view type, which keeps recycled holders grouped
        // by that type.
        return list.get(position).getProjectType();
    }

    public SearchItemAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getAdapterItemCount() {
        return EbNewUtils.isEmpty(list) ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {

        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        ItemHomeProjBinding projViewBinding = ItemHomeProjBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeBizInfoVH(projViewBinding, itemClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        BizInfo recommendProjectDto = list.get(position);
        holder.itemView.setTag(recommendProjectDto);
        bindItem((HomeBizInfoVH) holder, recommendProjectDto, position);
    }


    @Override
    public void loadMore(List<BizInfo> mBiddingDto) {
        // An empty or null page changes nothing. Otherwise it is appended to the list kept by
        // reload.
        if (EbNewUtils.isEmpty(mBiddingDto)) return;
        list.addAll(mBiddingDto);
        notifyDataSetChanged();
    }


    @Override
    public void reload(List<BizInfo> mBiddingDto) {
        // null becomes a fresh empty list. Otherwise the caller's list is kept, and later loadMore
        // calls add to it.
        list = mBiddingDto == null ? new ArrayList<>() : mBiddingDto;
        notifyDataSetChanged();
    }
}
