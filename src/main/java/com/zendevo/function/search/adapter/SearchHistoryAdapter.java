/*
 * Shows search history entries as rows and passes the tapped entry's search term to an
 * IOnSearchAction callback. The adapter keeps its own copy of the list. setHistories and clearAll
 * replace that copy and redraw every row. onBindViewHolder reads the term at the bound position,
 * and each HistoryHolder's click listener looks the entry up again by the row's current position.
 */
package com.zendevo.function.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.databinding.ItemSearchHistoryBinding;
import com.zendevo.orm.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史标签，点击一条历史把它的搜索词交给 IOnSearchAction
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryHolder> {

    private final LayoutInflater inflater;
    private final IOnSearchAction onSearchAction;
    /**
     * The adapter owns this list. Entries are copied in, so a caller changing its own list later
     * does not change the rows until setHistories is called again.
     */
    private final List<SearchHistory> histories = new ArrayList<>();

    public SearchHistoryAdapter(Context context, IOnSearchAction onSearchAction) {
        this.inflater = LayoutInflater.from(context);
        this.onSearchAction = onSearchAction;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryHolder(ItemSearchHistoryBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        holder.binding.bizSearchHistoryDesc.setText(histories.get(position).getSearchHistory());
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    /**
     * 替换展示的历史记录，null 按空列表处理
     */
    public void setHistories(List<SearchHistory> searchHistories) {
        histories.clear();
        if (searchHistories != null) {
            histories.addAll(searchHistories);
        }
        // The size and order can change entirely, so every row is rebound instead of single items
        // being notified.
        notifyDataSetChanged();
    }

    public void clearAll() {
        histories.clear();
        notifyDataSetChanged();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        final ItemSearchHistoryBinding binding;

        HistoryHolder(ItemSearchHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, so the term
                // matches the row even after the list was replaced. NO_POSITION means the row is
                // no longer bound to data, and the tap is dropped.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onSearchAction != null) {
                    onSearchAction.onSearchStr(histories.get(position).getSearchHistory());
                }
            });
        }
    }

    public interface IOnSearchAction {
        void onSearchStr(String str);
    }
}
