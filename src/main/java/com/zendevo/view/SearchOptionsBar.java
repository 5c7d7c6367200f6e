/*
 * Drives a row of option controls for region, more filters, end-time sort and supplier-count sort.
 * initView binds each Option by its type string and writes that type into the view's tag, so a tap
 * reports the type through IClickItemListener. After the caller changes an option, doChange
 * restyles the region or filter control from the option's selection. showSortDirection highlights
 * one of the two sort columns with an up or down icon and resets the other. Colors and icons are
 * loaded once in init and reused.
 */
package com.zendevo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Group;
import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.databinding.ViewSearchOptionsBarBinding;
import com.zendevo.util.EbNewUtils;

import java.util.List;

public class SearchOptionsBar extends LinearLayout {

    private ViewSearchOptionsBarBinding binding;
    TextView tvSelectArea;
    TextView tvSortEndTime;
    TextView tvSortCount;
    TextView tvFilter;
    ImageView tvFilterIcon;

    /**
     * Sort icons shown beside the active sort column, for descending and ascending order.
     */
    private Drawable mIconDesc, mIconAsc;

    private IClickItemListener clickItemListener;

    /**
     * Down arrow shown beside the region control while no region is picked.
     */
    private Drawable defaultDownTriangle;

    /**
     * Highlight color for a control with an active choice; gray is the neutral color.
     */
    private int blue;
    private int gray;

    public SearchOptionsBar(Context context) {
        super(context);
        init();
    }

