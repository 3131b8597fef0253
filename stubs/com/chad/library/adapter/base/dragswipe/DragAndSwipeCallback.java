/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base): the
 * ItemTouchHelper callback of the draggable module.
 */
package com.chad.library.adapter.base.dragswipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseDraggableModule;

/**
 * Lets the user long-press and drag items when the module's drag is enabled, in the directions
 * set with setDragMoveFlags (all four by default).
 */
public class DragAndSwipeCallback extends ItemTouchHelper.Callback {
    private final BaseDraggableModule module;
    private int dragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

    public DragAndSwipeCallback(BaseDraggableModule module) {
        this.module = module;
    }

    public void setDragMoveFlags(int dragMoveFlags) {
        this.dragMoveFlags = dragMoveFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return module.isDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is always off here, with swipe flags 0, so onSwiped never runs; the library
        // takes this from the module's swipe setting.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Unlike the library, which gives header, footer, empty and load-more rows no movement,
        // this stub gives every holder the drag flags, header included.
        if (!module.isDragEnabled()) {
            return 0;
        }
        return makeMovementFlags(dragMoveFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        return module.onItemDragMoving(source, target);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            module.onItemDragStart(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        module.onItemDragEnd(viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
