/*
 * Lists the projects that match the user's subscriptions, reusing the home project row. The base
 * class's empty row is bound here with an image and a button that both open SubsOptActivity. Its
 * picture and text depend on the flag set through setHasReallySubscribed.
 */
package com.zendevo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.SubsOptActivity;
import com.zendevo.adapter.holder.EmptyHolder;
import com.zendevo.adapter.holder.HomeBizInfoVH;
import com.zendevo.databinding.BaseEmptyViewBinding;
import com.zendevo.databinding.ItemHomeProjBinding;
import com.zendevo.dto.IBizInfo;
import com.zendevo.dto.ProjectsSubscribeDto;

public class ProjectSubscribedAdapter extends AbsHomeAdapter<ProjectsSubscribeDto> {
    /**
     * 是否已有订阅，决定空视图的提示内容。
     */
    private boolean reallySubscribed;

    public ProjectSubscribedAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        if (viewType == TYPE_EMPTY_VIEW) {
            BaseEmptyViewBinding emptyViewBinding = BaseEmptyViewBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_empty_view, parent, false));
            return new EmptyHolder(emptyViewBinding);
        }
        // Sets the parent RecyclerView's width to match its container before the project row is
        // inflated.
        parent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ItemHomeProjBinding projViewBinding = ItemHomeProjBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeBizInfoVH(projViewBinding, itemClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // The empty row returns before list is read, so it never takes an element or a tag.
        if (getAdapterItemViewType(position) == TYPE_EMPTY_VIEW) {
            bindEmpty((EmptyHolder) holder);
            return;
        }
        IBizInfo iBizInfo = list.get(position);
        holder.itemView.setTag(iBizInfo);
        bindItem((HomeBizInfoVH) holder, iBizInfo, position);
    }


    @Override
    protected void bindEmpty(EmptyHolder holder) {
        BaseEmptyViewBinding emptyViewBinding = holder.getBinding();
        emptyViewBinding.noticeBtn.setText(R.string.go_to_sub_opt);
        emptyViewBinding.noticeBtn.setVisibility(View.VISIBLE);
        // Without subscriptions, the row shows empty_img with no_subs_project. With subscriptions
        // but nothing listed, it shows no_data with no_subs_data.
        if (!reallySubscribed) {
            emptyViewBinding.noticeImg.setImageResource(R.drawable.empty_img);
            emptyViewBinding.noticeDesc.setText(R.string.no_subs_project);
        } else {
            emptyViewBinding.noticeImg.setImageResource(R.drawable.no_data);
            emptyViewBinding.noticeDesc.setText(R.string.no_subs_data);
        }
        emptyViewBinding.noticeImg.setOnClickListener(v -> SubsOptActivity.launch(mActivity));
        emptyViewBinding.noticeBtn.setOnClickListener(v -> SubsOptActivity.launch(mActivity));
    }

    public void setHasReallySubscribed(boolean reallyHasFollow) {
        this.reallySubscribed = reallyHasFollow;
        // Redraws all rows so that an empty row already on screen picks up the new picture and
        // text.
        notifyDataSetChanged();
    }
}
