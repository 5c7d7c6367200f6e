/*
 * Drop-down list of one option's items, shown through a FilterListAdapter, that reports selection
 * changes to the SearchOptionsPresenter. Each adapter callback stores the reset flag it carries
 * and then passes the same option object to filterChange, so the presenter sees edits as they
 * happen. The reset button clears the list with notification. Confirm first clears every item's
 * select flag if the last callback flagged a reset, then sends the option once more and closes.
 * Every close, by confirm or otherwise, clears the list again without notification.
 */
package com.zendevo.function.search.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.databinding.PopupFilterBizIndustryBinding;
import com.zendevo.function.search.adapter.FilterListAdapter;
import com.zendevo.function.search.ui.VerticalListDivider;
import com.zendevo.presenter.SearchOptionsPresenter;

import java.util.List;

public class IndustryPopupWindow extends PopupWindow implements View.OnClickListener {

    private Option option;
    private PopupFilterBizIndustryBinding binding;
    RecyclerView recyclerView;
    Button tvReset;
    Button tvConfirm;
    private FilterListAdapter filterListAdapter;
    private SearchOptionsPresenter presenter;
    /**
     * Reset flag from the most recent adapter callback; false until the adapter first calls back,
     * and read only by confirm.
     */
    private boolean resetFlag = false;

    public IndustryPopupWindow(Context context, Option option, SearchOptionsPresenter presenter) {
        super(context);
        this.option = option;
        this.presenter = presenter;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = PopupFilterBizIndustryBinding.inflate(inflater);
        setContentView(binding.getRoot());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_f7f7f7, null)));
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Multiplying before dividing keeps integer precision: a 1920-pixel-tall screen gives 1920
        // * 15 / 24 = 1200 pixels of popup height.
        int areaHeight = dm.heightPixels * 15 / 24;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(areaHeight);

        binding.industryTypeList.setLayoutManager(new LinearLayoutManager(context));
        binding.industryTypeList.addItemDecoration(new VerticalListDivider(dm.density));
        // The adapter and the presenter both get this same Option instance.
        filterListAdapter = new FilterListAdapter(option, (item, resetFlag) -> {
            this.resetFlag = resetFlag;
            if (item == null || !item.isSelect()) {
                for (int s = 0; s < option.getItems().size(); s++) {
                    if (option.getItems().get(s).isSelect()) {
                        break;
                    }
                }
                presenter.filterChange(option);
            } else {
                presenter.filterChange(option);
            }
        });
        binding.industryTypeList.setAdapter(filterListAdapter);

        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void showAsDropDown(View anchor) {
        InputMethodManager imm = (InputMethodManager) anchor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(anchor.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        // Runs on every close, including the one at the end of confirm, which is why confirm sends
        // the option to the presenter before calling dismiss.
        filterListAdapter.unSelectAll(false);//重置但是不通知选中变化
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                //重置选项如果是为了改变
                filterListAdapter.unSelectAll(true);
                break;
            case R.id.tv_confirm:
                // resetFilter clears the select flag on each item of the option itself and hands
                // the option back to the adapter, so the presenter then gets an option with
                // nothing selected.
                if (resetFlag) {
                    resetFilter();
                }
                presenter.filterChange(option);
                dismiss();
                break;
        }
    }

    private void resetFilter() {
        List<Item> resetItems = option.getItems();
        for (int i = 0; i < resetItems.size(); i++) {
            resetItems.get(i).setSelect(false);
        }
        filterListAdapter.reset(option);
    }
}
