/*
 * Concrete binding that forwards a back icon, a layout and a recycler list to
 * ActivityAudioEffectBinding, which keeps them as final fields. No variables or observable fields
 * are bound, so the only work here is keeping a single dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioEffectBindingImpl extends ActivityAudioEffectBinding  {

    // view ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362282, 1);
        sViewsWithIds.put(2131363204, 2);
        sViewsWithIds.put(2131363194, 3);
    }

    public ActivityAudioEffectBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backIcon,
            StkRelativeLayout layout, StkRecycleView recyclerView) {
        super(bindingComponent, root, backIcon, layout, recyclerView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means an observed field change never triggers a rebind, which fits the 0 observed
        // fields the parent registers.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            // Sets the flag to 1 under the lock; requestRebind then runs outside it, so the lock
            // covers only the write.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public long mDirtyFlags;
}
