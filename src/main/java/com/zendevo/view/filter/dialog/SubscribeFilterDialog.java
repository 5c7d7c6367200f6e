/*
 * Bottom-anchored filter dialog that edits a caller-supplied FilterOption and then hands it to a
 * Consumer. The option is edited through a status spinner, a project-type spinner, a date picker
 * for the quote stop time and a keyword field. The constructor inflates the layout and sizes the
 * window. initView must then be called with a tab code and the option; it stores the option before
 * wiring each control, because every control writes into that same object as the user changes it.
 * The filter button passes the edited option to the callback, the cancel button passes a new empty
 * FilterOption, and both then dismiss.
 */
package com.zendevo.view.filter.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.zendevo.R;
import com.zendevo.constants.Tabs;
import com.zendevo.databinding.DialogBizSubsFilterBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 业务订阅的筛选对话框
 */
public class SubscribeFilterDialog extends Dialog {

    private final DialogBizSubsFilterBinding binding;
    /** 用户选择之后的值 */
    private FilterOption option;
    private final Consumer<FilterOption> filterCallBack;
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * @param context context
     * @param onFilter 筛选结果回调
     */
    public SubscribeFilterDialog(@NonNull Context context, Consumer<FilterOption> onFilter) {
        super(context, R.style.ThirdFullScreenDialog);
        this.filterCallBack = onFilter;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBizSubsFilterBinding.inflate((LayoutInflater.from(context)));
        setContentView(binding.getRoot());
        // 200dp is converted to pixels; with MATCH_PARENT width and bottom gravity this makes the
        // dialog a full-width strip along the bottom edge.
        int pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getContext().getResources().getDisplayMetrics());
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
            attr.copyFrom(window.getAttributes());
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = pxHeight;
            window.setAttributes(attr);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView(int whatTab, FilterOption option) {
        // This must be assigned before the init calls below, because the spinner listeners write
        // through this field when the initial selection is delivered.
        this.option = option;
        // initBtn replaces this listener, so cancel ends up reporting an empty FilterOption rather
        // than only closing.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        //单个业务显示type选择器，多个业务隐藏
        if (whatTab == Tabs.SINGLE_BIZ.getCode()) {
            binding.spType.setVisibility(View.VISIBLE);
        } else if (whatTab == Tabs.MORE_BIZ.getCode()) {
            binding.spType.setVisibility(View.GONE);
        }
        initStatus(option);
        initType(option);
        initDataDialog(option);
        initKeyword(option);
        initBtn();
    }

    private void initStatus(FilterOption o) {
        List<FilterValue> list = new ArrayList<>();
        // The first entry has an empty value and means no status filter; its label is the field
        // name.
        list.add(new FilterValue(R.string.biz_str_proj_status, ""));
        list.add(new FilterValue(R.string.project_status_open, "1"));
        list.add(new FilterValue(R.string.project_status_already_close, "-1"));
        FilterSpinnerAdapter adapter = new FilterSpinnerAdapter(getContext(), list);
        binding.spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedIndex(position);
                SubscribeFilterDialog.this.option.setStatus(list.get(position).getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spStatus.setAdapter(adapter);
        // Finds the row whose value equals the saved status, so "-1" selects index 2; if nothing
        // matches, index 0 (no filter) is used.
        int p = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equals(o.getStatus())) {
                p = i;
                break;
            }
        }
        binding.spStatus.setSelection(p);
    }

    private void initType(FilterOption o) {
        List<FilterValue> list = new ArrayList<>();
        list.add(new FilterValue(R.string.biz_str_proj_type, ""));
        list.add(new FilterValue(R.string.biz_str_proj_bid, String.valueOf(1)));
        list.add(new FilterValue(R.string.biz_str_proj_purchase, String.valueOf(2)));
        list.add(new FilterValue(R.string.biz_str_proj_competition, String.valueOf(3)));
        list.add(new FilterValue(R.string.biz_str_proj_recruitment, String.valueOf(4)));

        FilterSpinnerAdapter adapter = new FilterSpinnerAdapter(getContext(), list);
        binding.spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedIndex(position);
                // This also runs for the initial setSelection, so the option's project type is
                // rewritten with the matched value, or with empty when no row matched.
                SubscribeFilterDialog.this.option.setProjectType(list.get(position).getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spType.setAdapter(adapter);
        int p = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equals(o.getProjectType())) {
                p = i;
                break;
            }
        }
        binding.spType.setSelection(p);
    }

    private void initDataDialog(FilterOption o) {
        String end = o.getQuoteStopTime();
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(end)) {
            binding.tvDate.setText(end);
            // 格式：年-月-日
            String[] split = end.split("-");
            // The month part is reduced by one because Calendar months are zero-based, so a middle
            // part of 3 becomes index 2.
            if (split.length >= 3) {
                calendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            } else {
                // Text without three parts leaves the picker starting at today's date.
                calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DATE));
            }

        } else {
            // With no stored time, the label shows a placeholder and the picker opens on today.
            binding.tvDate.setText(R.string.end_day_txt);
        }
        binding.tvDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
                // Formats the date without zero padding and adds one to the picker's zero-based
                // month, so month index 0 with day 7 ends in "-1-7"; initDataDialog splits this
                // same shape back. The calendar is not updated here, so reopening the picker
                // starts from the date loaded at init.
                String format = String.format(Locale.getDefault(), "%d-%d-%d", year, month + 1, dayOfMonth);
                binding.tvDate.setText(format);
                // 设置完后立即生效！
                option.setQuoteStopTime(format);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            dialog.show();
        });
    }

    private void initKeyword(FilterOption option) {
        // setText runs before the watcher is added, so loading the saved keyword does not write
        // back into the option.
        if (!TextUtils.isEmpty(option.getSearchKeyWords())) {
            binding.etKw.setText(option.getSearchKeyWords());
        }
        binding.etKw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, is stored at once; an empty field
                // stores an empty string.
                option.setSearchKeyWords(s.toString());
            }
        });
    }

    private void initBtn() {
        binding.tvCancel.setOnClickListener(v -> notifyCallback(new FilterOption()));
        binding.tvFilter.setOnClickListener(v -> notifyCallback(option));
    }

    private void notifyCallback(FilterOption option) {
        // A null callback only dismisses. Checked exceptions from the RxJava Consumer are rethrown
        // unchecked, and in that case dismiss is not reached.
        if (filterCallBack != null) {
            try {
                filterCallBack.accept(option);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        dismiss();
    }

    /**
     * Pairs a string resource id, shown in the spinner, with the value written into FilterOption.
     */
    public static class FilterValue {
        String value;
        int title;

        public FilterValue(int title,String value) {
            this.title = title;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getTitle() {
            return title;
        }

        public void setTitle(int title) {
            this.title = title;
        }
    }

}
