/*
 * Lists projects from followed buyers using the shared home project row, and shows an empty-state
 * view whose message depends on whether the user follows anyone. The reallyHasFollow flag picks
 * between the no-follow and followed-but-no-projects messages, and setHasFollow rebinds every row
 * so the empty view reflects a change.
 */
package com.zendevo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.DiscoveryBuyerActivity;
import com.zendevo.adapter.holder.EmptyHolder;
import com.zendevo.adapter.holder.HomeBizInfoVH;
import com.zendevo.databinding.BaseEmptyViewBinding;
import com.zendevo.databinding.ItemHomeProjBinding;
import com.zendevo.dto.IBizInfo;
import com.zendevo.dto.ProjectsByFollowDto;

public class ProjectFollowedAdapter extends AbsHomeAdapter<ProjectsByFollowDto> {

    /**
     * False until setHasFollow is called, so the empty view starts with the no-follow message.
     */
    boolean reallyHasFollow = false;

    public ProjectFollowedAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // -404 marks the empty-state view type
        if (viewType == TYPE_EMPTY_VIEW) {
            BaseEmptyViewBinding binding =
                    BaseEmptyViewBinding.inflate(LayoutInflater.from(context), parent, false);
            return new EmptyHolder(binding);
        }
        // Sets the width in the parent's own layout params to MATCH_PARENT before the row is
        // inflated.
        ViewGroup.LayoutParams params = parent.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ItemHomeProjBinding binding =
                ItemHomeProjBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HomeBizInfoVH(binding, itemClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Empty-state rows are bound without reading an entity from the list.
        if (getAdapterItemViewType(position) == TYPE_EMPTY_VIEW) {
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            bindEmpty(emptyHolder);
            return;
        }
        IBizInfo entity = list.get(position);
        holder.itemView.setTag(entity);
        HomeBizInfoVH bizVh = (HomeBizInfoVH) holder;
        bindItem(bizVh, entity, position);
    }

    @Override
    protected void bindEmpty(EmptyHolder holder) {
        BaseEmptyViewBinding binding = holder.getBinding();
        // The button is always shown and, like the image, opens the buyer discovery screen.
        binding.noticeBtn.setVisibility(View.VISIBLE);
        binding.noticeBtn.setText(R.string.find_buyer);
        if (!reallyHasFollow) {
            binding.noticeImg.setImageResource(R.drawable.empty_img);
            binding.noticeDesc.setText(R.string.no_follow_desc);
        } else {
            binding.noticeImg.setImageResource(R.drawable.no_data);
            binding.noticeDesc.setText(R.string.follow_but_no_proj_desc);
        }
        binding.noticeImg.setOnClickListener(v -> {
            DiscoveryBuyerActivity.launch(mActivity);
        });
        binding.noticeBtn.setOnClickListener(v -> {
            DiscoveryBuyerActivity.launch(mActivity);
        });
    }

    public void setHasFollow(boolean reallyHasFollow) {
        this.reallyHasFollow = reallyHasFollow;
        // A full refresh is used because the flag changes the empty view's content, not the data
        // list.
        notifyDataSetChanged();
    }
}
