/*
 * Drop-down panel holding one FilterGroupView per option in originOpts, built on the first
 * showAsDropDown rather than in the constructor. Reset asks each group view to reset itself.
 * Confirm collects the Option each group view returns, marks the parent option with
 * setSelectSomeChild, passes the parent and the group options to the presenter and closes.
 * refreshOptionStatus only delegates to each group view's toLast, so per-group selection lives in
 * the views.
 */
package com.zendevo.function.search.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.databinding.IncPopupOptionBtnsBinding;
import com.zendevo.databinding.PopupSearchOptionMoreBinding;
import com.zendevo.presenter.SearchOptionsPresenter;
import com.zendevo.view.FilterGroupView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PopupMoreFilter extends PopupWindow implements IOptionsPopup {
    private static final String TAG = "PopupMoreFilter";

    private final Context mContext;
    private final Option option;
    private List<Option> originOpts;
    private PopupSearchOptionMoreBinding binding;
    /**
     * Same views as the container's children, kept for reset, confirm and refresh; a HashSet's
     * iteration order is unspecified, so the order of group2Opts need not match originOpts.
     */
    private Set<FilterGroupView> groupViews = new HashSet<>();

    private SearchOptionsPresenter presenter;
    LinearLayout llGroupContainer;
    Button tvReset;
    Button tvConfirm;

    public PopupMoreFilter(Context context, Option option, List<Option> originOpts, SearchOptionsPresenter presenter) {
        super(context);
        this.mContext = context;
        this.option = option;
        this.originOpts = originOpts;
        this.presenter = presenter;
        initView(context);
    }

    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.popup_search_option_more, null);
        binding = PopupSearchOptionMoreBinding.bind(contentView);
        setContentView(contentView);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context.getApplicationContext(), R.color.color_f7f7f7)));
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
    }

    /**
     * 在展示时（{@link #showAsDropDown}）填充 FilterGroupView，已填充则跳过。
     */
    private void populateGroupsIfNeeded() {
        // With no originOpts nothing is filled, and the buttons below get no listeners from here.
        if (binding == null || originOpts == null) return;
        Log.d(TAG, "populateGroupsIfNeeded: originOpts="
                + (originOpts == null ? 0 : originOpts.size())
                + ", alreadyChildCount=" + binding.llFilterGroupContainer.getChildCount());
        // 已填充过（或被复用）则跳过
        if (binding.llFilterGroupContainer.getChildCount() > 0) return;

        // Each view goes into both the set and the layout; because the child-count check stops
        // later fills, each appears once.
        for (Option more : originOpts) {
            FilterGroupView filterGroupView = new FilterGroupView(mContext);
            filterGroupView.bindOption(more);
            groupViews.add(filterGroupView);
            binding.llFilterGroupContainer.addView(filterGroupView);
        }

        View root = binding.getRoot();
        // Reset and confirm live in an included layout found by id; if it is absent, only other
        // bindings can reach onClick.
        View btnsRoot = root.findViewById(R.id.inc_popup_option_btns);
        if (btnsRoot != null) {
            IncPopupOptionBtnsBinding optionBtns = IncPopupOptionBtnsBinding.bind(btnsRoot);
            optionBtns.tvReset.setOnClickListener(this::onClick);
            optionBtns.tvConfirm.setOnClickListener(this::onClick);
        }
        Log.d(TAG, "populateGroupsIfNeeded: after fill childCount="
                + binding.llFilterGroupContainer.getChildCount());
    }

    /**
     * Reset and confirm both come here, from the listeners above or from the ButterKnife
     * binding, and are told apart by the clicked view's id.
     */
    void onClick(View view) {
        if (view.getId() == R.id.tv_reset) {
            for (FilterGroupView filterGroupView : groupViews) {
                filterGroupView.toReset();
            }
            return;
        }
        // Any view other than reset is treated as confirm.
        List<Option> group2Opts = new ArrayList<>();
        boolean emptyOpt = false;
        for (FilterGroupView filterGroupView : groupViews) {
            Option rpt = filterGroupView.onConfirm();
            group2Opts.add(rpt);
            // emptyOpt turns true at the first group whose first item is unselected and stays
            // true: first items [selected, unselected] give true, while [selected, selected] give
            // false. Every confirmed option needs at least one item, or get(0) throws.
            if (!emptyOpt && !rpt.getItems().get(0).isSelect()) {
                emptyOpt = true;
            }
        }

        option.setSelectSomeChild(emptyOpt);
        presenter.filterChange(option, group2Opts);
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Filling here, before the window appears, lets the first show display the groups; later
        // shows skip the fill because the container already has children.
        populateGroupsIfNeeded();
        Log.d(TAG, "showAsDropDown: showing popup for option="
                + (option == null ? "null" : option.getOptionType()));
        InputMethodManager imm = (InputMethodManager) anchor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(anchor.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.showAsDropDown(anchor);
    }

    @Override
    public void refreshOptionStatus() {
        for (FilterGroupView filterGroupView : groupViews) {
            // toLast is the only refresh step; the popup holds no item state of its own.
            filterGroupView.toLast();
        }
    }
}
