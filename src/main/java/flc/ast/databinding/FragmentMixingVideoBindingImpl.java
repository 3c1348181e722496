/*
 * Concrete binding that hands a no-data image and a recycler to FragmentMixingVideoBinding and
 * tracks pending work with one flag. The flag goes to 1 in invalidateAll, is read by
 * hasPendingBindings and returns to 0 in executeBindings, each under synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentMixingVideoBindingImpl extends FragmentMixingVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363210, 1);
        sViewsWithIds.put(2131362301, 2);
    }

    public FragmentMixingVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivNoData,
            StkRecycleView recyclerMixingVideo) {
        super(bindingComponent, root, ivNoData, recyclerMixingVideo);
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
            // Example: right after invalidateAll the flag is 1 and this returns true; once
            // executeBindings resets it to 0 the result is false.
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
        // Always false, consistent with the zero observable-field count the base class passes up.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
