/*
 * Stand-in for XRefreshView (com.huxq17.xrefreshview:xrefreshview, package com.andview.refreshview),
 * which is not served to this build. Only the members the app calls.
 */
package com.andview.refreshview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter with an optional header row (first) and load-more footer row (last)
 * around the subclass's items.
 * <p>
 * Subclasses deal in item positions only: {@link #getAdapterItemCount()},
 * {@link #getAdapterItemViewType(int)}, {@link #onCreateViewHolder(ViewGroup, int, boolean)} and
 * {@link #onBindViewHolder(RecyclerView.ViewHolder, int, boolean)} see position 0 as the first
 * item, whether or not a header is shown; header and footer rows get their holders from
 * {@link #getViewHolder(View)} and are not bound. Adapter positions (as RecyclerView and
 * {@link #isHeader(int)} / {@link #isFooter(int)} use them) count the header row.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int VIEW_TYPE_HEADER = -1000001;
    private static final int VIEW_TYPE_FOOTER = -1000002;

    protected View customHeaderView = null;
    protected View customLoadMoreView = null;
    /**
     * Whether the load-more view is shown (once one is set).
     */
    private boolean showFooter = true;

    /**
     * Holder of the header or footer row, wrapping the given view.
     */
    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    /**
     * @param position item position (the header row not counted)
     */
    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public abstract int getAdapterItemCount();

    /**
     * View type of the item at the given item position; 0 unless overridden.
     */
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return getViewHolder(customHeaderView);
        }
        if (viewType == VIEW_TYPE_FOOTER) {
            return getViewHolder(customLoadMoreView);
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        onBindViewHolder(holder, position - getStart(), true);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return VIEW_TYPE_HEADER;
        }
        if (isFooter(position)) {
            return VIEW_TYPE_FOOTER;
        }
        return getAdapterItemViewType(position - getStart());
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + getStart() + (hasFooter() ? 1 : 0);
    }

    /*****************************************header***********************************************/

    /**
     * Shows the view as the list's first row, across the whole width (also in a grid).
     */
    public void setHeaderView(View headerView, RecyclerView recyclerView) {
        customHeaderView = headerView;
        fitRow(headerView);
        spanHeaderAndFooter(recyclerView);
        notifyDataSetChanged();
    }

    public boolean isHeader(int position) {
        return customHeaderView != null && position == 0;
    }

    /**
     * 1 when a header row comes first, else 0.
     */
    private int getStart() {
        return customHeaderView != null ? 1 : 0;
    }

    /*****************************************footer***********************************************/

    /**
     * The load-more view shown as the last row while the footer is on.
     */
    public void setCustomLoadMoreView(View footerView) {
        // Any view is accepted here, while the library throws unless the view implements its
        // IFooterCallBack interface.
        customLoadMoreView = footerView;
        fitRow(footerView);
        notifyDataSetChanged();
    }

    public void addFooterView() {
        if (!showFooter) {
            showFooter = true;
            notifyDataSetChanged();
        }
    }

    public void removeFooterView() {
        if (showFooter) {
            showFooter = false;
            notifyDataSetChanged();
        }
    }

    public boolean isFooter(int position) {
        return hasFooter() && position == getItemCount() - 1;
    }

    private boolean hasFooter() {
        return showFooter && customLoadMoreView != null;
    }

    /*****************************************layout***********************************************/

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        spanHeaderAndFooter(recyclerView);
    }

    /**
     * A header/footer row is as wide as the list; its own height is kept.
     */
    private static void fitRow(View row) {
        ViewGroup.LayoutParams params = row.getLayoutParams();
        if (params instanceof RecyclerView.LayoutParams) {
            // a row already shown in a list (set again on a new adapter) keeps its params: they hold its holder
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            return;
        }
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
    }

    /**
     * In a grid, header and footer rows take all columns; items keep the grid's own span sizes.
     */
    private void spanHeaderAndFooter(RecyclerView recyclerView) {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
        GridLayoutManager.SpanSizeLookup itemLookup = grid.getSpanSizeLookup();
        if (itemLookup instanceof HeaderFooterSpanLookup) {
            itemLookup = ((HeaderFooterSpanLookup) itemLookup).itemLookup;
        }
        grid.setSpanSizeLookup(new HeaderFooterSpanLookup(this, grid, itemLookup));
    }

    private static class HeaderFooterSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final BaseRecyclerAdapter<?> adapter;
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup itemLookup;

        HeaderFooterSpanLookup(BaseRecyclerAdapter<?> adapter, GridLayoutManager grid,
                               GridLayoutManager.SpanSizeLookup itemLookup) {
            this.adapter = adapter;
            this.grid = grid;
            this.itemLookup = itemLookup;
        }

        @Override
        public int getSpanSize(int position) {
            if (adapter.isHeader(position) || adapter.isFooter(position)) {
                return grid.getSpanCount();
            }
            return itemLookup.getSpanSize(position);
        }
    }
}
