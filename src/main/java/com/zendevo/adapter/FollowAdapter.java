/*
 * Shows followed companies as round avatars with names, where the shared FollowDto.MORE entry
 * renders as a more button. setContent swaps the backing list. onBindViewHolder picks bindMore or
 * bindCompany by identity with MORE and tags the row with its entry. The click listener, set once
 * in FollowHolder, reads that tag to open either the follow list or the buyer's project page.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.MyFollowActivity;
import com.zendevo.activity.ProjectOfBuyerActivity;
import com.zendevo.databinding.ItemFollowBinding;
import com.zendevo.dto.FollowDto;
import com.zendevo.support.statistics.StatisticsSupport;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowHolder> {
    private List<FollowDto> mFollowDtos = new ArrayList<>();
    private final Context context;
    /**
     * Glide options shared by every row: a circle crop, with the same image shown while loading,
     * for a null source and on error.
     */
    private final RequestOptions options;

    public FollowAdapter(Context context) {
        this.context = context;
        //底层图片Options
        options = new RequestOptions()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.ic_holder_img)
                .fallback(R.mipmap.ic_holder_img)
                .error(R.mipmap.ic_holder_img);

    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh for the new content to
     * appear. The list is held by reference.
     */
    public void setContent(List<FollowDto> content) {
        mFollowDtos = content;
    }

    @Override
    public FollowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFollowBinding binding = ItemFollowBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FollowHolder(binding);
    }

    @Override
    public void onBindViewHolder(FollowHolder holder, int position) {
        ItemFollowBinding binding = holder.getBinding();
        FollowDto dto = mFollowDtos.get(position);
        holder.binding.getRoot().setTag(dto);
        // Identity comparison: only the shared MORE instance gets the more button, even if another
        // entry holds equal data.
        if (dto == FollowDto.MORE) {
            bindMore(binding);
        } else {
            bindCompany(binding, dto);
        }
    }
    private void bindMore(ItemFollowBinding binding){
        Glide.with(context).load(Integer.valueOf(R.mipmap.ic_more)).apply(options).into(binding.ivAvatar);
        binding.tvAppName.setText(R.string.more);
    }
    private void bindCompany(ItemFollowBinding binding,FollowDto followDto) {
        Glide.with(context.getApplicationContext()).load(followDto.getCompanyLogo()).apply(options).into(binding.ivAvatar);
        binding.tvAppName.setText(followDto.getCompanyName());
    }


    @Override
    public int getItemCount() {
        return mFollowDtos.size();
    }

    public static class FollowHolder extends RecyclerView.ViewHolder {
        private final ItemFollowBinding binding;

        public ItemFollowBinding getBinding() {
            return binding;
        }

        public FollowHolder(ItemFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder. The tag set in onBindViewHolder tells the listener which
            // entry the recycled view shows now.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowDto tag = (FollowDto) view.getTag();
                    if (tag == FollowDto.MORE) {
                        MyFollowActivity.launch(binding.getRoot().getContext());
                    } else {
                        // Only company taps are logged. The more entry opens the follow list
                        // without a statistics event.
                        StatisticsSupport.oneShot("0010010142", tag);
                        ProjectOfBuyerActivity.launch(binding.getRoot().getContext(), tag, null);
                    }

                }
            });
        }
    }
}
