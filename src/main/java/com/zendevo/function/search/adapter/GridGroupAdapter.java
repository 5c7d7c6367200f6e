/*
 * Shows a filter option's groups as a list where each row has a title and a four-column grid of
 * that group's items, backed by a new GridGroupChildAdapter on each bind. Selection changes in a
 * grid reach a lambda, which asks EbnewApiParamsHelper whether the whole option still has a
 * selection and reports that to IOnSelectChange. reset(boolean) pushes a reset flag into every row
 * by rebinding them all; reset(Option) swaps in new data.
 */
package com.zendevo.function.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendevo.R;
import com.zendevo.apiservice.EbnewApiParamsHelper;
import com.zendevo.apiservice.pojo.search.Group;
import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.apiservice.pojo.search.Option;

import java.util.List;

public class GridGroupAdapter extends RecyclerView.Adapter<GridGroupAdapter.GroupVHolder> {
    private final IOnSelectChange selectChange;
    private List<Group> groups;
    private Option option;

    public interface IOnSelectChange {
        void onSelectChildChange(boolean isSelected, boolean isReset);
    }

    private final EbnewApiParamsHelper ebnewApiParamsHelper;
    private boolean resetFlag;

    public GridGroupAdapter(Option option, IOnSelectChange selectChange) {
        this.option = option;
        this.groups = option.getGroups();
        this.selectChange = selectChange;
        ebnewApiParamsHelper = new EbnewApiParamsHelper();
        checkDefaultFirst(this.groups);
    }

    /**
     * Marks the first item of each group as selected, so every group needs at least one item:
     * items.get(0) throws on an empty list.
     */
    private void checkDefaultFirst(List<Group> groups) {
        for (Group group : groups) {
            List<Item> items = group.getItems();
            Item item = items.get(0);
            item.setSelect(true);
        }
    }

    private final int spanCount = 4;

    @Override
    public GroupVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflating with a null parent drops the layout's own params, so width and height are set
        // explicitly.
        View itemView = View.inflate(context, R.layout.item_filter_biz_other_group, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new GroupVHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GroupVHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.tvGroupName.setTag(position);
        Group group = groups.get(position);
        holder.tvGroupName.setText(group.getGroupDesc());

        // The current resetFlag goes into each new child adapter, so a reset reaches every row
        // that is rebound after it.
        GridGroupChildAdapter groupAdapter = new GridGroupChildAdapter(group, resetFlag, isSelected -> {
            // The first child change clears the flag, so rows bound later keep their selections,
            // and the listener here always receives false.
            resetFlag = false;
            // When the child reports false, the listener is told true; otherwise the value comes
            // from checkGroupSelectStatus over the whole option, not only this group.
            if (!isSelected) {
                selectChange.onSelectChildChange(true, resetFlag);
            } else {
                boolean groupSelected = ebnewApiParamsHelper.checkGroupSelectStatus(option);
                selectChange.onSelectChildChange(groupSelected, resetFlag);
            }

        });
        holder.rvChildItems.setLayoutManager(new GridLayoutManager(holder.rvChildItems.getContext(), spanCount));
        holder.rvChildItems.setAdapter(groupAdapter);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Unlike the constructor, this does not preselect the first item of the new groups.
     */
    public void reset(Option option) {
        this.option = option;
        this.groups = option.getGroups();
        notifyDataSetChanged();
    }

    public void reset(boolean isReset) {
        // Stored before notifyDataSetChanged so the rebinds that follow hand it to the new child
        // adapters.
        resetFlag = isReset;
        if (null != selectChange) {
            boolean groupSelected = ebnewApiParamsHelper.checkGroupSelectStatus(option);
            selectChange.onSelectChildChange(groupSelected, resetFlag);
        }
        notifyDataSetChanged();
    }

    public class GroupVHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_group_title)
        TextView tvGroupName;
        @BindView(R.id.rv_child_item)
        RecyclerView rvChildItems;

        GroupVHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
