/*
 * Concrete binding that forwards three text views to ItemProductStyleBinding and keeps one dirty
 * flag for pending work. invalidateAll marks it and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it without setting any text.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemProductStyleBindingImpl extends ItemProductStyleBinding {

    /**
     * Four distinct keys at slots 1 through 4, filled once by the static initializer.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363427, 1);
        sViewsWithIds.put(2131363415, 2);
        sViewsWithIds.put(2131363447, 3);
        sViewsWithIds.put(2131362296, 4);
    }

    public ItemProductStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvProductDuration,
            TextView tvProductName, TextView tvProductTime) {
        super(bindingComponent, root, tvProductDuration, tvProductName, tvProductTime);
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
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id while keeping nothing.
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
