/*
 * Concrete binding that forwards the no-data image and the recycler list to
 * FragmentClipsVideoBinding and binds no data. It keeps only a dirty flag, raised by invalidateAll
 * and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentClipsVideoBindingImpl extends FragmentClipsVideoBinding  {

    // view ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two ids map to indexes 1 and 2, filled once when the class loads.
        sViewsWithIds.put(2131363205, 1);
        sViewsWithIds.put(2131362301, 2);
    }

    public FragmentClipsVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivNoData,
            StkRecycleView recyclerView) {
        super(bindingComponent, root, ivNoData, recyclerView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True reports any variable as accepted while nothing is stored.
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
        // Setting 1 under the lock and then calling requestRebind outside it makes
        // hasPendingBindings return true until the pass clears the flag.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public long mDirtyFlags;
}
