/*
 * Concrete binding that forwards two images and a text view to ItemThemeStyleBinding and tracks
 * pending work with one flag. invalidateAll sets the flag to 1 and schedules a rebind,
 * hasPendingBindings checks for nonzero, and executeBindings resets it to 0 with no view updates.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemThemeStyleBindingImpl extends ItemThemeStyleBinding {

    /**
     * Three distinct keys at slots 1 to 3. The key at slot 3 sits at slot 1 in the music, mixing
     * and product item tables.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362293, 1);
        sViewsWithIds.put(2131362310, 2);
        sViewsWithIds.put(2131363427, 3);
    }

    public ItemThemeStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iv, ImageView ivLock,
            TextView tv) {
        super(bindingComponent, root, iv, ivLock, tv);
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
