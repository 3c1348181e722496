/*
 * Concrete binding that hands six views (two images, a layout, a recycler list and two text views)
 * to its parent along with the root, and keeps one dirty flag in place of any data binding.
 * invalidateAll marks the flag and requests a rebind, and that rebind pass ends in
 * executeBindings, which only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioMergeBindingImpl extends ActivityAudioMergeBinding  {

    // view ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids map to indexes 1 to 8, filled once when the class loads.
        sViewsWithIds.put(2131362282, 1);
        sViewsWithIds.put(2131363448, 2);
        sViewsWithIds.put(2131363426, 3);
        sViewsWithIds.put(2131363190, 4);
        sViewsWithIds.put(2131363210, 5);
        sViewsWithIds.put(2131362278, 6);
        sViewsWithIds.put(2131363184, 7);
        sViewsWithIds.put(2131363406, 8);
    }

    public ActivityAudioMergeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivAdd, StkRelativeLayout topLayout, StkRecycleView recyclerView, TextView tvMerge,
            TextView hintView) {
        super(bindingComponent, root, ivBack, ivAdd, topLayout, recyclerView, tvMerge, hintView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings and invalidateAll write under, so a
            // long written on another thread is seen whole.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public long mDirtyFlags;
}
