/*
 * Concrete binding that forwards an image and three text views to ItemMixingStyleBinding and keeps
 * one dirty flag. invalidateAll raises it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings lowers it. A binding pass never writes to the four views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemMixingStyleBindingImpl extends ItemMixingStyleBinding {

    /**
     * Four distinct keys at slots 1 through 4. The first three entries match
     * ItemMusicStyleBindingImpl's table key for key and slot for slot.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363427, 1);
        sViewsWithIds.put(2131363415, 2);
        sViewsWithIds.put(2131363447, 3);
        sViewsWithIds.put(2131362303, 4);
    }

    public ItemMixingStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivMixing, TextView tvMixing,
            TextView tvMixingDura, TextView tvMixingTime) {
        super(bindingComponent, root, ivMixing, tvMixing, tvMixingDura, tvMixingTime);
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
        // Returns false for any field, so no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
