/*
 * Single-choice sort list for one option. Building it marks the first sort entry selected and at
 * once calls presenter.filterChange, so the presenter gets the default sort when the popup is
 * created, before it is ever shown. Tapping any entry sends the same option to the presenter again
 * and closes the popup.
 */
package com.zendevo.function.search.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.databinding.PopupFilterBizSortBinding;
import com.zendevo.function.search.adapter.FilterListAdapter;
import com.zendevo.function.search.ui.VerticalListDivider;
import com.zendevo.presenter.SearchOptionsPresenter;

import java.util.List;

public class SortPopupWindow extends PopupWindow {
    private Option option;
    private SearchOptionsPresenter presenter;

    public SortPopupWindow(Context context, Option option, SearchOptionsPresenter presenter) {
        super(context);
        this.option = option;
        this.presenter = presenter;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        PopupFilterBizSortBinding binding = PopupFilterBizSortBinding.inflate(inflater);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context.getApplicationContext(), R.color.color_f7f7f7)));
        // With a background drawable set, touches outside the popup close it.
        setOutsideTouchable(true);
        setFocusable(true);

        binding.sortTypeList.setLayoutManager(new LinearLayoutManager(context));
        binding.sortTypeList.addItemDecoration(new VerticalListDivider(context.getResources().getDisplayMetrics().density));
        List<Item> sortTypeList = option.getItems();
        // The reset flag the adapter passes is ignored here.
        final FilterListAdapter sortListAdapter = new FilterListAdapter(option, (item, resetFlag) -> {
            presenter.filterChange(option);
            dismiss();
        });
        binding.sortTypeList.setAdapter(sortListAdapter);
        // Runs after the adapter is attached, as the last step of construction.
        preformSelectItem(sortTypeList);
    }

    private void preformSelectItem(List<Item> sortTypeList) {
        // Needs at least one sort entry, or get(0) throws; the other entries' flags are left as
        // they are.
        sortTypeList.get(0).setSelect(true);
        presenter.filterChange(option);
    }
}
