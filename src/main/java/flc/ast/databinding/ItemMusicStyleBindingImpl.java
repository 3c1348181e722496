/*
 * Concrete binding that forwards three text views to ItemMusicStyleBinding and tracks pending work
 * with a single flag. invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it, leaving the text views untouched.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemMusicStyleBindingImpl extends ItemMusicStyleBinding {

    /**
     * Three distinct keys at slots 1 to 3, the same keys and slots as
     * ItemProductStyleBindingImpl's first three entries.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363427, 1);
        sViewsWithIds.put(2131363415, 2);
        sViewsWithIds.put(2131363447, 3);
    }

    public ItemMusicStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvMusicDura, TextView tvMusicName,
            TextView tvMusicTime) {
        super(bindingComponent, root, tvMusicDura, tvMusicName, tvMusicTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, after the flag is already 1.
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
