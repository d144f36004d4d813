package app.helpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a RecyclerView pinned to its edge while items are inserted, so new rows stay visible.
 */
public final class ScrollToTopObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView recyclerView;

    public ScrollToTopObserver(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // A missing linear layout manager, or one with reverse layout set, ignores this event;
        // otherwise it is handled exactly like an insert.
        if (linearLayoutManager == null || linearLayoutManager.getReverseLayout()) {
            return;
        }
        onItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        int lastVisible;
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            return;
        }
        // Without reverse layout, the list jumps to the top only when the first visible row is 0 and the
        // change starts at 0, e.g. a new newest row.
        if (!linearLayoutManager.getReverseLayout()) {
            if (linearLayoutManager.findFirstVisibleItemPosition() == 0 && positionStart == 0) {
                this.recyclerView.scrollToPosition(positionStart);
                return;
            }
            return;
        }
        RecyclerView.Adapter<?> adapter = this.adapter;
        // Notifies the row just before the inserted one so it can redraw, e.g. an insert at 5
        // refreshes row 4.
        if (positionStart > 0) {
            adapter.notifyItemRangeChanged(positionStart - 1, 1, null);
        }
        lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        // Scrolls to the new row only when it is the last one and the row before it was the last
        // visible, i.e. the user was at the bottom.
        if (positionStart >= adapter.getItemCount() - 1 && lastVisible == positionStart - 1) {
            this.recyclerView.scrollToPosition(positionStart);
        }
    }
}
