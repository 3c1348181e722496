/*
 * Concrete binding for a layout with a no-data image and a recycler, whose only state is one dirty
 * flag. invalidateAll raises the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings lowers it. All three touch the flag inside synchronized(this). Nothing is bound
 * to the views, since no variable or observable field feeds this class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentExtractVideoBindingImpl extends FragmentExtractVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds 1 when a full rebind is pending and 0 otherwise; no other value is written here.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363207, 1);
        sViewsWithIds.put(2131362301, 2);
    }

    public FragmentExtractVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivNoData,
            StkRecycleView recyclerView) {
        super(bindingComponent, root, ivNoData, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
