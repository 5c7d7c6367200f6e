/*
 * Shows the purchase items of a project as striped rows giving name, unit and specification, on
 * top of BaseRecyclerAdapter. The list is unset until reload supplies one, after which loadMore
 * appends pages to it; both trigger a full refresh. Row colours are resolved from the application
 * context once, when the adapter is created.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dao.entity.PurchaseItem;
import com.zendevo.databinding.AdaProjectItemBinding;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.EliminateMagicUtil;

import java.util.List;

public class ProjectItemAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private List<PurchaseItem> list;
    /**
     * The application context lets colours be resolved in field initializers, before any view
     * exists.
     */
    private Context context = EbnewApplication.getInstance();
    private final int colorWhite = ContextCompat.getColor(context, R.color.white);
    private final int colorBlue = ContextCompat.getColor(context, R.color.color_ebf2fb);

    @Override
    public int getAdapterItemCount() {
        // The list is null until reload is called; the count goes through EbNewUtils.isEmpty
        // before size is read.
        if (EbNewUtils.isEmpty(list)) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i, boolean b) {
        AdaProjectItemBinding binding = AdaProjectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProjectItemAdapter.BizInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        PurchaseItem entity = list.get(position);
        holder.itemView.setTag(entity);
        ProjectItemAdapter.BizInfoViewHolder bizVh = (ProjectItemAdapter.BizInfoViewHolder) holder;
        bindItem(bizVh, entity, position);
    }

    private void bindItem(BizInfoViewHolder holder, PurchaseItem bean, int position) {
        // Alternates backgrounds by position: rows for which isEvenNumber(position) holds get
        // colorWhite, the others colorBlue.
        if (EliminateMagicUtil.isEvenNumber(position)) {
            holder.binding.llItem.setBackgroundColor(colorWhite);
        } else {
            holder.binding.llItem.setBackgroundColor(colorBlue);
        }
        holder.binding.tvDesc.setText(bean.getItemName());
        holder.binding.tvUnite.setText(bean.getItemUnitName());
        holder.binding.tvSpec.setText(bean.getItemSpec());
    }

    public void loadMore(List<PurchaseItem> data) {
        // An empty page is ignored and causes no refresh.
        if (EbNewUtils.isEmpty(data)) {
            return;
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void reload(List<PurchaseItem> data) {
        // Takes the caller's list by reference; later loadMore calls append to that same list.
        list = data;
        notifyDataSetChanged();
    }


    static class BizInfoViewHolder extends RecyclerView.ViewHolder {

        AdaProjectItemBinding binding;

        BizInfoViewHolder(AdaProjectItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
