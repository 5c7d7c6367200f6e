/*
 * Turns ItemTouchHelper gestures into calls on an ItemDragCallback: onMove reports each step's
 * positions and onSelectedChanged forwards the drag state, while the flag methods keep dragging to
 * AppLinerAdapter.AppSettingViewHolder rows.
 */
package com.zendevo.adapter.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.adapter.AppLinerAdapter;

/**
 * 应用设置页的拖拽排序
 * Only app rows move, up and down, and only when the row's handle starts the drag
 * (ItemTouchHelper.startDrag); header and footer rows never move and nothing is swiped.
 */
public class AppSettingDragCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every move step and state change; it is never null-checked, so the constructor must
     * get a real listener.
     */
    private final ItemDragCallback callback;

    public AppSettingDragCallback(ItemDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof AppLinerAdapter.AppSettingViewHolder) {
            // Vertical drag only; the swipe flags are 0.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
        // Zero flags in both directions mean ItemTouchHelper never picks this holder up.
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current,
                               @NonNull RecyclerView.ViewHolder target) {
        // Checking the target as well keeps a dragged app row from being dropped onto a row of
        // another holder type.
        return target instanceof AppLinerAdapter.AppSettingViewHolder;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true makes ItemTouchHelper treat the move as done and call onMoved; the
        // reordering itself is left to the listener, since nothing here changes the data.
        callback.itemTouchOnMove(viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Forwarded after super so ItemTouchHelper's default handling runs first; the listener
        // sees both the start (ACTION_STATE_DRAG) and the end of each drag.
        callback.onSelectChange(viewHolder, actionState);
    }
}
