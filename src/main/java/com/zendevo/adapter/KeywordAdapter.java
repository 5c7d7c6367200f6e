/*
 * Shows a list of keyword strings, each with a tag icon that removes its keyword through the
 * IKeywordSelectable listener. The adapter itself is the click listener for every icon and finds
 * the clicked keyword from the string stored as the icon's tag during binding.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.databinding.ItemKeywordItemBinding;
import com.zendevo.presenter.IKeywordSelectable;
import com.zendevo.util.EbNewUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.KeywordItemVH> implements View.OnClickListener {

    private final Context context;
    private List<String> items = new ArrayList<>();
    private final IKeywordSelectable listener;

    public KeywordAdapter(Context context, IKeywordSelectable listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public KeywordItemVH onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ItemKeywordItemBinding binding =
                ItemKeywordItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new KeywordItemVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull KeywordItemVH holder, int position) {
        String text = items.get(position);
        holder.binding.tvItemName.setText(text);
        // The tag carries the keyword to onClick, so one shared listener works for every recycled
        // row.
        holder.binding.ivTag.setTag(text);
        holder.binding.ivTag.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Returns zero whenever EbNewUtils.isEmpty reports the list empty, before size is read.
        return EbNewUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        String item = (String) v.getTag();
        listener.removeKeyword(item);
    }

    /**
     * Stores the caller's list by reference and does not notify; the caller must call a notify
     * method for the RecyclerView to redraw.
     */
    public void setItems(List<String> list) {
        items = list;
    }

    public static class KeywordItemVH extends RecyclerView.ViewHolder {

        final ItemKeywordItemBinding binding;

        public KeywordItemVH(@NonNull ItemKeywordItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