    public SearchOptionsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchOptionsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewSearchOptionsBarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Loaded once from the application context, so every later restyle reuses the same
        // drawables.
        defaultDownTriangle = ContextCompat.getDrawable(getContext().getApplicationContext(), R.mipmap.def_down_triangle);
        mIconDesc = ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.ic_desc);
        mIconAsc = ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.ic_asc);
        blue = ContextCompat.getColor(getContext().getApplicationContext(), R.color.common_blue);
        gray = ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_666666);
    }

    public void initView(List<Option> searchOptions) {
        // Options are bound in list order, and one whose type matches no case is skipped.
        if (!EbNewUtils.isEmpty(searchOptions)) {
            for (int i = 0; i < searchOptions.size(); i++) {
                bindView(searchOptions.get(i));
            }
        }
    }

    private void bindView(Option option) {
        // Passing a null theme resolves the color without theme attributes.
        int defColor = getContext().getResources().getColor(R.color.color_666666, null);
        switch (option.getOptionType()) {
            case "region":
                binding.tvAreaType.setTextColor(defColor);
                // The tag carries the option type that onClick hands to the listener. It must
                // match the strings that doChange and showSortDirection switch on.
                binding.tvAreaType.setTag(option.getOptionType());
                binding.tvAreaType.setText(option.getOptionDesc());
                // 默认状态
                binding.tvAreaType.setCompoundDrawablesWithIntrinsicBounds(null, null, defaultDownTriangle, null);
                binding.tvAreaType.setOnClickListener(this::onClick);

                break;

            case "moreFilter":
                binding.tvFilter.setTextColor(defColor);
                binding.tvFilter.setTag(option.getOptionType());
                binding.tvFilter.setText(option.getOptionDesc());
                binding.tvFilter.setOnClickListener(this::onClick);
                break;
            case "quoteStopTime":
                binding.tvEndTimeSort.setTextColor(defColor);
                binding.tvEndTimeSort.setTag(option.getOptionType());
                binding.tvEndTimeSort.setText(option.getOptionDesc());
                binding.tvEndTimeSort.setOnClickListener(this::onClick);
                break;
            case "biddenSupplierCount":
                binding.tvSupplierCountSort.setTextColor(defColor);
                binding.tvSupplierCountSort.setTag(option.getOptionType());
                binding.tvSupplierCountSort.setText(option.getOptionDesc());
                binding.tvSupplierCountSort.setOnClickListener(this::onClick);
                break;
            default:
                break;
        }
    }

    /**
     * The four option views, from the listeners in bindView or from the ButterKnife binding. The
     * tag holds the option type.
     */
    void onClick(View v) {
        String tag = (String) v.getTag();
        if (clickItemListener != null) {
            clickItemListener.onItemClick(tag);
        }
    }

    public void showSortDirection(String type, boolean isDesc) {
        // Only one sort column is highlighted at a time: choosing one clears the other's icon and
        // turns its text black. Other type strings change nothing.
        switch (type) {
            case "quoteStopTime": {
                binding.tvSupplierCountSort.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.tvSupplierCountSort.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), android.R.color.black));
                binding.tvEndTimeSort.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.common_blue));
                if (isDesc) {
                    binding.tvEndTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, mIconDesc, null);
                } else {
                    binding.tvEndTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, mIconAsc, null);
                }
            }
            break;
            case "biddenSupplierCount": {
                binding.tvEndTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.tvEndTimeSort.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), android.R.color.black));
                binding.tvSupplierCountSort.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.common_blue));
                if (isDesc) {
                    binding.tvSupplierCountSort.setCompoundDrawablesWithIntrinsicBounds(null, null, mIconDesc, null);
                } else {
                    binding.tvSupplierCountSort.setCompoundDrawablesWithIntrinsicBounds(null, null, mIconAsc, null);
                }
            }
            break;
            default:
                break;
        }
    }

    public void doChange(Option option) {
        // Types other than region and moreFilter, such as the two sort types, are ignored here.
        switch (option.getOptionType()) {
            case "region":
                viewStyleChange(binding.tvAreaType, option);
                break;
            case "moreFilter":
                // The filter control shows blue text and a blue icon when any child is selected,
                // and gray otherwise.
                if (option.isSelectSomeChild()) {  // 有选择项
                    binding.tvFilter.setTextColor(blue);
                    binding.ivFilterIcon.setImageResource(R.mipmap.icon_fil_blue);
                } else {
                    binding.tvFilter.setTextColor(gray);
                    binding.ivFilterIcon.setImageResource(R.mipmap.icon_fil_gray);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counting starts at index 1, so a selection of item 0 alone returns false and leaves the
     * control gray.
     */
    private boolean ifSelectOneInMulti(Option option) {
        List<Item> items = option.getItems();
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).isSelect()) {
                return true;
            }
        }
        return false;
    }

    private void viewStyleChange(TextView tvView, Option option) {
        // An empty selection list leaves the control's look unchanged.
        List<Integer> selectIndex = option.getSelectIndex();
        if (!EbNewUtils.isEmpty(selectIndex)) {
            // Reset to gray first; the branches below turn it blue only when a choice is found.
            tvView.setTextColor(gray);
            if (!option.isMultiSelect()) {   // 单项选择
                singleSelect(tvView, option, selectIndex);
            } else { // 多项选择
                if (ifSelectOneInMulti(option)) {
                    tvView.setTextColor(blue);
                }
            }
        }
    }

    private void singleSelect(TextView tvView, Option option, List<Integer> selectIndex) {
        // The list size chooses the layout. One entry indexes the flat item list. Two entries are
        // a group index and then an item index within that group. Any other size leaves only the
        // gray set by viewStyleChange.
        switch (selectIndex.size()) {
            case 1: {
                List<Item> items = option.getItems();
                int item = selectIndex.get(0);
                // -1 means nothing is chosen, so the option's own description comes back.
                // Otherwise that item's description is shown in blue, so [3] shows items[3].
                if (item != -1) {
                    tvView.setText(items.get(item).getItemDesc());
                    tvView.setTextColor(blue);
                } else {   // 没有选中任何一项
                    tvView.setText(option.getOptionDesc());
                    tvView.setTextColor(gray);
                }
            }
            break;
            case 2:
                List<Group> groups = option.getGroups();
                int group = selectIndex.get(0);
                // For example, [2,5] shows the value of groups[2].items[5] in blue with the
                // descending icon. [0,x] restores the default label, gray text and down arrow.
                // [2,-1] and [-1,x] leave text and icon as they were.
                if (group != -1) {
                    if (group != 0) { // 第一项是 全国之外的
                        List<Item> mItems = groups.get(group).getItems();
                        int select = selectIndex.get(1);
                        if (select != -1) {
                            // Uses the item's value, while the one-entry case shows the item's
                            // description.
                            tvView.setText(mItems.get(select).getItemValue());
                            tvView.setTextColor(blue);
                            tvView.setCompoundDrawablesWithIntrinsicBounds(null, null, mIconDesc, null);
                        }
                    } else {  // 第一项是全国
                        tvView.setText(option.getOptionDesc());
                        tvView.setTextColor(gray);
                        // 默认状态
                        tvView.setCompoundDrawablesWithIntrinsicBounds(null, null, defaultDownTriangle, null);
                    }
                }
                break;
            default:
                break;
        }
    }

    public interface IClickItemListener {
        void onItemClick(String filterType);
    }

    /**
     * Replaces any earlier listener; null stops tap reports.
     */
    public void setClickItemListener(IClickItemListener itemClickItemListener) {
        clickItemListener = itemClickItemListener;
    }
}
