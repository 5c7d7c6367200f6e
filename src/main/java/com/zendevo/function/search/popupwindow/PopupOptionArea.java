/*
 * Two-column area picker: the left list shows the option's groups and the right list shows the
 * children of whichever group is chosen. Choosing a group only switches the child list. Choosing a
 * child records its group and child positions on the option, sends the option to the presenter and
 * closes, so a selection takes one child tap. The constructor marks the first group and its first
 * item selected before any adapter exists. refreshOptionStatus rebuilds both lists from a
 * presenter copy of the last chosen option.
 */
package com.zendevo.function.search.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Group;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.databinding.PopupFilterBizAreaBinding;
import com.zendevo.function.search.adapter.VerticalGroupAdapter;
import com.zendevo.function.search.adapter.VerticalGroupChildAdapter;
import com.zendevo.function.search.ui.VerticalListDivider;
import com.zendevo.presenter.SearchOptionsPresenter;

import java.util.ArrayList;
import java.util.List;

public class PopupOptionArea extends PopupWindow implements IOptionsPopup {

    private PopupFilterBizAreaBinding binding;
    RecyclerView rvGroup;
    RecyclerView rvChild;
    private Option currOption;
    /**
     * Option from the most recent child tap; starts as the constructor option.
     */
    private Option lastOption;
    private VerticalGroupAdapter groupAdapter;
    private VerticalGroupChildAdapter childAdapter;
    private SearchOptionsPresenter presenter;

    public PopupOptionArea(Context context, Option option, SearchOptionsPresenter presenter) {
        super(context);
        this.presenter = presenter;
        this.currOption = option;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = PopupFilterBizAreaBinding.inflate(inflater);
        setContentView(binding.getRoot());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context.getApplicationContext(), R.color.color_f7f7f7)));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A 2400-pixel-tall screen gives 2400 * 15 / 24 = 1500 pixels of popup height.
        int areaHeight = dm.heightPixels * 15 / 24;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(areaHeight);

        binding.areaGroupList.setLayoutManager(new LinearLayoutManager(context));
        binding.areaGroupList.addItemDecoration(new VerticalListDivider(dm.density));
        binding.areaChildList.setLayoutManager(new LinearLayoutManager(context));
        binding.areaChildList.addItemDecoration(new VerticalListDivider(dm.density, R.color.color_f7f7f7));

        // Needs at least one group with at least one item, or get(0) throws
        // IndexOutOfBoundsException.
        Group group = currOption.getGroups().get(0);
        group.setSelect(true);
        group.getItems().get(0).setSelect(true);
        lastOption = currOption;
        // The lambda reads childAdapter only when a group is tapped, after the field is assigned
        // below, so the group adapter can be created first.
        groupAdapter = new VerticalGroupAdapter(currOption.getGroups(), (groupIndex, selectedGroup) -> {
            childAdapter.onSelectNewGroup(groupIndex);
        });
        binding.areaGroupList.setAdapter(groupAdapter);

        childAdapter = new VerticalGroupChildAdapter((option, groupIndex, childIndex) -> {
            this.lastOption = option;

            // 触发查询
            List<Integer> selectIndex = new ArrayList<>();
            selectIndex.add(groupIndex);
            selectIndex.add(childIndex);
            lastOption.setSelectIndex(selectIndex);

            presenter.filterChange(lastOption);
            dismiss();
        });
        binding.areaChildList.setAdapter(childAdapter);
    }

    @Override
    public void showAsDropDown(View anchor) {
        InputMethodManager imm = (InputMethodManager) anchor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(anchor.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.showAsDropDown(anchor);
    }


    @Override
    public void refreshOptionStatus() {
        // 按上次的选项副本刷新分组和区域的选中状态
        Option optionCopy = presenter.optionCopy(lastOption);
        List<Group> groups = optionCopy.getGroups();
        groupAdapter.syncStatus(groups);
        // Only the first selected group's items go to the child adapter; with no group selected,
        // the child list is left as it was.
        for (Group group : groups) {
            if (group.isSelect()) {//同步区域的item状态
                childAdapter.syncStatus(optionCopy, group.getItems());
                break;
            }
        }
    }
}
