/*
 * Shows bid goods as rows of name, unit and spec with alternating white and light-blue
 * backgrounds, on top of a base adapter that asks for an item count and a bind for each row. The
 * backing list is set by reload and extended by loadMore, and each call refreshes the whole list.
 * Both colours are resolved once from the application context when the adapter is built.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.AdaProjectItemBinding;
import com.zendevo.dto.BidGoodsDto;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.EliminateMagicUtil;

import java.util.List;

public class BidGoodsAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private List<BidGoodsDto> list;
    private Context context = EbnewApplication.getInstance();
    /**
     * Read once at construction so binding does no resource lookups.
     */
    private final int colorWhite = context.getResources().getColor(R.color.white, null);
    private final int colorBlue = context.getResources().getColor(R.color.color_ebf2fb, null);

    @Override
    public int getAdapterItemCount() {
        // A null or empty list shows no rows.
        if (EbNewUtils.isEmpty(list)) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holder with no binding for views the base adapter supplies; it is never a
        // BizInfoViewHolder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        AdaProjectItemBinding binding = AdaProjectItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BizInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, boolean isItem) {
        BidGoodsDto bidGoodsDto = list.get(position);
        // The row's DTO is kept on the item view so click code can get it back from the view
        // alone.
        viewHolder.itemView.setTag(bidGoodsDto);
        bindItem((BizInfoViewHolder) viewHolder, bidGoodsDto, position);
    }

    private void bindItem(BizInfoViewHolder bizInfoViewHolder, BidGoodsDto bidGoodsDto, int position) {
        // Stripes by position: position 0 is white, 1 light blue, 2 white again.
        if (EliminateMagicUtil.isEvenNumber(position)) {
            bizInfoViewHolder.binding.llItem.setBackgroundColor(colorWhite);
        } else {
            bizInfoViewHolder.binding.llItem.setBackgroundColor(colorBlue);
        }
        bizInfoViewHolder.binding.tvDesc.setText(bidGoodsDto.getItemName());
        bizInfoViewHolder.binding.tvUnite.setText(bidGoodsDto.getItemUnitName());
        bizInfoViewHolder.binding.tvSpec.setText(bidGoodsDto.getItemSpec());
    }

    public void loadMore(List<BidGoodsDto> list) {
        // An empty or null batch is ignored and no refresh is triggered.
        if (EbNewUtils.isEmpty(list)) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void reload(List<BidGoodsDto> list) {
        // The caller's list is kept by reference, so later loadMore calls append into that same
        // list object.
        this.list = list;
        notifyDataSetChanged();
    }

    static class BizInfoViewHolder extends RecyclerView.ViewHolder {

        AdaProjectItemBinding binding;

        BizInfoViewHolder(AdaProjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
