/*
 * Drop-down of past searches shown as wrapping chips in a RecyclerView, filled later through
 * onSearchHistoryResult. Tapping an entry passes its string from the SearchHistoryAdapter straight
 * through to the IPopupActionListener given at construction. The popup does not take focus, so the
 * view that opened it keeps input focus while it is shown.
 */
package com.zendevo.function.search.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.zendevo.R;
import com.zendevo.databinding.PopupSearchOptionItemBinding;
import com.zendevo.function.search.adapter.SearchHistoryAdapter;
import com.zendevo.orm.entity.SearchHistory;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class SearchHistoryPopup extends PopupWindow {

    private PopupSearchOptionItemBinding binding;
    private SearchHistoryAdapter searchHistoryAdapter;
    private SearchHistoryPopup.IPopupActionListener  listener;

    public SearchHistoryPopup(Context context,SearchHistoryPopup.IPopupActionListener  listener) {
        super(context);
        this.listener = listener;
        this.initView(context);
    }

    public void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.binding = PopupSearchOptionItemBinding.inflate(layoutInflater);
        this.setContentView(this.binding.getRoot());
        this.setFocusable(false);
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context.getApplicationContext(), R.color.color_f7f7f7)));
        this.setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Row direction with wrapping and start alignment lays entries out left to right and
        // starts a new line when one fills, with each line packed to the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.searchHistoryList.setLayoutManager(flexboxLayoutManager);
        searchHistoryAdapter = new SearchHistoryAdapter(context, new SearchHistoryAdapter.IOnSearchAction() {
            @Override
            public void onSearchStr(String str) {
                // The listener is first used here, on a tap, so a null listener fails only then.
                listener.onSearchStr(str);
            }
        });
        binding.searchHistoryList.setAdapter(searchHistoryAdapter);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only forwards to PopupWindow; it does not hide the soft keyboard first.
        super.showAsDropDown(anchor);
    }

    public void onSearchHistoryResult(List<SearchHistory> histories) {
        // Hands the whole list to the adapter each time; call after construction, whenever new
        // results arrive.
        searchHistoryAdapter.setHistories(histories);
    }

    public interface IPopupActionListener {
        void onSearchStr(String str);
    }
}
