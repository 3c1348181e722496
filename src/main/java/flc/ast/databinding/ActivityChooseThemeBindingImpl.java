/*
 * Concrete binding that forwards a back icon, a title layout, a content layout and a recycler list
 * to ActivityChooseThemeBinding, and binds no data. Its single dirty flag is set to 1 by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether it is
 * nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityChooseThemeBindingImpl extends ActivityChooseThemeBinding  {

    // view ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids map to indexes 1 to 3 in a static map shared by all instances.
        sViewsWithIds.put(2131362282, 1);
        sViewsWithIds.put(2131363194, 2);
        sViewsWithIds.put(2131363212, 3);
    }

    public ActivityChooseThemeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backIcon,
            StkRelativeLayout titleLayout, StkRelativeLayout contentLayout, StkRecycleView recyclerView) {
        super(bindingComponent, root, backIcon, titleLayout, contentLayout, recyclerView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The methods here only ever write 0 or 1, and every read and write goes through the instance
     * lock.
     */
    public long mDirtyFlags;
}
