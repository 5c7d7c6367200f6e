package com.zendevo.adapter.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖拽排序回调，由ItemTouchHelper.Callback转发给页面
 */
public interface ItemDragCallback {

    /**
     * A dragged row passed over another row: adapter positions before and after the move.
     */
    void itemTouchOnMove(int oldPosition, int targetPosition);

    /**
     * The drag state of a row changed; actionState is one of ItemTouchHelper.ACTION_STATE_*.
     * viewHolder is null when a drag ends (ACTION_STATE_IDLE).
     */
    void onSelectChange(RecyclerView.ViewHolder viewHolder, int actionState);
}
