/*
 * Concrete binding that forwards two images, a text view and a wave progress view to
 * ItemEffectStyleBinding. A single dirty flag records pending work: invalidateAll sets it to 1 and
 * asks for a rebind, hasPendingBindings tests it, and executeBindings resets it to 0 without
 * updating any of the four views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.WaveProgressView;

public class ItemEffectStyleBindingImpl extends ItemEffectStyleBinding {

    /**
     * Four distinct keys mapped to slots 1 through 4. The key at slot 2 also sits at slot 2 in
     * FragmentRecentlyBindingImpl's table.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363661, 1);
        sViewsWithIds.put(2131362283, 2);
        sViewsWithIds.put(2131362292, 3);
        sViewsWithIds.put(2131363427, 4);
    }

    public ItemEffectStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivEffect, ImageView ivLock,
            TextView tvEffect, WaveProgressView waveProgressView) {
        super(bindingComponent, root, ivEffect, ivLock, tvEffect, waveProgressView);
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
            // Only the flag is reset; the views keep whatever values they already hold.
            mDirtyFlags = 0;
        }
    }
}
