/*
 * Drop-down grid, four columns wide, of one option's items shown by an OptionItemAdapter.
 * Single-select taps replace currOption and currSelectIndex with what the adapter reports;
 * multi-select taps are not acted on here. refreshOptionStatus resyncs the adapter from a
 * presenter copy of lastOption. lastOption is set only in the constructor, so a refresh returns
 * the grid to the option the popup was created with.
 */
package com.zendevo.function.search.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.databinding.PopupSearchOptionItemBinding;
import com.zendevo.function.search.adapter.OptionItemAdapter;
import com.zendevo.presenter.SearchOptionsPresenter;

public class PopupOptionItems extends PopupWindow implements IOptionsPopup {
    private Option lastOption;
    /**
     * 单选记录的选项
     */
    private Option currOption;
    /**
     * 单选记录和选择的扁平下标
     */
    private Integer currSelectIndex = -1;

    private final int spanCount = 4;
    private PopupSearchOptionItemBinding binding;
    private SearchOptionsPresenter presenter;
    private OptionItemAdapter adapter;

    public PopupOptionItems(Context context, Option option, SearchOptionsPresenter presenter) {
        super(context);
        currOption = option;
        // currOption and lastOption start as the same object; single-select taps move only
        // currOption.
        lastOption = option;
        this.presenter = presenter;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = PopupSearchOptionItemBinding.inflate(inflater);
        setContentView(binding.getRoot());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context.getApplicationContext(), R.color.color_f7f7f7)));
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // With spanCount 4, ten items fill rows of 4, 4 and 2.
        binding.searchHistoryList.setLayoutManager(new GridLayoutManager(context, spanCount));

        // The adapter starts from currOption, which is still the constructor option at this point.
        adapter = new OptionItemAdapter(currOption, new OptionItemAdapter.ISelectChange() {
            @Override
            public void onSingleSelectItem(Option newOption, Integer newFlatIndex) {
                currOption = newOption;
                currSelectIndex = newFlatIndex;
            }

            @Override
            public void onMultiSelectItem(Option newOption) {
            }
        });
        binding.searchHistoryList.setAdapter(adapter);

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        InputMethodManager imm = (InputMethodManager) anchor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(anchor.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.showAsDropDown(anchor);
    }

    /**
     * 按上次的选项副本刷新选项的选中状态
     */
    @Override
    public void refreshOptionStatus() {
        adapter.syncStatus(presenter.optionCopy(lastOption));
    }

}
