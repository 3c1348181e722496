/*
 * Concrete binding that forwards two images, a container, a recycler list and two text views to
 * its parent with the root, and keeps one dirty flag instead of binding data. invalidateAll sets
 * the flag and requests a rebind, and executeBindings clears it during that pass;
 * hasPendingBindings is true in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMixingMadeBindingImpl extends ActivityMixingMadeBinding  {

    // view ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids get distinct indexes 1 to 8 in a map shared by every instance.
        sViewsWithIds.put(2131362282, 1);
        sViewsWithIds.put(2131363448, 2);
        sViewsWithIds.put(2131363425, 3);
        sViewsWithIds.put(2131363194, 4);
        sViewsWithIds.put(2131363210, 5);
        sViewsWithIds.put(2131362279, 6);
        sViewsWithIds.put(2131363184, 7);
        sViewsWithIds.put(2131363406, 8);
    }

    public ActivityMixingMadeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivAdd, StkRelativeLayout container, StkRecycleView rvMixing, TextView tvStart,
            TextView tvTip) {
        super(bindingComponent, root, ivBack, ivAdd, container, rvMixing, tvStart, tvTip);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, while the value is discarded.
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
        // Runs after the lock is released, so the rebind is scheduled without holding the instance
        // lock.
        requestRebind();
    }

    public long mDirtyFlags;
}
