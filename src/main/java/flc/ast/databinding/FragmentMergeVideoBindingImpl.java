/*
 * Concrete binding that forwards a no-data image and a recycler to FragmentMergeVideoBinding,
 * which keeps them as final fields. Its only state is a dirty flag raised by invalidateAll and
 * cleared by executeBindings, with hasPendingBindings reading it under the same lock in between. A
 * binding pass writes no view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentMergeVideoBindingImpl extends FragmentMergeVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363209, 1);
        sViewsWithIds.put(2131362301, 2);
    }

    public FragmentMergeVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivNoData,
            StkRecycleView recyclerMergeVideo) {
        super(bindingComponent, root, ivNoData, recyclerMergeVideo);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the monitor is released, so the flag write is finished before the rebind is
        // requested.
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
