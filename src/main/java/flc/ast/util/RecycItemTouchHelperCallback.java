/*
 * Lets an ItemTouchHelper reorder an AudioMixingAdapter's rows by vertical drag. Each onMove swaps
 * the two items in the adapter's data and reports the move, so the data order always matches what
 * is shown.
 */
package flc.ast.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.AudioMixingAdapter;

import java.util.Collections;

/**
 * Long press and drag a row up or down to move it; the adapter's data takes the new order.
 */
public class RecycItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final AudioMixingAdapter adapter;

    public RecycItemTouchHelperCallback(AudioMixingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags UP and DOWN with swipe flags 0: rows move only vertically and can't be swiped
        // away, so onSwiped has nothing to do.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
            @NonNull RecyclerView.ViewHolder to) {
        int fromPos = from.getAdapterPosition();
        int toPos = to.getAdapterPosition();
        // The data is swapped before notifyItemMoved so that rebound rows read the new order. For
        // example, dragging row 0 over row 1 swaps items 0 and 1, then animates the move.
        Collections.swap(adapter.getData(), fromPos, toPos);
        adapter.notifyItemMoved(fromPos, toPos);
        // Returning true tells ItemTouchHelper that the move took place, so the drag carries on
        // from the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
